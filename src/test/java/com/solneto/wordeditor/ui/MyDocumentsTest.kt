package com.solneto.wordeditor.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.app.AlertDialog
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
import unnamed.BaseApplication
import java.io.File

/** My documents: pages of 20, a tap opens the editor, a long press deletes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MyDocumentsTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    init {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun loadMore(activity: MyDocumentActivity) {
        val layout = activity.binding.refreshLayout
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (listener.get(layout) as OnLoadMoreListener).onLoadMore(layout)
    }

    @Test
    fun pagesOpenAndDelete() {
        val dao = app.component.docDatabase().docDao()
        runBlocking {
            repeat(21) {
                val file = File(app.filesDir, "d$it.html").apply { writeText("<p>$it</p>") }
                dao.insert(DocBean().apply { title = "d$it"; path = file.path; docxPath = path.replace(".html", ".docx") })
            }
        }
        val activity = Robolectric.buildActivity(MyDocumentActivity::class.java).setup().get()
        waitUntil { activity.adapter.data.size == 20 }
        loadMore(activity)
        waitUntil { activity.adapter.data.size == 21 }
        loadMore(activity)
        waitUntil { SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }.get(activity.binding.refreshLayout) == false }
        assertEquals(21, activity.adapter.data.size)

        val list = activity.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(RichEditorActivity::class.java.name, open.component!!.className)
        assertEquals("d0", open.getParcelableExtra<DocBean>(RichEditorActivity.EXTRA_DOC)!!.title)

        list.getChildAt(0).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.adapter.data.size == 20 }
        assertFalse(File(app.filesDir, "d0.html").exists())
        assertEquals(20, runBlocking { dao.queryPage(50, 0) }.size)
    }
}
