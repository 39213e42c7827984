/*
 * Checks the my-documents screen under Robolectric against the application's document database.
 * Each test inserts DocBean records, each pointing at an HTML file written to filesDir, before
 * building MyDocumentActivity, because the first page loads during setup. waitUntil then polls
 * until the adapter shows the expected rows. Load-more is triggered through the refresh layout's
 * private listener, and the list must be measured and laid out before getChildAt returns rows to
 * tap or long-press. The share tests also start AppServer, register a user holding the editor
 * feature, and log out at the end so the next test starts without that login.
 */
package com.solneto.wordeditor.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.app.AlertDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.wordeditor.db.entity.DocBean
import com.solneto.wordeditor.ui.editor.RichEditorActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.word.wordapp.wdwdsjbabcjif.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.solneto.wordeditor.vip.FeatureEnum
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO
import stubs.server.AppServer
import unnamed.AppCache
import unnamed.BaseApplication
import unnamed.UserRepository
import java.io.File

/** My documents: pages of 20, a tap opens the editor, a long press deletes or shares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MyDocumentsTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * JUnit builds a new instance for each test, so this registers each test's own application
     * with the utility library before any screen is built.
     */
    init {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Invokes the load-more listener stored in the refresh layout, so the next page loads as if
     * the user had scrolled to the bottom, with no scroll gesture.
     */
    private fun loadMore(activity: MyDocumentActivity) {
        val layout = activity.binding.refreshLayout
        // The private field name must match the library's; if the library renames it,
        // getDeclaredField throws and every caller fails.
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (listener.get(layout) as OnLoadMoreListener).onLoadMore(layout)
    }

    /** Long-presses the first row, then 删除 and 确定. */
    private fun deleteFirstRow(list: RecyclerView) {
        // Callers measure and lay out the list first; otherwise there is no child 0 and this
        // throws.
        list.getChildAt(0).performLongClick()
        // Tapping delete opens a second, confirmation dialog, which then becomes the latest
        // dialog, so the next line looks the dialog up again rather than reusing this one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun pagesOpenAndDelete() {
        // Records go straight through the DAO, so the screen is the only thing under test.
        val dao = app.component.docDatabase().docDao()
        // 21 records are one more than a page of 20, so the second page holds exactly one record
        // and a third load finds none.
        runBlocking {
            repeat(21) {
                // Each record gets a real file, such as d3.html holding <p>3</p>; its docxPath
                // becomes d3.docx in the same folder, and that file is not written.
                val file = File(app.filesDir, "d$it.html").apply { writeText("<p>$it</p>") }
                dao.insert(DocBean().apply { title = "d$it"; path = file.path; docxPath = path.replace(".html", ".docx") })
            }
        }
        // setup() runs create, start and resume, which starts the first page load.
        val activity = Robolectric.buildActivity(MyDocumentActivity::class.java).setup().get()
        // Only 20 of the 21 records arrive on the first page.
        waitUntil { activity.adapter.data.size == 20 }
        loadMore(activity)
        // The second page appends the one remaining record.
        waitUntil { activity.adapter.data.size == 21 }
        loadMore(activity)
        // An empty third page leaves the size unchanged, so the wait watches the layout's private
        // mEnableLoadMore flag turn false instead, and the assert confirms nothing was appended
        // twice.
        waitUntil { SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }.get(activity.binding.refreshLayout) == false }
        assertEquals(21, activity.adapter.data.size)

        val list = activity.binding.recyclerView
        // measure(0, 0) passes unspecified specs; layout then gives the list 1080 by 1920 so rows
        // get views.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Row 0 is expected to be d0, the first record inserted.
        list.getChildAt(0).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(RichEditorActivity::class.java.name, open.component!!.className)
        // The editor receives the whole DocBean as a parcel under EXTRA_DOC, not just an id.
        assertEquals("d0", open.getParcelableExtra<DocBean>(RichEditorActivity.EXTRA_DOC)!!.title)

        // Deleting row 0 must remove three things: the adapter row, the HTML file on disk and the
        // database record.
        deleteFirstRow(list)
        waitUntil { activity.adapter.data.size == 20 }
        assertFalse(File(app.filesDir, "d0.html").exists())
        // 20 records remain in the database after the delete.
        assertEquals(20, runBlocking { dao.queryPage(50, 0) }.size)
    }

    @Test
    fun deletingTheLastDocumentShowsNoData() {
        val file = File(app.filesDir, "last.html").apply { writeText("<p>x</p>") }
        // A single record, so deleting it leaves the list empty.
        runBlocking { app.component.docDatabase().docDao().insert(DocBean().apply { title = "last"; path = file.path; docxPath = path.replace(".html", ".docx") }) }
        val activity = Robolectric.buildActivity(MyDocumentActivity::class.java).setup().get()
        waitUntil { activity.adapter.data.size == 1 }
        val list = activity.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        deleteFirstRow(list)
        waitUntil { activity.adapter.data.isEmpty() }
        // The list is measured and laid out again so the empty-state view exists as child 0; it
        // must be a TextView showing the no_data string.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(app.getString(R.string.no_data), (list.getChildAt(0) as TextView).text.toString())
    }

    /** Opens my documents on [file]'s record for a user who holds the editor feature, then taps its 分享. */
    private fun share(file: File): MyDocumentActivity {
        // The server is started and the API prefix set before the registration call below.
        AppServer.start()
        XbqSdk.apiPrefix = "app/api/"
        // The name is made unique with System.nanoTime so repeated registrations never collide;
        // data!! fails the test if registration returns nothing.
        val user = runBlocking { UserRepository().run { prepare(); register("u" + System.nanoTime(), "secret") } }.data!!
        // The share sits behind the VIP gate: the test alone gives this user the editor feature.
        AppCache.setLoginInfo(LoginVO(user.id, user.userName, user.token, listOf(UserFeatureVO(FeatureEnum.WORD_EDITOR.name, Long.MAX_VALUE))))
        runBlocking { app.component.docDatabase().docDao().insert(DocBean().apply { title = file.name; path = file.path; docxPath = path.replace(".html", ".docx") }) }
        val activity = Robolectric.buildActivity(MyDocumentActivity::class.java).setup().get()
        waitUntil { activity.adapter.data.size == 1 }
        val list = activity.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performLongClick()
        // The share builds a FileProvider URI, so cached roots from an earlier test's application
        // are cleared before the tap.
        forgetFileProviderRoots()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_share)!!.performClick()
        // The activity is returned so the caller can poll the activities it starts.
        return activity
    }

    @Test
    fun shareConvertsToDocxOnceThenHandsItOn() {
        val activity = share(File(app.filesDir, "s.html").apply { writeText("<p>会议纪要</p>") })
        var chooser: Intent? = null
        // nextStartedActivity is consumed when read, so the first non-null intent is kept in
        // chooser inside the poll.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        // The chooser carries the actual send intent under EXTRA_INTENT.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Sharing s.html is expected to send a file named s_real.docx.
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("s_real.docx"))
        assertTrue(File(app.filesDir, "s_real.docx").length() > 0)
        // The record's docxPath is updated to the converted file's path.
        assertEquals(File(app.filesDir, "s_real.docx").path, runBlocking { app.component.docDatabase().docDao().queryPage(1, 0) }.single().docxPath)
        // Logging out stops the login and feature from carrying into later tests.
        AppCache.logout()
    }

    @Test
    fun aDocumentThatCannotBeReadIsNotSharedAndItsWaitCloses() {
        // gone.html is never written, so reading it must fail.
        val activity = share(File(app.filesDir, "gone.html"))
        waitUntil { toast() != null }
        assertTrue(toast()!!.startsWith("读取文件失败"))
        // A failed share must also close the wait dialog and start no activity.
        assertFalse(WaitDialog.getInstance()?.isShow == true)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        AppCache.logout()
    }
}
