/*
 * Checks the templates tab and the template detail screen. The first test hosts TemplatesFragment
 * in a bare AppCompatActivity, checks the four jianli_N.jpg names, and checks that tapping row 1
 * starts TemplateDetailActivity with that name as doc_thumbnail. The second test starts the detail
 * screen for jianli_2.jpg, checks that getTemplateFiles yields a non-empty thumbnail and a valid
 * .docx, then checks that export sends that .docx through a chooser.
 */
package com.solneto.wordeditor.ui

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BaseApplication
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TemplatesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun templatesTabListsAllAndATapOpensTheDetail() {
        // This class has no init block, so the utility library is given this test's application
        // here, before any screen is built.
        com.blankj.utilcode.util.Utils.init(app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TemplatesFragment()
        // commitNow makes the fragment's view and adapter exist before the next line reads them.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The names are sorted so the assert does not depend on the order the adapter lists them.
        assertEquals(listOf("jianli_1.jpg", "jianli_2.jpg", "jianli_3.jpg", "jianli_4.jpg"), fragment.templateAdapter.data.sorted())
        val list = fragment.binding.templateList
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(1).performClick()
        // The start may be recorded on the host activity or on the application, depending on which
        // context the fragment used, so both are checked.
        val detail = shadowOf(host).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(TemplateDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(fragment.templateAdapter.data[1], detail.getStringExtra("doc_thumbnail"))
    }

    @Test
    fun detailCopiesTheTemplateAndExportSharesItsDocx() {
        val intent = Intent(app, TemplateDetailActivity::class.java).putExtra("doc_thumbnail", "jianli_2.jpg")
        val activity = Robolectric.buildActivity(TemplateDetailActivity::class.java, intent).setup().get()
        val (thumbnail, docx) = activity.getTemplateFiles()
        assertTrue(thumbnail.length() > 0)
        assertEquals("jianli_2.docx", docx.name)
        // A .docx is a zip, and word/document.xml is the part that holds its main body.
        ZipFile(docx).use { assertTrue(it.getEntry("word/document.xml") != null) }

        // Export shares through a FileProvider URI, so roots cached for an earlier test's
        // application are cleared first.
        forgetFileProviderRoots()
        activity.binding.btnExport.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("jianli_2.docx"))
    }
}
