/*
 * Given a fragment's view lifecycle owner, registers an observer that nulls the delegate's binding
 * when that view lifecycle is destroyed.
 */
package com.solneto.xbqsdk.component.activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

internal class FragmentViewBindingDelegateOnCreate(
    private val delegate: FragmentViewBindingDelegate<ViewBinding>
) : (LifecycleOwner) -> Unit {

    override fun invoke(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                // Releases the binding tied to the destroyed view.
                delegate.binding = null
            }
        })
    }
}
