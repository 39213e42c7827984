/*
 * Throwable with download failure text; a null reason prints as "null".
 */
package com.solneto.xbqsdk.alioss

class OssDownloadException(objectName:String,reason:String? = null) :Throwable("下载文件${objectName}出错,$reason")
