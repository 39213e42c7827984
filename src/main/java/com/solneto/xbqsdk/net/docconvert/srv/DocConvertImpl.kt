/*
 * Runs remote document conversions as a pipeline: each source goes to openFileAndUpload for an
 * object name in the configured OSS bucket, a task is started and awaited through docConvertApi,
 * and each output object is downloaded into the app cache folder and then deleted from OSS. The
 * three private converters differ only in how many inputs they send and whether they return the
 * first output or all of them. Each one deletes its uploaded inputs in a finally block that cannot
 * be cancelled. Errors come back as failed DataResponse values, and coroutine cancellation is
 * rethrown. The image exports chain two tasks: one to PDF, then PDF to images.
 */
package com.solneto.xbqsdk.net.docconvert.srv

import android.content.Context
import android.net.Uri

import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.docconvert.convertparams.Pdf2ImageParam
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto
import com.solneto.xbqsdk.net.docconvert.dto.TaskInputFileDto
import com.solneto.xbqsdk.util.coroutine.runInCoroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import java.io.File
import java.util.UUID

import unnamed.SysConfigUtils
import unnamed.applyIf

/**
 * All three lateinit properties must be assigned before any conversion runs, because reading one
 * earlier throws UninitializedPropertyAccessException.
 */
class DocConvertImpl {

    lateinit var docConvertApi: DocConvertApi

    lateinit var ossHelper: OssHelper

    /**
     * Only its cacheDir is used, as the folder for downloaded outputs.
     */
    lateinit var context: Context

    // region fun 内部调用
    //打开文件并上传至OSS
    private suspend fun openFileAndUpload(uri: Uri?): DataResponse<String> {
        return DataResponse.fail("url为空")

    }

    //生成随机的本地文件名
    private fun newFileName(): String {
        // A random UUID keeps outputs from separate tasks from overwriting each other in the
        // shared cache folder.
        return UUID.randomUUID().toString()
    }

    //按OSS对象名的扩展名生成本地文件名
    private fun getLocalFileName(objectName: String): String {
        // The empty default makes a name without a dot yield no extension, so "out/page.1.png"
        // gives "<uuid>.png" and "result" gives a bare "<uuid>".
        val ext = objectName.substringAfterLast('.', "")
        return if (ext.isNotEmpty()) newFileName() + "." + ext else newFileName()
    }

    //创建并执行文档转换任务->并下载结果文件
    private suspend fun convertAndDownload(dto: StartTaskDto): DataResponse<List<ConvertOutFile>> {
        return runInCoroutine {
            // The data returned by startTask is passed unchanged to waitTaskFinish, which returns
            // the task's output objects.
            val startRes = docConvertApi.startTask(dto)
            if (!startRes.success()) {
                return@runInCoroutine DataResponse.fail(startRes.message)
            }
            val res = docConvertApi.waitTaskFinish(startRes.data)
            if (!res.success()) {
                return@runInCoroutine DataResponse.fail(res.message)
            }
            val outDir = context.cacheDir
            val outFiles = mutableListOf<ConvertOutFile>()
            // The !! throws if a successful wait carries null data, and the converters' catch
            // turns that into a failed response.
            for (item in res.data!!) {
                val file = File(outDir, getLocalFileName(item.objectName))
                // Outputs are downloaded one after another, and the first failed download stops
                // the loop.
                val downloadRes = ossHelper.download(item.objectName, file)
                if (!downloadRes.success()) {
                    //下载失败时也删除OSS上的结果文件
                    res.data!!.forEach { ossHelper.delete(it.objectName) }
                    // Before this return, deletion was requested for every output object,
                    // including ones not yet downloaded.
                    return@runInCoroutine DataResponse.fail(downloadRes.message)
                }
                // orderNo stays with each file so callers can put the outputs of a 1:many task
                // back in order.
                outFiles.add(ConvertOutFile(file, item.orderNo))
            }
            //下载完成后删除OSS上的结果文件
            res.data!!.forEach { ossHelper.delete(it.objectName) }
            // Delete results are not checked, so success is returned whatever the cleanup outcome.
            DataResponse.success(outFiles)
        }
    }

