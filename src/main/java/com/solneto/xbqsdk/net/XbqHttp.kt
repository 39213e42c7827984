/*
 * Shares one OkHttpClient and one Gson, and runs each blocking call on the IO dispatcher. The
 * reified overload captures T's full generic type. The Type-taking version wraps that type in
 * DataResponse so that Gson fills data with the right class.
 */
package com.solneto.xbqsdk.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.base.DataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AppCache
import java.io.IOException
import java.lang.reflect.Type

/**
 * Posts a JSON body to apiHost + apiPrefix + path with the user's token, and reads the server's
 * DataResponse. A network failure becomes a failed response.
 */
object XbqHttp {
    private val client = OkHttpClient()
    val gson = Gson()

    /**
     * Trailing slashes on the host are trimmed before one is added, so host "h//", prefix "api"
     * and path "/x" give "h/api/x". A null body is sent as "{}", and with no login the token
     * header is empty.
     */
    suspend fun <T> post(path: String, body: Any?, dataType: Type): DataResponse<T> = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder()
                .url(XbqSdk.apiHost.trimEnd('/') + "/" + XbqSdk.apiPrefix + path)
                .header("token", AppCache.getLoginInfo()?.token ?: "")
                .header("appChannel", XbqSdk.appChannel)
                .post(gson.toJson(body ?: emptyMap<String, Any>()).toRequestBody("application/json".toMediaType()))
                .build()
            // use closes the response. A non-2xx status such as 502 comes back as a failure
            // carrying that code. Only IOException is caught, so a malformed JSON body throws to
            // the caller.
            client.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) DataResponse.fail("服务器错误: ${resp.code}")
                else gson.fromJson<DataResponse<T>>(
                    resp.body!!.string(),
                    TypeToken.getParameterized(DataResponse::class.java, dataType).type
                )
            }
        } catch (e: IOException) {
            DataResponse.fail("网络连接失败: ${e.message}")
        }
    }

    suspend inline fun <reified T> post(path: String, body: Any? = null): DataResponse<T> =
        post(path, body, object : TypeToken<T>() {}.type)
}
