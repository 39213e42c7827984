/*
 * Sets the SDK's privacy-policy and VIP-agreement URLs, shows the privacy policy from a bare
 * activity, and builds XbqWebviewActivity from the intent that call started. It checks that
 * screen's title and the URL its WebView was asked to load. For the VIP agreement, only the url
 * extra of the factory's intent is checked.
 */
package com.solneto.xbqsdk

import android.app.Activity
import android.webkit.WebView
import android.widget.TextView
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.word.wordapp.wdwdsjbabcjif.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgreementPagesTest {
    @Test
    fun agreementsOpenInTheWebViewScreen() {
        XbqSdk.privacyPolicyUrl = "https://host.example/privacy.html"
        XbqSdk.vipAgreementUrl = "https://host.example/vip.html"
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        XbqSdk.showPrivacyPolicy(caller)
        val intent = shadowOf(caller).nextStartedActivity
        // Robolectric records started activities without launching them, so the screen is built
        // from the recorded intent.
        val page = Robolectric.buildActivity(XbqWebviewActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("https://host.example/privacy.html", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("https://host.example/vip.html", XbqSdk.vipAgreementIntentFactory(caller).getStringExtra("url"))
    }
}
