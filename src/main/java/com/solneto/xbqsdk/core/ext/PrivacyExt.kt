package com.solneto.xbqsdk.core.ext

import android.app.Activity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solneto.xbqsdk.XbqSdk
import unnamed.PrefStore

/**
 * Runs [onAgreed] once the user has agreed to the user agreement and privacy policy. The question
 * is asked once; the answer is remembered. Disagreeing closes [activity].
 */
fun ensurePrivacyAgreed(activity: Activity, onAgreed: () -> Unit) {
    val prefs = PrefStore.getInstance("")
    if (prefs.get("privacy_agreed", false)) return onAgreed()
    MessageDialog.build()
        .setTitle("用户协议和隐私政策")
        .setMessage("请阅读并同意《用户协议》和《隐私政策》后开始使用。我们仅在您同意后初始化服务。")
        .setOkButton("同意") { _, _ ->
            prefs.put("privacy_agreed", true)
            onAgreed()
            false
        }
        .setCancelButton("不同意") { _, _ ->
            activity.finish()
            false
        }
        .setOtherButton("隐私政策") { _, _ ->
            XbqSdk.showPrivacyPolicy(activity)
            true
        }
        .setCancelable(false)
        .show(activity)
}
