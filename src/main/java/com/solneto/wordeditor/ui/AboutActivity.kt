package com.solneto.wordeditor.ui

import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ActivityAboutBinding
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AppConfig
import unnamed.bindClick
import unnamed.onClick

@AndroidEntryPoint
class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.q(this).d(R.color.bg).k(true).f()
        binding.iconApp.setImageResource(AppUtils.a())
        binding.appName.text = AppUtils.b()
        binding.version.text = "V${AppUtils.f()}"
        // The configured "QQ" value is shown as a qq.com mail address.
        binding.email.text = "客服邮箱: ${AppConfig.get("QQ")}@qq.com"

        binding.btnBack.onClick { finish() }
        // The app icon leads to the developer info screen
        binding.iconApp.bindClick {
            ActivityUtils.d(DevInfoActivity::class.java)
        }
        // This overwrites the "V"-prefixed text set above, so only this label is visible.
        binding.version.text = "版本: ${AppUtils.f()}"
        binding.footer.show("about", this)
    }
}
