/*
 * Settings screen for keeping the app running in the background. One button launches a
 * battery-optimization whitelist request for a result, and another hands off to
 * BackgroundPermissionHelper. Two description texts get the app's name substituted in, and an ad
 * banner is loaded last.
 */
package com.solneto.wordeditor.ui

import android.Manifest
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.hjq.permissions.XXPermissions
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ActivityOtherSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BackgroundPermissionHelper
import unnamed.IntentUtils
import unnamed.ResultStarter
import unnamed.bindClick

@AndroidEntryPoint
class OtherSettingActivity : BaseActivity<ActivityOtherSettingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarColor(R.color.bg)
            statusBarDarkFont(true)
        }
        binding.btnBack.bindClick { finish() }
        binding.btnSetBatteryWhiteList.bindClick {
            val intent = IntentUtils.buildPermissionIntent(
                this@OtherSettingActivity,
                IntentUtils.asList(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            )
            // The result for this launch comes back under XXPermissions' request code.
            ResultStarter.startForResult(ResultStarter.ActivityDelegate(this@OtherSettingActivity), intent, XXPermissions.REQUEST_CODE)
        }
        binding.btnSetBackgroundPermisson.bindClick {
            BackgroundPermissionHelper.open(this@OtherSettingActivity)
        }
        // Each literal APP_NAME in the resource text is replaced with AppUtils.getAppName(); the
        // whitelist description below gets the same substitution.
        binding.promptText.text = resources.getString(R.string.other_setting_prompt)
            .replace("APP_NAME", AppUtils.getAppName())
        binding.whiteListDescText.text = resources.getString(R.string.battery_optimization_white_list_desc)
            .replace("APP_NAME", AppUtils.getAppName())

        // Uses its own placement key, distinct from the account screen's "minefragment".
        binding.adView.loadAd("othersetting", this)
    }
}
