package com.solneto.wordeditor.ui

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.solneto.xbqsdk.component.activity.VBFragment
import unnamed.ViewModelFactories

/** The app's fragments: their view models come with their constructor arguments. */
abstract class BaseFragment<T : ViewBinding> : VBFragment<T>() {
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}
