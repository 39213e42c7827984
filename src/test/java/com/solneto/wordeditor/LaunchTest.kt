/*
 * Robolectric tests of start-up routing: WelcomeActivity's privacy prompt and the screen it opens,
 * the intro's two exits, and MainActivity's tabs and exit confirmation. The helpers find a view by
 * exact TextView text, click it, and idle the main looper for 500 ms so posted work runs.
 */
package com.solneto.wordeditor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun click(activity: Activity, text: String) {
        find(activity.window.decorView, text)!!.performClick()
        idle()
    }

    /** Launches WelcomeActivity and waits (main thread and server calls) for the screen it opens. */
    private fun launch(answer: String?): String? {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        // With null the prompt must be absent, which holds on a second launch after the first was
        // accepted.
        if (answer != null) click(welcome, answer) else assertNull(find(welcome.window.decorView, "同意"))
        // Polls up to 100 times with 50 ms real sleeps so server calls on other threads can
        // finish.
        repeat(100) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it.component!!.className }
            Thread.sleep(50)
            idle()
        }
        return null
    }

    @Test
    fun launchAsksPrivacyOnceAndShowsTheIntroOnlyFirst() {
        AppServer.start()
        assertEquals(AppIntroActivity::class.java.name, launch("同意"))
        // The second launch shares the first's stored state: no prompt, and the intro is skipped.
        assertEquals(MainActivity::class.java.name, launch(null))
    }

    @Test
    fun introSkipAndDoneOpenMain() {
        for (button in listOf("跳过", "完成")) {
            val intro = Robolectric.buildActivity(AppIntroActivity::class.java).setup().get()
            idle()
            // The 完成 path first clicks 下一页 three times.
            if (button == "完成") repeat(3) { click(intro, "下一页") }
            click(intro, button)
            assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
            assertTrue(intro.isFinishing)
        }
    }

    @Test
    fun mainTabsAndBackAsksBeforeExiting() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Four tabs; clicking 模版 selects page index 2.
        assertEquals(4, main.binding.bottomBar.childCount)
        click(main, "模版")
        assertEquals(2, main.binding.viewPager.currentItem)
        // Back shows a dialog first; 再看看 keeps the activity, and only 退出 finishes it.
        main.onBackPressed()
        idle()
        click(main, "再看看")
        assertFalse(main.isFinishing)
        main.onBackPressed()
        idle()
        click(main, "退出")
        assertTrue(main.isFinishing)
    }
}
