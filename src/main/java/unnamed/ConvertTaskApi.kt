package unnamed

import com.solneto.xbqsdk.net.XbqHttp
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertTaskVO
import javax.inject.Inject

/** Document conversion tasks on the server: their inputs and outputs are objects in object storage. */
class ConvertTaskApi @Inject constructor() {
    /** Starts the task and answers its id. */
    suspend fun startTask(dto: StartTaskDto): DataResponse<Long> = XbqHttp.post("docconvert/startTask", dto)

    suspend fun queryTask(dto: DeleteDto): DataResponse<ConvertTaskVO> = XbqHttp.post("docconvert/queryTask", dto)
}
