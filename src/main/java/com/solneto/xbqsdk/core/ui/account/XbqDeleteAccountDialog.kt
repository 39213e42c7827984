/*
 * Shows a non-cancelable input dialog that asks the user to confirm account deletion by entering
 * their login password, then sends that password to the repository in a lifecycle-bound coroutine;
 * the dialog closes and the optional callback runs only on a successful response, and any other
 * response shows its message as a long toast.
 */
package com.solneto.xbqsdk.core.ui.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener
import kotlinx.coroutines.launch
import unnamed.UserRepository

fun ComponentActivity.showDeleteAccountDialog(
    userRepository: UserRepository,
    onDeleteAccountSuccess: (() -> Unit)?
) {
    InputDialog.build().setTitle("注销帐号")
        .setMessage("您确认要注销您的账号吗？注销后帐号相关信息（包括会员信息）将会同时删除，不可恢复。请谨慎操作。")
        .setInputHintText("请输入登录密码")
        .setCancelButton("取消")
        .setAutoShowInputKeyboard(false)
        .setOkButton(
            "注销", OnInputDialogButtonClickListener<InputDialog> { dialog, _, inputStr ->
                lifecycleScope.launch {
                    val pwd = inputStr.trim()
                    val response = userRepository.deleteAccount(pwd)
                    if (response.success()) {
                        dialog?.dismiss()
                        onDeleteAccountSuccess?.invoke()
                    } else {
                        ToastUtils.showLong(response.message)
                    }
                }
                // The dialog is dismissed only after the account was deleted
                true
            }
        )
        .setCancelable(false)
        .show()
}
