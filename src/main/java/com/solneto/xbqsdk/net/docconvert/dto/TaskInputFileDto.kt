package com.solneto.xbqsdk.net.docconvert.dto

import androidx.annotation.Keep

/** One input of a conversion task: an object in object storage, its password, its place in the output. */
@Keep
class TaskInputFileDto(val bucketName: String, val objectName: String?, val password: String?, val orderNo: Int)
