/*
 * AboutActivity shows the app icon, name, version and a contact address on the about screen. All
 * values are filled in once in onCreate from the running app's metadata and from AppConfig. A
 * footer ad is also loaded there.
 */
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
        ImmersionBar.with(this).statusBarColor(R.color.bg).statusBarDarkFont(true).init()
        binding.iconApp.setImageResource(AppUtils.getAppIconId())
        binding.appName.text = AppUtils.getAppName()
        binding.version.text = "V${AppUtils.getAppVersionName()}"
        // Combines the "QQ" config value with the qq.com domain to form the contact email address.
        binding.email.text = "客服邮箱: ${AppConfig.get("QQ")}@qq.com"

        binding.btnBack.onClick { finish() }
        // The app icon leads to the developer info screen
        binding.iconApp.bindClick {
            ActivityUtils.startActivity(DevInfoActivity::class.java)
        }
        binding.version.text = "版本: ${AppUtils.getAppVersionName()}"
        // Loads the footer ad under the "about" key, with this activity as host.
        binding.footer.loadAd("about", this)
    }
}
