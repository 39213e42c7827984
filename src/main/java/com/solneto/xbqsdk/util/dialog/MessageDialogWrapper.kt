/*
 * Shows a MessageDialog with a fixed title and ok label, the caller's message and cancel label,
 * and no way to cancel it. Each button press goes to its callback with this wrapper as the
 * receiver, and dismissal is reported through dismissClick.
 */
package com.solneto.xbqsdk.util.dialog

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import unnamed.CancelButtonClick
import unnamed.OkButtonClick
import unnamed.XbqDialog

/**
 * 包装对话框
 */
class MessageDialogWrapper(
    message: String,
    cancelText: String,
    okClick: (XbqDialog.() -> Unit)?,
    cancelClick: (XbqDialog.() -> Unit)?,
    dismissClick: (() -> Unit)?
) : XbqDialog {
    private val title = "权限申请说明"
    private val message = message
    private val okText = "去授权"
    private val cancelText = cancelText
    private val okClick = okClick
    private val cancelClick = cancelClick
    private val dismissClick = dismissClick
    private var shownDialog: MessageDialog? = null

    override fun show() {
        // Closes any dialog this wrapper already shows, so repeated show calls never leave an
        // earlier dialog open with no reference to it.
        this.dismiss()
        this.shownDialog = MessageDialog.build().setTitle(title).setMessage(message)
            .setCancelable(false) // 不可取消当前对话框
            .setOkButton(okText, OkButtonClick(okClick, this))
            .setCancelButton(cancelText, CancelButtonClick(cancelClick, this))
            .setDialogLifecycleCallback(object :
                DialogLifecycleCallback<MessageDialog>() {
                override fun onDismiss(dialog: MessageDialog) {
                    super.onDismiss(dialog)
                    dismissClick?.invoke()
                }

            }).show()
    }

    override fun dismiss() {
        this.shownDialog?.dismiss()
        // Clearing the reference makes a second dismiss, or a dismiss before show, do nothing.
        this.shownDialog = null
    }
}
