/*
 * Starts AppServer with its objects cleared and prepares a user, then runs DocConverter twice. The
 * first run converts an HTML file to .docx and reads it back with POI. The second gives it a .docx
 * that is not a document: the result must fail with the converter's message, write no output file
 * and leave no objects on the server.
 */
package unnamed

import com.solneto.xbqsdk.XbqSdk
import kotlinx.coroutines.runBlocking
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer
import java.io.File

/** Conversion through the server: HTML to .docx (sharing), and a broken .docx refused. */
@RunWith(RobolectricTestRunner::class)
class DocConverterTest {
    @Test
    fun convertsHtmlToDocxAndReportsABrokenDocumentsFailure() = runBlocking {
        val server = AppServer.start().apply { objects.clear() } // other tests' objects stay in the stand-in
        XbqSdk.apiPrefix = "app/api/"
        UserRepository().prepare()
        val app = RuntimeEnvironment.getApplication()
        // The converter is built on the application and a fresh ConvertTaskApi.
        val converter = DocConverter(app, ConvertTaskApi())
        val html = File(app.cacheDir, "a.html").apply { writeText("<p>会议纪要</p>") }
        val docx = File(app.cacheDir, "a.docx")
        assertTrue(converter.convert(html, docx).success())
        XWPFDocument(docx.inputStream()).use { assertEquals("会议纪要", it.paragraphs[0].text) }

        val broken = File(app.cacheDir, "b.docx").apply { writeText("not a document") }
        val failed = converter.convert(broken, File(app.cacheDir, "b.html"))
        assertFalse(failed.success())
        assertTrue(failed.message.startsWith("文档转换失败"))
        // A failed conversion must not leave a partial output file behind.
        assertFalse(File(app.cacheDir, "b.html").exists())
        // An empty store after both runs means the converter removes its uploads and results,
        // whether the conversion succeeds or fails.
        assertTrue(server.objects.isEmpty())
    }
}
