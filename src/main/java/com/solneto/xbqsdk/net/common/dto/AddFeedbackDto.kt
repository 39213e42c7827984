/*
 * Request body for user feedback: a title, its text and a contact phone.
 */
package com.solneto.xbqsdk.net.common.dto

import androidx.annotation.Keep

@Keep
class AddFeedbackDto(val title: String, val content: String, val contactPhone: String)
