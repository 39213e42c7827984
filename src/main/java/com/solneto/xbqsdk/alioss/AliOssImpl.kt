/*
 * Wraps a blocking OSS client bound to one bucket in suspend functions that run on the IO
 * dispatcher and return results instead of throwing on client and service errors. Uploads accept
 * either a byte array or a Uri. The upload2UserDir variants first build a per-user object key from
 * the AppCache root directory and user id, then delegate to upload and return that key. Download
 * copies an object into a local file while reporting progress, and deleteFile removes an object by
 * key. Exceptions of other types reach the caller.
 */
package com.solneto.xbqsdk.alioss

import android.net.Uri
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.LogUtils
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppCache
import java.io.File

/**
 * Every request built here names bucketName, so objects in another bucket need a separate
 * instance.
 */
class AliOssImpl(private val oss: OSS, private val bucketName: String) {
    suspend fun upload(
        objectName: String, fileData: ByteArray,
        metadata: ObjectMetadata? = null
    ): ApiResponse = withContext(Dispatchers.IO) {
        try {
            // putObject blocks until the transfer ends, and withContext keeps that off the
            // caller's thread; both caught exception types give the same message, so the result
            // does not say which side failed.
            oss.putObject(PutObjectRequest(bucketName, objectName, fileData, metadata))
            ApiResponse.ok()
        } catch (e: ClientException) {
            ApiResponse.fail("上传文件[${objectName}]失败,${e.message}")
        } catch (e: ServiceException) {
            ApiResponse.fail("上传文件[${objectName}]失败,${e.message}")
        }
    }
    /**
     * Unlike the byte-array overload, metadata has no default here, so callers must pass null
     * explicitly.
     */
    suspend fun upload(objectName: String, uri: Uri, metadata: ObjectMetadata?):ApiResponse = withContext(Dispatchers.IO) {
        try {
            oss.putObject(PutObjectRequest(bucketName, objectName, uri, metadata))
            ApiResponse.ok()
        } catch (e: ClientException) {
            ApiResponse.fail("上传文件[${objectName}]失败,${e.message}")
        } catch (e: ServiceException) {
            ApiResponse.fail("上传文件[${objectName}]失败,${e.message}")
        }
    }
    suspend fun upload2UserDir(objectNameWithoutPath: String, uri: Uri, metadata: ObjectMetadata?):DataResponse<String> = withContext(Dispatchers.IO) {
        // the object goes below the configured root dir (if any) and the user's id
        val rootDir = AppCache.getSysConfig(SysConfigEnum.ALIOSS_ROOT_DIR)
        // Example: root dir "media", user id 42 and name "a.jpg" give "media/42/a.jpg", while an
        // empty root dir gives "42/a.jpg". The root dir is used exactly as stored, with no slash
        // trimming.
        val objectName = (if (rootDir.isEmpty()) AppCache.getUserId().toString() else rootDir + "/" + AppCache.getUserId()) +
                "/" + objectNameWithoutPath
        val response = upload(objectName, uri, metadata)
        // On success the full key is returned so callers can later pass it to download or
        // deleteFile; on failure the upload message is passed through unchanged.
        if (response.success()) DataResponse.success(objectName) else DataResponse.fail(response.message)
    }
    suspend fun upload2UserDir(objectNameWithoutPath: String, fileData: ByteArray, metadata: ObjectMetadata?):DataResponse<String> = withContext(Dispatchers.IO) {
        // the object goes below the configured root dir (if any) and the user's id
        val rootDir = AppCache.getSysConfig(SysConfigEnum.ALIOSS_ROOT_DIR)
        // Same key layout as the Uri variant; only the payload type differs.
        val objectName = (if (rootDir.isEmpty()) AppCache.getUserId().toString() else rootDir + "/" + AppCache.getUserId()) +
                "/" + objectNameWithoutPath
        val response = upload(objectName, fileData, metadata)
        if (response.success()) DataResponse.success(objectName) else DataResponse.fail(response.message)
    }
    suspend fun download(
        objectName: String,
        progressListener: OSSProgressCallback<GetObjectRequest>,
        saveFile: File
    ): ApiResponse = withContext(Dispatchers.IO) {
        try {
            val request = GetObjectRequest(bucketName, objectName)
            // The listener must be attached before getObject, which is where the request is sent.
            request.setProgressListener(progressListener)
            val result = oss.getObject(request)
            // saveFile is opened only after getObject returns, so a failed request leaves an
            // existing file untouched. A successful one overwrites it, and a copy that stops
            // midway leaves a partial file. The response's stream is closed either way.
            result.objectContent.use { input -> saveFile.outputStream().use { input.copyTo(it) } }
            ApiResponse.ok()
        } catch (e: ClientException) {
            e.printStackTrace()
            LogUtils.e(e)
            ApiResponse.fail("下载文件${objectName}出错,${e.message}")
        } catch (e: ServiceException) {
            LogUtils.e(e)
            ApiResponse.fail("下载文件${objectName}出错,${e.message}")
        } catch (e: SecurityException) {
            LogUtils.e(e)
            ApiResponse.fail("下载文件${objectName}出错,${e.message}")
        }
    }
    suspend fun deleteFile(objectName: String): ApiResponse = withContext(Dispatchers.IO) {
        try {
            oss.deleteObject(DeleteObjectRequest(bucketName, objectName))
            ApiResponse.ok()
        } catch (e: ClientException) {
            ApiResponse.fail("删除文件失败[${objectName}]失败,${e.message}")
        } catch (e: ServiceException) {
            ApiResponse.fail("删除文件失败[${objectName}]失败,${e.message}")
        }
    }
}
