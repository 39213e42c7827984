package com.solneto.xbqsdk.util.ext

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value, mapped by [transform], on to [downstream].
 */
class PropertyMapCollector<T, R>(
    private val downstream: FlowCollector<R>,
    private val transform: (T) -> R
) : FlowCollector<T> {
    /**
     * Each value is mapped and emitted in order; a throwing transform ends collection.
     */
    override suspend fun emit(value: T) {
        downstream.emit(transform(value))
    }
}
