/*
 * Backs a fragment's binding property: the first read inflates the binding by reflection and
 * caches it in binding. A lifecycle observer built around this delegate is registered when the
 * delegate is created.
 */
package com.solneto.xbqsdk.component.activity

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's binding: inflated on first read, dropped when the fragment's view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(val fragment: Fragment) : ReadOnlyProperty<Fragment, T> {
    var binding: T? = null

    init {
        @Suppress("UNCHECKED_CAST")
        fragment.lifecycle.addObserver(FragmentViewBindingDelegateObserver(this as FragmentViewBindingDelegate<ViewBinding>))
    }

    /**
     * inflateBinding looks for the ViewBinding type argument on the fragment's class chain.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: inflateBinding<T>(thisRef.javaClass, thisRef.layoutInflater).also { binding = it }
}
