/*
 * A product in the VIP list: name, description, price and old price.
 */
package com.solneto.xbqsdk.net.common.vo

import androidx.annotation.Keep

@Keep
class ProductVO(
    val id: Long = 0,
    val name: String = "",
    val description: String = "",
    val price: Double = 0.0,
    val oldPrice: Double = 0.0,
)
