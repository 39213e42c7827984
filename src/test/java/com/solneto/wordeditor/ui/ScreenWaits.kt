package com.solneto.wordeditor.ui

import android.os.Looper
import android.widget.TextView
import androidx.core.content.FileProvider
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the main looper, moving its clock so coroutine delays elapse, until [condition] holds. */
fun waitUntil(limitMillis: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + limitMillis
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

/** The latest toast's text; ToastUtils puts it in the toast's own view. */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    ?: ShadowToast.getTextOfLatestToast()

/** FileProvider caches the folders of the first test's application; each test has its own. */
fun forgetFileProviderRoots() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
