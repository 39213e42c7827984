package com.solneto.wordeditor.ui

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A fragment that is also a coroutine scope, cancelled when the fragment is destroyed. */
abstract class BaseDbFragment<T : ViewBinding> : BaseFragment<T>(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext
}
