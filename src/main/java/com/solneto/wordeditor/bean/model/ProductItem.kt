/*
 * Pairs a ProductVO with its list index and a mutable checked flag; both price methods prefix the
 * raw price value with a yuan sign.
 */
package com.solneto.wordeditor.bean.model

import androidx.annotation.Keep
import com.solneto.xbqsdk.net.common.vo.ProductVO

@Keep
class ProductItem(
    val product: ProductVO,
    val index: Int,
    var checked: Boolean = false
) {

    /**
     * 原价
     */
    fun oldPrice(): String {
        return "￥" + product.oldPrice
    }

    /**
     * 现价
     */
    fun price(): String {
        return "￥" + product.price
    }
}
