/*
 * Lists the products for one feature and pays for the chosen one. The products load in
 * lifecycleScope after the list is wired; a failed fetch only toasts the server's message. Neither
 * pay button calls startPay itself. Each sets a fragment result under PAY_BUTTON, and the fragment
 * manager delivers it to the listener registered for that key while this activity is at least
 * started.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.solneto.wordeditor.ui.BasePayActivity
import com.solneto.wordeditor.ui.ListEventHandler
import com.solneto.wordeditor.ui.OptionClickHandler
import com.solneto.xbqsdk.databinding.XbqActivityVipBinding
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import kotlinx.coroutines.launch
import unnamed.onClick

/**
 * The SDK's VIP screen for the feature in the "feature" extra: a tap selects a product
 * (ListEventHandler), a pay button posts the "clickPayButton" result that OptionClickHandler turns
 * into startPay.
 */
class XbqVipActivity : BasePayActivity() {
    val vipAdapter = XbqVipAdapter()
    lateinit var binding: XbqActivityVipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = XbqActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.onClick { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = vipAdapter
        vipAdapter.setOnItemClickListener(ListEventHandler(this, 0))
        // Registering with this activity as lifecycle owner removes the listener when the activity
        // is destroyed.
        supportFragmentManager.setFragmentResultListener(PAY_BUTTON, this, OptionClickHandler(this))
        binding.btnWxPay.onClick { clickPayButton(PayTypeEnum.WXPAY) }
        binding.btnAliPay.onClick { clickPayButton(PayTypeEnum.ALIPAY) }
        lifecycleScope.launch {
            val response = commonApi.fetchProducts(ProductListDto(intent.getStringExtra("feature") ?: ""))
            if (response.success()) vipAdapter.setList(response.data!!) else ToastUtils.showShort(response.message)
        }
    }

    /**
     * The bundle key equals the request key and holds the channel's enum name, so the Alipay
     * button stores "ALIPAY".
     */
    private fun clickPayButton(payType: PayTypeEnum) =
        supportFragmentManager.setFragmentResult(PAY_BUTTON, bundleOf(PAY_BUTTON to payType.name))

    fun startPay(product: ProductVO, payType: PayTypeEnum) = buy(product, payType)

    companion object {
        const val PAY_BUTTON = "clickPayButton"

        // Exposes the companion object itself to Java as a static field named companion.
        @JvmField
        val companion = this
    }
}
