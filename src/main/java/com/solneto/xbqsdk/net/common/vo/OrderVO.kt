/*
 * An order read from the server: its number, the product bought, the payment channel, the amount
 * and the payment status.
 */
package com.solneto.xbqsdk.net.common.vo

import androidx.annotation.Keep
import com.solneto.xbqsdk.net.constants.PayStatusEnum
import com.solneto.xbqsdk.net.constants.PayTypeEnum

@Keep
class OrderVO(
    val orderNo: String = "",
    val productId: Long = 0,
    val payType: PayTypeEnum? = null,
    val amount: Double = 0.0,
    val payStatus: PayStatusEnum = PayStatusEnum.NOTPAY,
)
