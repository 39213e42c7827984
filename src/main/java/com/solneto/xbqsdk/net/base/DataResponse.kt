/*
 * An ApiResponse with a typed payload; the factories set code 0 for success and -1 for failure
 * unless a code is given.
 */
package com.solneto.xbqsdk.net.base

import androidx.annotation.Keep

@Keep
class DataResponse<T>(code: Int = 0, message: String = "", val data: T? = null) : ApiResponse(code, message) {
    companion object {
        fun <T> success(data: T) = DataResponse(0, "", data)

        fun <T> fail(message: String?) = DataResponse<T>(-1, message ?: "")

        fun <T> fail(code: Int, message: String?) = DataResponse<T>(code, message ?: "")
    }
}
