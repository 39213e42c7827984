package com.solneto.xbqad.csj

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import unnamed.AdConfig
import unnamed.AdSwitch

/** A banner ad slot; it hides itself while ads are off or none comes. */
class TTBannerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** Loads the banner for the screen named [name]. */
    fun loadAd(name: String, activity: Activity) {
        if (!AdSwitch.enabled || !AdConfig.showBanner || AdConfig.bannerId.isEmpty()) {
            visibility = GONE
            return
        }
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(
            AdSlot.Builder().setCodeId(AdConfig.bannerId).build(),
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    visibility = GONE
                }
            })
    }
}
