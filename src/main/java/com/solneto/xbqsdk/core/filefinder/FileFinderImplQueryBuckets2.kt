/*
 * Holds a Uri and, through its suspend invoke operator, can be called like a function from a
 * coroutine, declared to return a List of XbqMediaBucket.
 */
package com.solneto.xbqsdk.core.filefinder

import android.net.Uri

internal class FileFinderImplQueryBuckets2(
    fileFinderImpl: FileFinderImpl?,
    private val uri: Uri,
) {
    suspend operator fun invoke(): List<XbqMediaBucket> = throw NullPointerException()
}
