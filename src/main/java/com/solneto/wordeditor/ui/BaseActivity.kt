package com.solneto.wordeditor.ui

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import unnamed.ViewModelFactories

/** The app's activities: their view models come with their constructor arguments. */
abstract class BaseActivity<T : ViewBinding> : VBActivity<T>() {
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
