package com.solneto.xbqsdk.component.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.solneto.xbqsdk.util.EventBusRegistrationObserver

/** A fragment whose view is the binding named by its type argument. */
abstract class VBFragment<T : ViewBinding> : Fragment() {
    val binding: T by FragmentViewBindingDelegate(this)

    /** True registers this fragment for EventBus events from onCreate to onDestroy. */
    open fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useEventBus()) lifecycle.addObserver(EventBusRegistrationObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root
}
