package unnamed

import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** The app lets the ad SDK use nothing beyond its defaults. */
class AdCustomController : TTCustomController()

/** Resumes the start once the ad SDK has started, whether or not it succeeded. */
class AdInitCallback(private val continuation: CancellableContinuation<Unit?>) : TTAdSdk.Callback {
    override fun success() {
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun fail(code: Int, msg: String) {
        if (continuation.isActive) continuation.resume(null)
    }
}

/** Resumes the start with whether a splash ad was shown in [container]. */
class SplashAdListener(
    private val continuation: CancellableContinuation<Boolean>,
    private val container: FrameLayout
) : TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadFail(error: CSJAdError) {
        container.removeAllViews()
        if (continuation.isActive) continuation.resume(false)
    }
}
