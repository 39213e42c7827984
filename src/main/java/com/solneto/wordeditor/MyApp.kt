/*
 * Sets up the XbqSdk singleton when the process starts. It supplies a fixed channel, the API host
 * and path, the document URLs, production mode and a version. It also registers callbacks the SDK
 * uses to label features and to build intents for the login, main and buy-VIP screens. Application
 * onCreate runs before any activity, so these values are in place before screens read them.
 */
package com.solneto.wordeditor

import android.content.Intent

import com.solneto.wordeditor.ui.BuyVipActivity
import com.solneto.wordeditor.ui.LoginActivity
import com.solneto.wordeditor.vip.FeatureEnum
import com.solneto.xbqsdk.XbqSdk

import unnamed.BaseApplication

class MyApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        XbqSdk.appChannel = "WORD_EDITOR"

        XbqSdk.apiHost = "https://api.service.example"

        XbqSdk.apiPrefix = "app/api/"

        XbqSdk.privacyPolicyUrl = "https://api.service.example/static/privacy/word_editor.html"

        XbqSdk.userAgreementUrl = "https://api.service.example/static/useragreement/word_editor.html"

        XbqSdk.vipAgreementUrl = "https://api.service.example/static/privacy/vip_agreement.html"

        XbqSdk.isTest = false

        XbqSdk.appVersion = "1"

        // Maps a feature name to its enum description. Unknown names fall back to the name itself,
        // so an unmatched "X" returns "X".
        XbqSdk.getFeatureText = { featureName ->
            FeatureEnum.values().find { f -> f.name == featureName }?.desc ?: featureName
        }

        XbqSdk.getLoginIntent = { ctx ->
            Intent(ctx, LoginActivity::class.java)
        }

        XbqSdk.getMainIntent = { ctx ->
            Intent(ctx, MainActivity::class.java)
        }

        XbqSdk.getBuyVipIntent = { ctx, feature ->
            Intent(ctx, BuyVipActivity::class.java).apply {
                // The requested feature travels as the "feature" extra.
                putExtra("feature", feature)
            }
        }
    }
}
