/*
 * Dialog handler that runs the optional cancel callback, then dismisses the dialog it receives.
 */
package com.solneto.xbqsdk.util.dialog

import unnamed.XbqDialog

private class TextDialogCancelDismiss(private val cancelClick: (() -> Unit)?) :
    (XbqDialog) -> Unit {
    override fun invoke(it: XbqDialog) {
        cancelClick?.invoke()
        it.dismiss()
    }
}
