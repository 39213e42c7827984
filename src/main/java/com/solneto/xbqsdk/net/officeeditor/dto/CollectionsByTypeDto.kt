package com.solneto.xbqsdk.net.officeeditor.dto

import androidx.annotation.Keep

/** Up to limit video collections of one category and type. */
@Keep
class CollectionsByTypeDto(val category: String, val type: String, val limit: Int)
