/*
 * Dialog handler that runs the optional ok callback first, then dismisses the dialog it receives.
 */
package com.solneto.xbqsdk.util.dialog

import unnamed.XbqDialog

private class TextDialogOkDismiss(private val okClick: (() -> Unit)?) :
    (XbqDialog) -> Unit {
    override fun invoke(it: XbqDialog) {
        okClick?.invoke()
        it.dismiss()
    }
}
