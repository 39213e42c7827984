/*
 * Turns an optional no-argument cancel callback into a dialog handler that ignores the dialog it
 * receives.
 */
package com.solneto.xbqsdk.util.dialog

import unnamed.XbqDialog

private class TextDialogCancel(private val cancelClick: (() -> Unit)?) : (XbqDialog) ->
    Unit {
    override fun invoke(it: XbqDialog) {
        cancelClick?.invoke()
    }
}
