package com.solneto.xbqsdk.util.dialog

import android.content.Context
import unnamed.XbqDialog

/** Makes the SDK's dialogs; an app may set its own as XbqSdk.dialogFactory. */
interface XbqDialogFactory {
    fun createMessageDialog(
        activity: Context,
        title: String,
        message: String?,
        confirmText: String,
        cancelText: String,
        onConfirm: ((XbqDialog) -> Unit)?,
        onCancel: ((XbqDialog) -> Unit)?
    ): XbqDialog

    companion object {
        /** The given factory's dialog, or else the SDK's own permission-explanation dialog. */
        fun createMessageDialog(
            factory: XbqDialogFactory?,
            activity: Context,
            title: String,
            message: String?,
            confirmText: String,
            cancelText: String,
            onConfirm: ((XbqDialog) -> Unit)?,
            onCancel: ((XbqDialog) -> Unit)?
        ): XbqDialog = factory?.createMessageDialog(activity, title, message, confirmText, cancelText, onConfirm, onCancel)
            ?: MessageDialogWrapper(message ?: "", cancelText, onConfirm, onCancel, null)
    }
}
