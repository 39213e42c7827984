/*
 * Flow that maps each source value through transform. Nothing runs until collect is called, and
 * each collect call collects the source again.
 */
package com.solneto.xbqsdk.util.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PropertyMapFlow<T, R>(
    private val source: Flow<T>, private val transform: (T) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        source.collect(PropertyMapCollector(collector, transform))
    }
}
