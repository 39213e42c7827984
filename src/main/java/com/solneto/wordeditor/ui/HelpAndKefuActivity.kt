/*
 * Shows the help screen, with a back button, a user agreement link and a button that opens the FAQ
 * page in the SDK's web view activity, plus a title-bar ad loaded under the key "helpandkefu".
 */
package com.solneto.wordeditor.ui

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ActivityHelpAndKefuBinding
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.bindClick

@AndroidEntryPoint
class HelpAndKefuActivity : Hilt_HelpAndKefuActivity<ActivityHelpAndKefuBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.bg)
            statusBarDarkFont(true)
            init()
        }

        binding.titleBar.loadAd("helpandkefu", this)

        binding.btnBack.bindClick {
            finish()
        }

        binding.btnUserAgreement.bindClick {
            XbqSdk.openUserAgreement(this)
        }

        binding.btnContactKefu.bindClick {
            // The intent is started from the application context rather than from this activity,
            // which is why FLAG_ACTIVITY_NEW_TASK is set below. Android refuses to start an
            // activity from a non-activity context without that flag.
            XbqSdk.getApplication().startActivity(Intent(
                XbqSdk.getApplication(),
                XbqWebviewActivity::class.java
            ).apply { 
                putExtra("title", "常见问题")
                putExtra("url", "https://api.example/static/faq.html")
                // Passed as false along with the title and url extras for the web view screen to
                // use.
                putExtra("shouldOverrideUrlLoading", false)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
