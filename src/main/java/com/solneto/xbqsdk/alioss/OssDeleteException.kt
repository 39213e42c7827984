/*
 * Throwable whose message matches the failure text that deleteFile returns.
 */
package com.solneto.xbqsdk.alioss

class OssDeleteException(objectName:String,reason:String?):Throwable("删除文件失败[${objectName}]失败,$reason")
