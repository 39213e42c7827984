/*
 * Collector that passes every emitted value straight to onPropertyChanged, so a plain lambda can
 * end a flow chain.
 */
package com.solneto.xbqsdk.util.ext

import kotlinx.coroutines.flow.FlowCollector

internal class PropertyChangeCollector<T>(private val onPropertyChanged: ((T) -> Unit)) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onPropertyChanged.invoke(value)
    }
}
