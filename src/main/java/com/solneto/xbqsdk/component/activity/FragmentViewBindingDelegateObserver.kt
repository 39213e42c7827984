/*
 * When the host lifecycle is created, follows the fragment's view-lifecycle-owner LiveData and
 * passes each non-null view owner to the binding-clearing hook.
 */
package com.solneto.xbqsdk.component.activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class FragmentViewBindingDelegateObserver(private val delegate: FragmentViewBindingDelegate<ViewBinding>?) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // A null delegate leaves this observer doing nothing.
        val delegate = delegate ?: return
        delegate.fragment.viewLifecycleOwnerLiveData.observe(delegate.fragment) { viewLifecycleOwner ->
            viewLifecycleOwner?.let(FragmentViewBindingDelegateOnCreate(delegate))
        }
    }
}
