/*
 * Throwable whose message matches the failure text that upload returns.
 */
package com.solneto.xbqsdk.alioss

class OssUploadException(objectName:String,reason:String?) :Throwable("上传文件[${objectName}]失败,$reason")
