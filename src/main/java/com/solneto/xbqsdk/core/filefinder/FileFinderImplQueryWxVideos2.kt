/*
 * Keeps a keyword and an extension collection; a coroutine calls the instance as a function,
 * declared to return a List of XbqVideoBean.
 */
package com.solneto.xbqsdk.core.filefinder

internal class FileFinderImplQueryWxVideos2(
    fileFinderImpl: FileFinderImpl?,
    private val keyword: String,
    private val extensions: Collection<String>,
) {
    suspend operator fun invoke(): List<XbqVideoBean> = throw NullPointerException()
}
