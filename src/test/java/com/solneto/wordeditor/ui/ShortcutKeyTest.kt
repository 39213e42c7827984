/*
 * Opens ShortcutKeyActivity, checks that its WebView was asked to load the bundled
 * shortcutkey.html asset and that the asset lists Ctrl + S, then checks that the back button
 * finishes the screen.
 */
package com.solneto.wordeditor.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutKeyTest {
    @Test
    fun showsTheShortcutKeyPage() {
        val activity = Robolectric.buildActivity(ShortcutKeyActivity::class.java).setup().get()
        // The shadow WebView records the URL it was asked to load; nothing is rendered.
        val url = shadowOf(activity.binding.webView).lastLoadedUrl
        assertEquals("file:////android_asset/shortcutkey.html", url)
        val page = activity.assets.open("shortcutkey.html").bufferedReader().readText()
        assertTrue(page.contains("Ctrl + S"))
        activity.binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
