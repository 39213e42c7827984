/*
 * Derives a string from the app's package name through y10.i0, exposed as a no-argument function.
 */
package com.solneto.wordeditor.localcache

import com.blankj.utilcode.util.AppUtils
import unnamed.y10

internal object StorageRepositoryFileName : () -> String {
    override fun invoke(): String {
        val packageName = AppUtils.getAppPackageName()
        return y10.i0(packageName)
    }
}
