/*
 * Bundles a search keyword, mimetype and extension collections, and a page index and page size
 * into one object that a coroutine calls like a function, declared to return an ArrayList of
 * XbqVideoBean.
 */
package com.solneto.xbqsdk.core.filefinder

import java.util.ArrayList

internal class FileFinderImplQueryMediaStoreVideos2(
    fileFinderImpl: FileFinderImpl?,
    private val keyword: String,
    private val mimetypes: Collection<String>,
    private val extensions: Collection<String>,
    private val pageIndex: Int,
    private val pageSize: Int,
) {
    suspend operator fun invoke(): ArrayList<XbqVideoBean> = throw NullPointerException()
}
