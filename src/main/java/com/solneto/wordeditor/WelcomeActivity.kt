/*
 * Serves as the launch screen. After privacy consent it prepares the user repository, reads ad
 * settings from the config store and starts the ad SDK. It may then show a splash ad before
 * routing to the intro on first launch or to MainActivity afterwards. The coroutine suspends
 * twice: first in initSdk until AdInitCallback resumes it, then in the splash block until
 * SplashAdListener resumes it. The splash block resumes at once when ads are off. The order
 * matters because initSdk fills the AdConfig fields that the splash check reads.
 */
package com.solneto.wordeditor

import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.solneto.wordeditor.databinding.ActivityWelcomeBinding
import com.solneto.xbqsdk.core.ext.ensurePrivacyAgreed
import com.solneto.xbqsdk.util.coroutine.launchCoroutine

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.ActivityTasks
import unnamed.AdConfig
import unnamed.AdCustomController
import unnamed.AdInitCallback
import unnamed.AdSwitch
import unnamed.AppHelper
import unnamed.ConfigStore
import unnamed.PrefStore
import unnamed.SdkInitializer
import unnamed.SplashAdListener
import unnamed.UserRepository

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var appHelper: AppHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = AppUtils.getAppName()
        // Nothing below runs until privacy has been agreed.
        ensurePrivacyAgreed(this) {
            SdkInitializer.init(this@WelcomeActivity.applicationContext)
            doAfterPrivacy()
        }
    }

    /**
     * The user refresh, the ad SDK start, the splash ad and navigation run strictly in sequence
     * inside one coroutine.
     */
    private fun doAfterPrivacy() {
        launchCoroutine(this) {
            userRepository.prepare()
            userRepository.refresh()
            initSdk()

            val container = binding.adview
            // Show the splash ad when enabled; resumes with whether it was shown
            suspendCancellableCoroutine<Boolean> {
                // Any disabled switch or empty ID skips the ad. Resuming with false lets
                // navigation go ahead immediately.
                if (!AdSwitch.enabled || !AdConfig.showSplash || AdConfig.appId.isEmpty() || AdConfig.splashId.isEmpty()) {
                    it.resume(false)
                    return@suspendCancellableCoroutine
                }

                val res = applicationContext.resources
                val adSlotBuilder = AdSlot.Builder()
                    .setCodeId(AdConfig.splashId)
                // getIdentifier returns 0 when the dimen is missing, and then nothing is added to
                // the height. For example, a 1080×2340 screen with an 80px status bar requests
                // 1080×2420.
                val statusBarId = res.getIdentifier("status_bar_height", "dimen", "android")
                val adSlot = adSlotBuilder
                    .setImageAcceptedSize(
                        res.displayMetrics.widthPixels,
                        (res.displayMetrics.heightPixels.toFloat() +
                            if (statusBarId > 0) res.getDimensionPixelSize(statusBarId).toFloat() else 0f).toInt()
                    ).build()

                // The listener holds the continuation and the container, so it can show the ad and
                // resume the coroutine. 3500 is the load timeout in milliseconds.
                TTAdSdk.getAdManager().createAdNative(this@WelcomeActivity)
                    .loadSplashAd(adSlot, SplashAdListener(it, container), 3500)
            }

            ActivityTasks.runWith(this@WelcomeActivity) {
                // The flag defaults to false, so the intro shows on first launch. The flag is
                // saved before starting the intro, so it shows only once.
                val showIntro = !PrefStore.getInstance("").get("app_intro_showed", false)
                if (showIntro) {
                    PrefStore.getInstance("").put("app_intro_showed", true)
                    ActivityUtils.startActivity(AppIntroActivity::class.java)
                } else {
                    ActivityUtils.startActivity(MainActivity::class.java)
                }
                // Finishing keeps back navigation from returning to the splash screen.
                finish()
            }
        }
    }

    /**
     * Suspends until AdInitCallback, which receives this continuation, resumes it after
     * TTAdSdk.start.
     */
    private suspend fun initSdk() = suspendCancellableCoroutine<Unit?> {
        AdConfig.configs.apply {
            // Entries are split on ASCII or full-width commas, then on "=". Pieces without exactly
            // one "=" are dropped. For example, "type=csj，kp=a1,bad" stores type and kp only.
            ConfigStore.getAll().let { configMap ->
                configMap["ad_config"]?.split(",", "，")
                    ?.map { it.split("=") }
                    ?.filter { tmp -> tmp.size == 2 }
                    ?.forEach { kv -> this[kv[0]] = kv[1] }
                // A missing or non-string value falls back to "csj" for the type and to empty
                // strings for the IDs. The empty IDs later disable the splash ad.
                AdConfig.type = this["type"] as? String ?: "csj"
                AdConfig.appId = this["app"] as? String ?: ""
                AdConfig.splashId = this["kp"] as? String ?: ""
                AdConfig.bannerId = this["banner"] as? String ?: ""
                val tp = this["tp"] as? String ?: ""
                val cp = this["cp"] as? String ?: ""
                val jlsp = this["jlsp"] as? String ?: ""
                val xxl = this["xxl"] as? String ?: ""
                // Only the value "1" turns a flag on. For example, "kp=1,banner=0" enables the
                // splash ad and disables the banner.
                configMap["ad_show_config"]?.split(",", "，")?.map { it.split("=") }
                    ?.filter { tmp -> tmp.size == 2 }?.forEach { kv ->
                        AdConfig.showFlags[kv[0]] = kv[1] == "1"
                    }
                AdConfig.showFlags.apply {
                    // A missing key or a non-Boolean value counts as false.
                    AdConfig.showSplash = this["kp"] as? Boolean ?: false
                    AdConfig.showBanner = this["banner"] as? Boolean ?: false
                    val tp = this["tp"] as? Boolean ?: false
                    val cp = this["cp"] as? Boolean ?: false
                    val jlsp = this["jlsp"] as? Boolean ?: false
                    val xxl = this["xxl"] as? Boolean ?: false
                    val hp = this["hp"] as? Boolean ?: false
                }
            }
            AdConfig.apply {
                // The SDK is initialised with the parsed appId and the app's label, and start must
                // follow init.
                TTAdSdk.init(
                    this@WelcomeActivity.applicationContext,
                    TTAdConfig.Builder()
                        .appId(appId)
                        .appName(
                            this@WelcomeActivity.applicationContext.applicationInfo
                                .loadLabel(this@WelcomeActivity.applicationContext.packageManager).toString()
                        )
                        .useMediation(false)
                        .themeStatus(0)
                        .supportMultiProcess(false)
                        .customController(AdCustomController())
                        .build()
                )
                (TTAdSdk.start(AdInitCallback(it)))
            }
        }
    }
}
