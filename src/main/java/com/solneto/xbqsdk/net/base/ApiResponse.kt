package com.solneto.xbqsdk.net.base

import androidx.annotation.Keep

/**
 * The server's answer: code 0 is success, any other code carries its message.
 */
@Keep
open class ApiResponse(val code: Int = 0, val message: String = "") {
    fun success(): Boolean = code == 0

    companion object {
        fun ok() = ApiResponse(0, "")

        fun fail(message: String?) = ApiResponse(-1, message ?: "")
    }
}
