/*
 * Maps each flow value through propertySelector and calls onPropertyChanged only when the result
 * differs, by equality, from the previous result.
 */
package com.solneto.xbqsdk.util.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun <B, T> Flow<T>.observeProperty(propertySelector: (T) ->
B, onPropertyChanged: (B) -> Unit) {
    PropertyMapFlow(this, propertySelector).distinctUntilChanged()
        .collect(PropertyChangeCollector(onPropertyChanged))
}
