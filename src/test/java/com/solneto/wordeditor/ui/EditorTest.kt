/*
 * Tests RichEditorActivity on BaseApplication: saving a new document through the title dialog,
 * inserting a picked image, and opening .docx files that AppServer converts. The test object
 * subscribes itself to EventBus to collect NewDocumentEvent and unregisters after each test. The
 * editor drives its page with javascript: URLs, so its work is observed through the WebView
 * shadow's last loaded URL.
 */
package com.solneto.wordeditor.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.solneto.wordeditor.bean.event.NewDocumentEvent
import com.solneto.wordeditor.ui.editor.RichEditorActivity
import com.solneto.xbqsdk.XbqSdk
import kotlinx.coroutines.runBlocking
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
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
import stubs.server.AppServer
import unnamed.BaseApplication
import unnamed.UserRepository
import java.io.File
import java.net.URLDecoder

/** The editor: a new document saved, a .docx opened through the server's conversion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class EditorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = ArrayList<NewDocumentEvent>()

    @Subscribe
    fun onNewDocument(event: NewDocumentEvent) {
        events.add(event)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    init {
        // utilcode needs the application before any activity is built.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
    }

    private fun editor(intent: Intent = Intent(app, RichEditorActivity::class.java)) =
        Robolectric.buildActivity(RichEditorActivity::class.java, intent).setup().get()

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * The first page of 20 rows is enough for these tests.
     */
    private fun docs(activity: RichEditorActivity) = runBlocking { activity.db.docDao().queryPage(20, 0) }

    @Test
    fun newDocumentAsksItsTitleThenStoresAndWritesIt() {
        EventBus.getDefault().register(this)
        val activity = editor()
        activity.binding.btnSave.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val title = find(dialog.window!!.decorView, EditText::class.java)!!
        // OK is enabled only for a title that is not blank: two spaces keep it off.
        assertFalse(ok.isEnabled)
        title.setText("  ")
        assertFalse(ok.isEnabled)
        title.setText("周报")
        assertTrue(ok.isEnabled)
        ok.performClick()
        waitUntil { events.isNotEmpty() }
        val doc = events[0].data
        // Once the title is stored, the editor asks the page for its HTML through refreshHTML.
        assertEquals("javascript:refreshHTML()", shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals(listOf(doc.id to "周报"), docs(activity).map { it.id to it.title })

        // returnHtml is the page's reply: empty HTML gives a toast and writes no file.
        activity.mRichEditorCallback.returnHtml("")
        assertEquals("请输入文档内容", toast())
        assertFalse(File(doc.path).exists())
        // Non-empty HTML is written to the stored document's path.
        activity.mRichEditorCallback.returnHtml("<p>本周进展</p>")
        assertEquals("<p>本周进展</p>", File(doc.path).readText())
    }

    @Test
    fun aPickedImageGoesInAsADataUrlTypedByItsLastExtension() {
        val activity = editor()
        activity.binding.ivActionInsertImage.performClick()
        val picked = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        val cut = File(app.cacheDir, "cut").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path
        // The MIME type comes from the text after the last dot, so IMG.2024.png gives image/png;
        // bytes 1, 2, 3 encode as AQID in base64.
        picked.onResult(arrayListOf(LocalMedia().apply { fileName = "IMG.2024.png"; cutPath = cut }))
        assertEquals("javascript:insertImageUrl('data:image/png;base64,AQID')", shadowOf(activity.binding.webView).lastLoadedUrl)
        // A name with no dot falls back to image/jpeg.
        picked.onResult(arrayListOf(LocalMedia().apply { fileName = "IMG"; cutPath = cut }))
        assertEquals("javascript:insertImageUrl('data:image/jpeg;base64,AQID')", shadowOf(activity.binding.webView).lastLoadedUrl)
    }

    private fun openDocx(bytes: ByteArray): RichEditorActivity {
        AppServer.start()
        XbqSdk.apiPrefix = "app/api/"
        // prepare loads the server config before the editor starts.
        runBlocking { UserRepository().prepare() }
        val file = File(app.cacheDir, "季度报告.docx").apply { writeBytes(bytes) }
        val activity = editor(
            Intent(app, RichEditorActivity::class.java)
                .putExtra(RichEditorActivity.EXTRA_EDIT_TYPE, RichEditorActivity.EDIT_TYPE_FROM_OTHER)
                .putExtra(RichEditorActivity.EXTRA_DOCX_FILE, file)
        )
        val webView = activity.binding.webView
        // Progress 100 stands for the editor page finishing its load.
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        return activity
    }

    @Test
    fun docxOpensAsHtmlThroughTheServersConversion() {
        // Builds a real .docx with POI holding one paragraph of known text.
        val docx = java.io.ByteArrayOutputStream().also { out ->
            XWPFDocument().use { it.createParagraph().createRun().setText("第三季度销售额"); it.write(out) }
        }.toByteArray()
        val activity = openDocx(docx)
        val webView = activity.binding.webView
        // The HTML arrives URL-encoded in a setHtml call, so it is decoded before searching.
        waitUntil { shadowOf(webView).lastLoadedUrl.orEmpty().startsWith("javascript:setHtml") }
        assertTrue(URLDecoder.decode(shadowOf(webView).lastLoadedUrl, "UTF-8").contains("第三季度销售额"))
        val doc = docs(activity).single()
        assertEquals("季度报告.docx", doc.title)
        assertTrue(File(doc.path).readText().contains("第三季度销售额"))
        // The row keeps the converted HTML at path and a .docx file at docxPath ending in
        // _real.docx.
        assertTrue(doc.docxPath.endsWith("_real.docx") && File(doc.docxPath).exists())
        assertEquals("季度报告.docx", activity.binding.tvTitle.text.toString())
    }

    @Test
    fun aBrokenDocxShowsTheConversionsFailureAndStoresNothing() {
        // Bytes that are not a document make the conversion fail.
        val activity = openDocx("not a document".toByteArray())
        waitUntil { activity.binding.tvTitle.text.isNotEmpty() }
        // A failed conversion shows a toast, stores no row, and leaves the title at 新建文档.
        assertTrue(toast()!!.startsWith("文档转换失败"))
        assertEquals(0, docs(activity).size)
        assertEquals("新建文档", activity.binding.tvTitle.text.toString())
    }
}
