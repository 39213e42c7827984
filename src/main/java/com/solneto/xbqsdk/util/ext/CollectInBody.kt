/*
 * Collects the flow into the given collector and suspends until the flow completes.
 */
package com.solneto.xbqsdk.util.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T> Flow<T>.collectInBody(action: FlowCollector<T>) = collect(action)
