package com.solneto.xbqsdk.net.officeeditor.dto

import androidx.annotation.Keep

/** Up to limit videos of the app related to videoId. */
@Keep
class RelatedRecommendVideosDto(val app: String, val videoId: Long, val limit: Int)
