package com.solneto.xbqsdk.util.dialog

import unnamed.XbqDialog

/**
 * Same order as TextDialogOkDismiss: the optional action runs, then the dialog is dismissed.
 */
private class TextDialogOkDismissB(private val okClick: (() -> Unit)?) :
    (XbqDialog) -> Unit {
    override fun invoke(it: XbqDialog) {
        okClick?.invoke()
        it.dismiss()
    }
}
