/*
 * Fetches video collections and videos from the server; each call is a suspending POST through
 * XbqHttp that answers a list inside DataResponse.
 */
package unnamed

import com.solneto.xbqsdk.net.XbqHttp
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionsByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.RelatedRecommendVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.VideosByTypeDto
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import javax.inject.Inject

/** The video catalogue. */
class OfficeEditorApi @Inject constructor() {
    suspend fun getCollectionsByType(dto: CollectionsByTypeDto): DataResponse<List<OfficeVideoCollection>> =
        XbqHttp.post("officeeditor/collections", dto)

    /**
     * Sends the same request as getCollectionsByType under another name; both go to
     * officeeditor/collections.
     */
    suspend fun fetchCollections(dto: CollectionsByTypeDto) = getCollectionsByType(dto)

    suspend fun fetchVideos(dto: VideosByTypeDto): DataResponse<List<OfficeVideo>> = XbqHttp.post("officeeditor/videos", dto)

    /**
     * Answers the videos of the collection that the dto selects.
     */
    suspend fun collectionVideos(dto: CollectionVideosDto): DataResponse<List<OfficeVideo>> =
        XbqHttp.post("officeeditor/collectionVideos", dto)

    /**
     * Answers the recommended related videos that the dto selects.
     */
    suspend fun relatedRecommendVideos(dto: RelatedRecommendVideosDto): DataResponse<List<OfficeVideo>> =
        XbqHttp.post("officeeditor/relatedVideos", dto)
}
