/*
 * Fills one text view with app, channel, user and device facts, one per line, and routes the
 * toolbar menu's clicks to a handler.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.solneto.wordeditor.ui.ClickHandler
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityDevInfoBinding
import unnamed.LoginUtils

/** Developer info: the app, the user and the device, with a copy action in the toolbar. */
class DevInfoActivity : VBActivity<XbqActivityDevInfoBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.title = "开发者信息"
        binding.toolbar.inflateMenu(R.menu.xbq_dev_info)
        // Every item of the menu inflated just above goes to ClickHandler, which gets this screen
        // and 2.
        binding.toolbar.setOnMenuItemClickListener(ClickHandler(this, 2))
        // The strings are joined with newlines, so version 1.0.3 with code 12 reads "版本: 1.0.3
        // (12)". A logged-out user shows ID 0, since getUserId falls back to 0L.
        binding.tvInfo.text = listOf(
            "应用: " + AppUtils.getAppName(),
            "包名: " + packageName,
            "版本: " + AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")",
            "渠道: " + XbqSdk.appChannel,
            "用户ID: " + LoginUtils.getUserId(),
            "设备: " + Build.MANUFACTURER + " " + Build.MODEL,
            "系统: Android " + Build.VERSION.RELEASE
        ).joinToString("\n")
    }
}
