/*
 * Polls an order's payment status until it is paid, closed or refunded. A paid order triggers
 * fetchFeatures, and a closed or refunded one shows a toast. Any other status, a failed response
 * or an exception waits three seconds before retrying.
 */
package com.solneto.xbqsdk.core.pay

import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.net.constants.PayStatusEnum

import kotlinx.coroutines.delay

object OrderStatusFetcher {
    /**
     * 轮询订单状态，直到支付完成
     */
    suspend fun fetchOrderStatus(orderNo: String) {
        try {
            val response = fetchOrder(orderNo)
            if (response.success()) {
                val order = response.data!!
                when (order.payStatus) {
                    PayStatusEnum.PAID -> {
                        fetchFeatures()
                        return
                    }
                    PayStatusEnum.CLOSED -> {
                        ToastUtils.showLong("订单已关闭，请重新支付")
                        return
                    }
                    PayStatusEnum.REFUNDED -> {
                        ToastUtils.showLong("订单已退款")
                        return
                    }
                    else -> delay(3000L)
                }
            } else {
                delay(3000L)
            }
        } catch (e: Exception) {
            delay(3000L)
        }
        // Reached only after a 3000 ms wait; the next poll is a recursive call.
        fetchOrderStatus(orderNo)
    }
}
