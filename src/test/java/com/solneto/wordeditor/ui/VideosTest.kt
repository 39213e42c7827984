/*
 * Checks video screens against AppServer. Before each test, this test's application is registered
 * with the utility library, any user is logged out and the repository is prepared. Screens are
 * opened only through open(), which records their controllers so @After can pause, stop and
 * destroy them. waitFor advances the main looper's clock until server answers land in the
 * adapters. Each test registers a user with logIn at the point where logged-in behaviour is
 * expected.
 */
package com.solneto.wordeditor.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.solneto.wordeditor.MainActivity
import com.solneto.wordeditor.bean.viewmodel.HomeViewModel
import com.solneto.wordeditor.databinding.ItemCollectionPlayListBinding
import com.solneto.wordeditor.vip.FeatureEnum
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.AppServer
import unnamed.AppCache
import unnamed.UserRepository

/** Featured videos and categories on home, the tutorials tab, the player. */
@RunWith(RobolectricTestRunner::class)
class VideosTest {
    /**
     * Initialised with each test-class instance, so the server is started before every test.
     */
    private val server = AppServer.start()
    private val users = UserRepository()

    @Before
    fun newUser() {
        // The utility library keeps the first test's application; screens start through it.
        Utils.init(RuntimeEnvironment.getApplication())
        // Each test starts logged out, so login gating can be checked before logIn.
        AppCache.logout()
        runBlocking { users.prepare() }
    }

    /** Runs the main thread while the server's answers come back, until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // 200 rounds, each advancing the looper 50 ms and sleeping 10 ms, allow about 10 s of
        // looper time and at least 2 s of real time before the test fails.
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun logIn() {
        // The tests rely on registration leaving the new user logged in; after this call, taps
        // open content instead of the login screen.
        runBlocking { users.register("user" + System.nanoTime(), "secret") }
    }

    /** Screens close after each test: the utility library's top activity must not outlive its test. */
    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * Filled by open() and emptied by nothing, so every screen a test opens is destroyed in
     * closeScreens.
     */
    private val screens = ArrayList<ActivityController<*>>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    private fun mainActivity() = open(MainActivity::class.java)

    /**
     * Returns only after both the playlist and the recommended list have items.
     */
    private fun player(intent: Intent) = open(PlayVideoActivity::class.java, intent)
        .also { p -> waitFor { p.playListAdapter.itemCount > 0 && p.recommendVideoAdapter.itemCount > 0 } }

    @Test
    fun homeVideosAndCategoriesNeedLoginThenOpenThePlayer() {
        val main = mainActivity()
        val home = main.fragments[0] as HomeFragment
        // Waits for 6 featured videos and 4 collections in the view model before any tap.
        waitFor { home.homeJingxuanVideoAdapter.itemCount == 6 && ViewModelProvider(home).get(HomeViewModel::class.java).collections.size == 4 }
        home.binding.jichuButton.performClick()
        // While logged out, a category button starts the SDK's login screen; only the components
        // are compared.
        assertEquals(XbqSdk.getLoginIntent(main).component, shadowOf(main).nextStartedActivity.component)

        logIn()
        home.binding.videoList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val featured = shadowOf(main).nextStartedActivity.getParcelableExtra<OfficeVideo>("video")!!
        // The featured row passes its video as a parcel under "video".
        assertEquals(home.homeJingxuanVideoAdapter.getItem(1).id, featured.id)

        home.binding.xingzhengButton.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // A category button opens the player with that category's collection under
        // "videoCollection".
        val collection = intent.getParcelableExtra<OfficeVideoCollection>("videoCollection")!!
        // The recorded intent is replayed by hand to build the player.
        val player = player(intent)
        // Every playlist entry belongs to the opened collection, and the first entry becomes both
        // the current and the selected video.
        assertTrue(player.playListAdapter.data.all { it.collectionId == collection.id })
        assertEquals(player.playListAdapter.data[0].id, player.currentVideo!!.id)
        assertEquals(player.currentVideo!!.id, player.playListAdapter.selectedVideo!!.id)
        assertEquals(player.currentVideo!!.title, player.binding.tvVideoTitle.text.toString())
        assertEquals(6, player.recommendVideoAdapter.itemCount)
    }

    @Test
    fun tutorialsTabOpensItsCollectionAndReloadsForANewUser() {
        val main = mainActivity()
        val tab = main.fragments[1] as VideoCourseFragment
        waitFor { tab.collectionAdapter.itemCount == 6 }
        tab.binding.videoCollectionList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val opened = shadowOf(main).nextStartedActivity.getParcelableExtra<OfficeVideoCollection>("videoCollection")!!
        assertEquals(tab.collectionAdapter.getItem(2).id, opened.id)

        // Clearing the data first makes the wait below prove a reload after the new login;
        // otherwise 6 items would already be present.
        tab.collectionAdapter.data.clear()
        logIn()
        waitFor { tab.collectionAdapter.itemCount == 6 }
    }

    @Test
    fun vipVideoLeadsToThePurchaseScreenAndBackLeavesFullScreenFirst() {
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity::class.java)
            .putExtra("videoCollection", OfficeVideoCollection(1, "Word入门基础"))
        val player = player(intent)
        val first = player.currentVideo!!
        // indexOfFirst gives -1 if no video needs VIP; the view-holder lookup then returns null
        // and the !! fails the test.
        val vip = player.playListAdapter.data.indexOfFirst { it.isNeedVip }
        val row = ItemCollectionPlayListBinding.bind(player.binding.recyclerCurrentCollection.findViewHolderForAdapterPosition(vip)!!.itemView)
        assertEquals(View.VISIBLE, row.vipLogo.visibility)
        // Tapping a VIP video leads to the VIP purchase screen for the editor feature instead of
        // playing it, and the selection stays on the first video.
        row.root.performClick()
        val buyVip = XbqSdk.getBuyVipIntent(player, FeatureEnum.WORD_EDITOR.name)
        assertEquals(buyVip.component, shadowOf(player).nextStartedActivity.component)
        assertEquals(first.id, player.playListAdapter.selectedVideo!!.id)

        player.binding.videoPlayer.gotoFullscreen()
        // In full screen, the first back press only leaves full screen; the second one finishes
        // the player.
        player.onBackPressed()
        assertFalse(player.isFinishing)
        player.onBackPressed()
        assertTrue(player.isFinishing)
    }
}