    //创建并执行文档转换任务->且下载（转换1:m）
    private suspend fun convert1toMany(
        convertType: ConvertTypeEnum, uri: Uri,
        password: String?,
        convertParam: Any? = null,
    ): DataResponse<List<ConvertOutFile>> {
        return runInCoroutine {
            try {

                val uploadRes = openFileAndUpload(uri)
                if (!uploadRes.success()) {
                    return@runInCoroutine DataResponse.fail(uploadRes.message)
                }
                val objectName = uploadRes.data

                //文件输入dto对象
                val taskInputFileDto = TaskInputFileDto(
                    SysConfigUtils.getValue(SysConfigEnum.ALIOSS_BUCKET_NAME),
                    objectName, password, 0,
                )
                // The bucket comes from system config, and the password and trailing 0 are passed
                // through unchanged.
                val dto = StartTaskDto(convertType)
                    .setInputFiles(arrayListOf(taskInputFileDto))
                // The parameter object is serialized with Gson only when it is present, so calls
                // without options set no convert parameter.
                applyIf(dto, convertParam != null) {
                    it.setConvertParam(Gson().toJson(convertParam))
                }
                // NonCancellable lets the source deletion finish even while the surrounding
                // coroutine is being cancelled. A plain suspending call inside finally would not
                // do that.
                val res = try {
                    convertAndDownload(dto)
                } finally {
                    //删除已上传的源文件（失败或取消时也删除）
                    withContext(NonCancellable) { ossHelper.delete(objectName) }
                }
                return@runInCoroutine res

            } catch (e: Throwable) {
                // Cancellation goes on to the caller; it is no failed conversion.
                if (e is CancellationException) throw e

                // Any other exception, such as an upload or network error, becomes a failure
                // carrying the exception message, which may be null.
                return@runInCoroutine DataResponse.fail(e.message)
            }
        }
    }

    //创建并执行文档转换任务->且下载（转换1:1）
    private suspend fun convert1to1(
        convertType: ConvertTypeEnum, uri: Uri?,
        password: String?,
        convertParam: Any?

    ): DataResponse<File> {
        return runInCoroutine {
            try {

                val openAndUploadRes = openFileAndUpload(uri)
                if (!openAndUploadRes.success()) {
                    return@runInCoroutine DataResponse.fail(openAndUploadRes.message)
                }
                val objectName = openAndUploadRes.data

                //文件输入dto对象
                val taskInputFileDto = TaskInputFileDto(
                    SysConfigUtils.getValue(SysConfigEnum.ALIOSS_BUCKET_NAME),
                    objectName, password, 0,
                )
                val dto = StartTaskDto(convertType)
                    .setInputFiles(arrayListOf(taskInputFileDto))
                applyIf(dto, convertParam != null) {
                    it.setConvertParam(Gson().toJson(convertParam))
                }
                val res = try {
                    convertAndDownload(dto)
                } finally {
                    //删除已上传的源文件（失败或取消时也删除）
                    withContext(NonCancellable) { ossHelper.delete(objectName) }
                }
                // The failure is wrapped again so that its type changes from a list to a single
                // File.
                if (!res.success()) {
                    return@runInCoroutine DataResponse.fail(res.message)
                }
                // Only the first output is returned. An empty success list makes first() throw
                // NoSuchElementException, and the catch below turns that into a failure.
                return@runInCoroutine DataResponse.success(res.data.first().file)

            } catch (e: Throwable) {
                // Cancellation goes on to the caller; it is no failed conversion.
                if (e is CancellationException) throw e
                return@runInCoroutine DataResponse.fail(e.message)
            }
        }
    }

