package com.solneto.xbqsdk.net.base

import androidx.annotation.Keep

/**
 * A request that names one record by its id.
 */
@Keep
class DeleteDto(val id: Long)
