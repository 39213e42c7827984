/*
 * A conversion task as the server reports it: its state, its output files and any failure message.
 */
package com.solneto.xbqsdk.net.docconvert.vo

import androidx.annotation.Keep

@Keep
class ConvertTaskVO(
    val id: Long = 0,
    val state: ConvertStateEnum = ConvertStateEnum.WAITING,
    val outputFiles: List<ConvertOutputFile> = emptyList(),
    val failMessage: String? = null,
)
