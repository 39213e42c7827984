/*
 * Reports each failed step of a conversion as a failed DataResponse rather than an exception.
 * After the upload, the input object is deleted in a finally block on every exit. The output
 * object is deleted once its download has been tried.
 */
package unnamed

import android.content.Context
import com.solneto.wordeditor.convert.fetchTaskStatusLoop
import com.solneto.xbqsdk.alioss.createAliOss
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto
import com.solneto.xbqsdk.net.docconvert.dto.TaskInputFileDto
import com.solneto.xbqsdk.net.docconvert.srv.ConvertTaskStateFetcher
import com.solneto.xbqsdk.net.docconvert.vo.ConvertStateEnum
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

/**
 * Converts a document through the server, by the files' extensions (docx to html, html to docx):
 * uploads the source to object storage, starts the conversion task, waits for it, downloads the
 * result into dest and deletes both objects.
 */
class DocConverter @Inject constructor(private val context: Context, private val api: ConvertTaskApi) {
    suspend fun convert(src: File, dest: File): DataResponse<File> {
        val oss = createAliOss(context)
        // A read failure ends the conversion before anything is uploaded, so there is nothing to
        // clean up.
        val bytes = try { src.readBytes() } catch (e: IOException) { return DataResponse.fail("读取文件失败,${e.message}") }
        // A random UUID name keeps uploads apart, and the source extension is kept.
        val upload = oss.upload2UserDir(UUID.randomUUID().toString() + "." + src.extension, bytes, null)
        if (!upload.success()) return DataResponse.fail(upload.message)
        val input = upload.data!!
        try {
            // The conversion type is the enum constant built from both extensions, for example
            // docx and html give docx2html; an unknown pair throws from valueOf, and the input is
            // still deleted.
            val dto = StartTaskDto(ConvertTypeEnum.valueOf(src.extension + "2" + dest.extension)).setInputFiles(
                listOf(TaskInputFileDto(AppCache.getSysConfig(SysConfigEnum.ALIOSS_BUCKET_NAME), input, null, 0))
            )
            val start = api.startTask(dto)
            if (!start.success()) return DataResponse.fail(start.message)
            val status = fetchTaskStatusLoop(ConvertTaskStateFetcher(api, 200, 500), start.data!!)
            if (!status.success()) return DataResponse.fail(status.message)
            val task = status.data!!
            if (task.state == ConvertStateEnum.FAILED) return DataResponse.fail(task.failMessage)
            // Only the first output file is used; first() throws when the task lists none.
            val output = task.outputFiles.first().objectName
            val download = oss.download(output, { _, _, _ -> }, dest)
            // The output object is deleted whether or not the download succeeded.
            oss.deleteFile(output)
            return if (download.success()) DataResponse.success(dest) else DataResponse.fail(download.message)
        } finally {
            oss.deleteFile(input)
        }
    }
}
