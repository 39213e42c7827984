package com.solneto.wordeditor.ui

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    @Test
    fun detailCopiesTheTemplateAndExportSharesItsDocx() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TemplateDetailActivity::class.java)
            .putExtra("doc_thumbnail", "jianli_2.jpg")
        val activity = Robolectric.buildActivity(TemplateDetailActivity::class.java, intent).setup().get()
        val (thumbnail, docx) = activity.getTemplateFiles()
        assertTrue(thumbnail.length() > 0)
        assertEquals("jianli_2.docx", docx.name)
        ZipFile(docx).use { assertTrue(it.getEntry("word/document.xml") != null) }

        activity.binding.btnExport.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("jianli_2.docx"))
    }
}
