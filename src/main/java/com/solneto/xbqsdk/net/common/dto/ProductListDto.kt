package com.solneto.xbqsdk.net.common.dto

import androidx.annotation.Keep

/** The products that grant one feature. */
@Keep
class ProductListDto(val feature: String)
