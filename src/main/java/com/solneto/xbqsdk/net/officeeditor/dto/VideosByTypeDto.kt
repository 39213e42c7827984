package com.solneto.xbqsdk.net.officeeditor.dto

import androidx.annotation.Keep

/** Up to limit videos of one video type (for example the featured ones) from collections of type. */
@Keep
class VideosByTypeDto(val videoType: String, val type: String, val limit: Int)
