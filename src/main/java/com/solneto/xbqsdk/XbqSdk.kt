package com.solneto.xbqsdk

import android.app.Application
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils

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
}
