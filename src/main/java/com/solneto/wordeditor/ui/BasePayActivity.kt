package com.solneto.wordeditor.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.pay.OrderStatusFetcher
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import kotlinx.coroutines.launch
import pay.PayClient
import unnamed.CommonApi

/** A screen that sells products: buy creates the order on the server and hands it to the pay app. */
abstract class BasePayActivity : AppCompatActivity() {
    val commonApi = CommonApi()

    fun buy(product: ProductVO, payType: PayTypeEnum) {
        lifecycleScope.launch {
            val response = commonApi.createOrder(product.id, payType)
            if (!response.success()) return@launch ToastUtils.showShort(response.message)
            // The order stays unpaid unless the pay app reports it paid.
            if (PayClient.pay(this@BasePayActivity, payType.name, response.data!!.orderNo) == PayClient.UNPAID) {
                ToastUtils.showShort("支付未完成")
            }
            // The server has the last word: its order is polled until paid, closed or refunded.
            OrderStatusFetcher.fetchOrderStatus(response.data!!.orderNo)
        }
    }
}
