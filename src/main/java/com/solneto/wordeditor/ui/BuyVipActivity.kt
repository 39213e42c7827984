/*
 * BuyVipActivity is the VIP purchase screen. onCreate wires the buttons, shows the user's current
 * features and starts an async load of products into the injected adapter. The first product is
 * marked checked. The buy button runs a PayFlow whose callback buys whichever item is checked.
 * Both the back button and system back open a non-cancelable dialog, so the screen only closes
 * through that dialog's close button.
 */
package com.solneto.wordeditor.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.adapter.ProductAdapter
import com.solneto.wordeditor.bean.model.ProductItem
import com.solneto.wordeditor.databinding.ActivityBuyvipBinding
import com.solneto.wordeditor.databinding.DlgBuyVipFailedBinding
import com.solneto.wordeditor.vip.FeatureEnum
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.formatFeature

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.DimenUtils
import unnamed.PayFlow
import unnamed.UserManager
import unnamed.WindowInsetsHelper
import unnamed.WxEnvChecker
import unnamed.onClick

@AndroidEntryPoint
class BuyVipActivity : Hilt_BuyVipActivity() {

    @Inject
    lateinit var wxEnvChecker: WxEnvChecker

    @Inject
    lateinit var adapter: ProductAdapter

    /**
     * Assigned in onCreate, so any click handler reading it runs only after inflation.
     */
    lateinit var binding: ActivityBuyvipBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyvipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.buy_vip_bg)
            .init()
        binding.btnBack.onClick { onBackPressed() }
        binding.btnBuyVip.onClick {
            // The flow is prepared and given its callback before start. The callback takes the
            // first checked item; if nothing is checked, for example because products failed to
            // load, no purchase happens.
            PayFlow(wxEnvChecker)
                .apply {
                    prepare()
                    setCallback { payType ->
                        adapter.data.find { it.checked }?.let { item ->
                            buy(item.product, payType)
                        }
                    }
                }.start()
        }
        binding.btnVipAgreement.onClick {
            val context: Context = this@BuyVipActivity
            val intent = XbqSdk.vipAgreementIntentFactory.invoke(context)
            // NEW_TASK lets the agreement intent start from any context passed to the factory.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LinearSpaceDecoration(8f, 1))
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(WindowInsetsHelper(this))
        // With one feature, its simple form is shown. With several, each goes on its own line,
        // with names mapped to FeatureEnum descriptions; for example ["WORD_EDITOR", "X"] gives
        // WORD_EDITOR's desc, then "X" unchanged because valueOf throws. No login or an empty list
        // gives "".
        if (UserManager.hasFeature(FeatureEnum.WORD_EDITOR.name)) {
            binding.featuresText.text =
                UserManager.currentLogin()?.userFeatures?.let { featureList ->
                    if (featureList.size > 0) {
                        val simpleTexts = if (featureList.size == 1) {
                            featureList[0].formatSimpleFeature()
                        } else {
                            featureList.joinToString("\n") {
                                it.formatFeature { feature ->
                                    runCatching { FeatureEnum.valueOf(feature) }.getOrNull()?.desc ?: feature
                                }
                            }
                        }
                        simpleTexts
                    } else
                        ""
                } ?: ""
        } else {
            binding.featuresText.setText(R.string.be_vip_will_unlock_more_features)
        }
        // lifecycleScope cancels the load if the activity is destroyed first.
        lifecycleScope.launch {
            loadProducts()
        }
    }

    private suspend fun loadProducts() {
        val response = commonApi.fetchProducts(ProductListDto(FeatureEnum.WORD_EDITOR.name))
        if (response.success()) {
            // A successful response with null data throws here. Only index 0 is marked checked, so
            // one product starts selected; an empty list leaves none.
            response.data!!
                .mapIndexed { index, productVO -> ProductItem(productVO, index, index == 0) }
                .apply {
                    adapter.setList(this)
                }
        } else {
            // On failure, the server message is shown and the list stays as it was.
            ToastUtils.showShort(response.message)
        }
    }

    /**
     * Replaces normal back handling, so the activity ends only through the dialog's close button.
     */
    override fun onBackPressed() {
        val dialogBinding = DlgBuyVipFailedBinding.bind(
            layoutInflater.inflate(R.layout.dlg_buy_vip_failed, null, false)
        )
        val dialog = AlertDialog.Builder(this, R.style.TransparentDialog)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()
        dialogBinding.btnClose.onClick {
            dialog.dismiss()
            finish()
        }
        // Dismisses the dialog but keeps the purchase screen open.
        dialogBinding.btnUnlockOnStep.onClick {
            dialog.dismiss()
        }
        dialog.show()
        // Sized to 300 by 300 dp after show(), when the dialog window is already laid out.
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = DimenUtils.dp(300f)
            height = DimenUtils.dp(300f)
        }
    }

    companion object

}