    //创建并执行文档转换任务->并下载结果文件（转换m:1）
    private suspend fun convertManyto1(
        passwordList: List<String?>?,
        uriList: List<Uri>,
        convertType: ConvertTypeEnum,
        convertParam: Any?

    ): DataResponse<File> {
        return runInCoroutine {
            // This check runs before any upload. Three URIs with two passwords fail at once, while
            // a null list gives every input a null password.
            if (passwordList != null && uriList.size != passwordList.size) {
                return@runInCoroutine DataResponse.fail("文件个数和密码个数不一致")
            }

            try {

                val tmpList = mutableListOf<TaskInputFileDto>()
                // The index pairs each URI with the password at the same position, and inputs are
                // sent in uriList order.
                for (i in uriList.indices) {
                    val openAndUploadRes = openFileAndUpload(uriList[i])
                    if (!openAndUploadRes.success()) {
                        // Returns at once, after deleting the inputs uploaded earlier in this loop.
                        tmpList.forEach { ossHelper.delete(it.objectName) }
                        return@runInCoroutine DataResponse.fail(openAndUploadRes.message)
                    }
                    val objectName = openAndUploadRes.data!!

                    //文件输入dto对象
                    tmpList.add(TaskInputFileDto(
                        SysConfigUtils.getValue(SysConfigEnum.ALIOSS_BUCKET_NAME),
                        objectName, passwordList?.get(i), 0,
                    ))

                }
                val dto = StartTaskDto(convertType)
                    .setInputFiles(tmpList)
                applyIf(dto, convertParam != null) {
                    it.setConvertParam(Gson().toJson(convertParam))
                }
                // Every object uploaded by the loop is deleted here, whether the task succeeded,
                // failed or was cancelled.
                val res = try {
                    convertAndDownload(dto)
                } finally {
                    //删除已上传的源文件（失败或取消时也删除）
                    withContext(NonCancellable) { tmpList.forEach { ossHelper.delete(it.objectName) } }
                }
                if (!res.success()) {
                    return@runInCoroutine DataResponse.fail(res.message)
                }
                // As in the 1:1 case, only the first downloaded output is returned.
                return@runInCoroutine DataResponse.success(res.data.first().file)

            } catch (e: Throwable) {
                // Cancellation goes on to the caller; it is no failed conversion.
                if (e is CancellationException) throw e
                return@runInCoroutine DataResponse.fail(e.message)
            }
        }

    }
    // endregion

    /**
     * 文档转换-doc转docx<br/>
     */
    suspend fun doc2docx(srcFileUri: Uri?): DataResponse<File> {
        // Doc conversions take no password and no convert parameter.
        return convert1to1(ConvertTypeEnum.doc2docx, srcFileUri, null,null)
    }

    /**
     * 文档转换-docx转doc<br/>
     */
    suspend fun docx2doc(srcFileUri: Uri?): DataResponse<File> {
        return convert1to1(ConvertTypeEnum.docx2doc, srcFileUri, null,null)
    }

    /**
     * 文档转换-excel转image<br/>
     */
    suspend fun excel2image(srcFileUri: Uri?, convertParam: Pdf2ImageParam?): DataResponse<List<ConvertOutFile>> {
        // In the first stage the workbook becomes one PDF in the cache folder, and convertParam is
        // not used.
        val res = convert1to1(ConvertTypeEnum.excel2pdf, srcFileUri, null, null)
        if (!res.success()) {
            return DataResponse.fail(res.message)
        }
        val file = res.data
        // In the second stage the local PDF is turned back into a Uri and uploaded again. Only
        // this pdf2image task receives convertParam, so the list holds every downloaded image with
        // its orderNo.
        return convert1toMany(ConvertTypeEnum.pdf2image, UriUtils.file2Uri(file), null, convertParam)
    }

    /**
     * 文档转换-ppt转image<br/>
     */
    suspend fun ppt2image(srcFileUri: Uri?, convertParam: Pdf2ImageParam?): DataResponse<List<ConvertOutFile>> {
        // This is the same two-stage chain as excel2image, starting with ppt2pdf. A failure at
        // either stage returns that stage's message.
        val res = convert1to1(ConvertTypeEnum.ppt2pdf, srcFileUri, null, null)
        if (!res.success()) {
            return DataResponse.fail(res.message)
        }
        val file = res.data
        return convert1toMany(ConvertTypeEnum.pdf2image, UriUtils.file2Uri(file), null, convertParam)
    }

}
