package com.solneto.xbqsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.util.dialog.XbqDialogFactory

/**
 * The SDK's settings, set by the app at start. The system property "xbqsdk.apiHost" (set by the
 * server stand-in in stubs/ when it starts) points the API host at this machine instead of apiHost.
 */
object XbqSdk {
    var apiHost: String = ""
        get() = System.getProperty("xbqsdk.apiHost") ?: field
    var apiPrefix: String = ""
    var appChannel: String = ""
    var privacyPolicyUrl: String = ""
    var userAgreementUrl: String = ""
    var vipAgreementUrl: String = ""
    var isTest: Boolean = false
    var appVersion: String = ""
    var getFeatureText: (String) -> String = { it }
    lateinit var getLoginIntent: (Context) -> Intent
    lateinit var getMainIntent: (Context) -> Intent
    lateinit var getBuyVipIntent: (Context, String) -> Intent

    fun getApplication(): Application = Utils.getApp()

    /** The app's own dialogs for the SDK; null keeps the SDK's. */
    var dialogFactory: XbqDialogFactory? = null

    var vipAgreementIntentFactory: (Context) -> Intent = { webIntent(it, "会员服务协议", vipAgreementUrl) }

    fun showPrivacyPolicy(context: Context) = context.startActivity(webIntent(context, "隐私政策", privacyPolicyUrl))

    fun showPrivacyAgreement(context: Context) = showPrivacyPolicy(context)

    fun openPrivacyPolicy(context: Context) = showPrivacyPolicy(context)

    fun showUserAgreement(context: Context) = context.startActivity(webIntent(context, "用户协议", userAgreementUrl))

    fun openUserAgreement(context: Context) = showUserAgreement(context)

    private fun webIntent(context: Context, title: String, url: String) =
        Intent(context, XbqWebviewActivity::class.java).putExtra("title", title).putExtra("url", url).apply {
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
}
