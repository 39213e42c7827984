/*
 * Function object that returns the current Application from utilcode's Utils on every call.
 */
package com.solneto.wordeditor.localcache

import android.app.Application
import com.blankj.utilcode.util.Utils

internal object StorageRepositoryContext : () -> Application {
    override fun invoke(): Application {
        return Utils.getApp()
    }
}
