package com.solneto.xbqsdk.net.docconvert.vo

import androidx.annotation.Keep

/** One output of a finished task, an object in object storage. */
@Keep
class ConvertOutputFile(val objectName: String = "", val orderNo: Int = 0)
