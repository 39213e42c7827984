/*
 * Request body naming the video collection whose videos are wanted.
 */
package com.solneto.xbqsdk.net.officeeditor.dto

import androidx.annotation.Keep

@Keep
class CollectionVideosDto(val collectionId: Long)
