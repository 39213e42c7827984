/*
 * Shows a shortcut-key reference page, bundled in the app's assets, inside a WebView, with a back
 * button that closes the screen and an ad view.
 */
package com.solneto.wordeditor.ui

import android.os.Bundle
import com.gyf.immersionbar.ktx.immersionBar
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ActivityShortcutKeyBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.bind

@AndroidEntryPoint
class ShortcutKeyActivity : VBActivity<ActivityShortcutKeyBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 状态栏、标题栏的配置
        immersionBar {
            titleBar(R.id.statusbar)
            autoDarkModeEnable(true)
        }

        // 点击事件
        binding.run {
            btnBack.bind { finish() }
        }

        // JavaScript is turned on before loadUrl so that scripts in the local page can run.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl("file:////android_asset/shortcutkey.html");

        binding.featureView.loadAd("shortcutkey", this)
    }
}
