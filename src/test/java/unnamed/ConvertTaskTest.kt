/*
 * Runs the server's conversion tasks through object storage end to end. convert starts a task on
 * one uploaded object in the bucket named by the system config, then polls its state with
 * ConvertTaskStateFetcher. The test builds a .docx with POI, converts it to HTML and back, and
 * checks the text at each step. It then deletes the result and checks that it can no longer be
 * downloaded. Last, it checks that a non-document input ends the task FAILED.
 */
package unnamed

import com.solneto.wordeditor.convert.fetchTaskStatusLoop
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.alioss.createAliOss
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto
import com.solneto.xbqsdk.net.docconvert.dto.TaskInputFileDto
import com.solneto.xbqsdk.net.docconvert.srv.ConvertTaskStateFetcher
import com.solneto.xbqsdk.net.docconvert.vo.ConvertOutputFile
import com.solneto.xbqsdk.net.docconvert.vo.ConvertStateEnum
import kotlinx.coroutines.runBlocking
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer
import java.io.ByteArrayOutputStream
import java.io.File

/** A .docx converted to HTML and back by the server's conversion tasks, through object storage. */
@RunWith(RobolectricTestRunner::class)
class ConvertTaskTest {
    private val api = ConvertTaskApi()

    private suspend fun convert(type: ConvertTypeEnum, objectName: String): DataResponse<List<ConvertOutputFile>> {
        // The object name is the one returned by the upload; the bucket comes from system config,
        // which is read after prepare().
        val task = api.startTask(StartTaskDto(type).setInputFiles(listOf(TaskInputFileDto(AppCache.getSysConfig(SysConfigEnum.ALIOSS_BUCKET_NAME), objectName, null, 0))))
        return ConvertTaskStateFetcher(api, 300, 100).fetchTaskStatus(task.data!!)
    }

    @Test
    fun docxToHtmlAndBack() = runBlocking {
        // The order matters: the server is started and the prefix set before prepare(), and all
        // three before createAliOss.
        AppServer.start()
        XbqSdk.apiPrefix = "app/api/"
        UserRepository().prepare()
        val oss = createAliOss(RuntimeEnvironment.getApplication())
        // The input document is built in memory: one paragraph with one bold run.
        val docx = ByteArrayOutputStream().also { out ->
            XWPFDocument().use { it.createParagraph().createRun().apply { setText("季度报告"); isBold = true }; it.write(out) }
        }.toByteArray()
        val html = File.createTempFile("doc", ".html")
        val htmlTask = convert(ConvertTypeEnum.docx2html, oss.upload2UserDir("a.docx", docx, null).data!!)
        // The progress callback is ignored; only whether the download succeeded is checked.
        assertTrue(oss.download(htmlTask.data!![0].objectName, { _, _, _ -> }, html).success())
        // The bold run must come out as a <b> element.
        assertTrue(html.readText().contains("<b>季度报告</b>"))

        val back = File.createTempFile("doc", ".docx")
        val docxTask = convert(ConvertTypeEnum.html2docx, oss.upload2UserDir("a.html", html.readBytes(), null).data!!)
        assertTrue(oss.download(docxTask.data!![0].objectName, { _, _, _ -> }, back).success())
        // Only the paragraph text is checked after the round trip.
        XWPFDocument(back.inputStream()).use { assertEquals("季度报告", it.paragraphs[0].text) }
        assertTrue(oss.deleteFile(docxTask.data!![0].objectName).success())
        // After the delete, a download of the same object must fail.
        assertTrue(!oss.download(docxTask.data!![0].objectName, { _, _, _ -> }, back).success())

        // A broken document ends the task FAILED with the converter's message.
        val broken = api.startTask(StartTaskDto(ConvertTypeEnum.docx2html).setInputFiles(listOf(
            TaskInputFileDto("", oss.upload2UserDir("b.docx", "not a document".toByteArray(), null).data!!, null, 0))))
        // fetchTaskStatusLoop is used here so the final state and its failMessage can be read
        // directly.
        val state = fetchTaskStatusLoop(ConvertTaskStateFetcher(api, 300, 100), broken.data!!).data!!
        assertEquals(ConvertStateEnum.FAILED, state.state)
        assertTrue(state.failMessage!!.startsWith("文档转换失败"))
    }
}
