/*
 * Gates an action behind runtime permissions for a Fragment or an Activity. If the array is empty
 * or every permission is already held, the success callback runs at once. Otherwise an explanation
 * dialog from XbqDialogFactory is shown, and only its confirm button starts the XXPermissions
 * request. While that request is open, showPermissionPopup pins the message to the top of the
 * screen, and each request callback dismisses that popup before acting. A permanent denial opens
 * the system settings page for the reported permissions.
 */
package com.solneto.xbqsdk.util

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.util.dialog.XbqDialogFactory

/**
 * message appears both in the dialog and in the top popup. onDenied receives the permissions the
 * request reports as denied, or, on cancel, the permissions still missing.
 */
fun Fragment.ensurePermission(
    permissions: Array<String>,
    message: String?,
    onAllGranted: (() -> Unit)? = null,
    onDenied: ((List<String>) -> Unit)? = null
) {
    // An empty array counts as fully granted, so the caller's action runs with no prompt.
    if (permissions.isEmpty()) {
        onAllGranted?.invoke()
        return
    }
    // If XXPermissions.isGranted accepts the whole array, the callback runs at once without a dialog.
    if (XXPermissions.isGranted(requireContext(), *permissions)) {
        onAllGranted?.invoke()
        return
    }

    // Confirm starts the request and then dismisses the dialog. Cancel rechecks each permission
    // one by one, so onDenied only gets those not held at that moment.
    XbqDialogFactory.createMessageDialog(
        factory = XbqSdk.dialogFactory,
        activity = requireContext(),
        title = "权限申请说明",
        message = message,
        confirmText = "去授权",
        cancelText = "取消",
        onConfirm = {
            val popup = showPermissionPopup(requireView(), message)

            XXPermissions.with(this)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    // When allGranted is false only some permissions were granted, so the success
                    // action is skipped and only a toast is shown.
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        popup.dismiss()
                        if (allGranted) {
                            onAllGranted?.invoke()
                        } else {
                            ToastUtils.showLong("部分权限未正常授予")
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        popup.dismiss()
                        onDenied?.invoke(permissions)
                        // The settings page opens only for a permanent denial, after onDenied has
                        // already run.
                        if (doNotAskAgain) {
                            ToastUtils.showLong("被永久拒绝授权，请手动授予权限")
                            // 跳转到系统设置页，让用户手动授权
                            XXPermissions.startPermissionActivity(this@ensurePermission, permissions)
                        }
                    }
                })
            it.dismiss()
        },
        onCancel = {
            onDenied?.invoke(permissions.filter { permission ->
                !XXPermissions.isGranted(requireContext(), permission)
            })
            it.dismiss()
        }
    ).show()
}

//Activity扩展函数：ensurePermission
fun Activity.ensurePermissionActivity(
    permissions: Array<String>,
    onAllGranted: () -> Unit
) {
    // Follows the same flow as the Fragment version, but the message is fixed and the popup
    // anchors to the content root view.
    if (permissions.isEmpty()) {
        onAllGranted.invoke()
        return
    }
    if (XXPermissions.isGranted(this, *permissions)) {
        onAllGranted.invoke()
        return
    }

    val permissionMessage = "存储权限：用于将文档及数据保存到sd卡中，避免因清除缓存而导致数据丢失"
    val onDenied: ((List<String>) -> Unit)? = null
    // An Activity has no requireView, so the popup is anchored on android.R.id.content, the root
    // of its content.
    XbqDialogFactory.createMessageDialog(
        factory = XbqSdk.dialogFactory,
        activity = this,
        title = "权限申请说明",
        message = permissionMessage,
        confirmText = "去授权",
        cancelText = "取消",
        onConfirm = {
            val popup = showPermissionPopup(findViewById<View>(android.R.id.content)!!, permissionMessage)

            XXPermissions.with(this)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        popup.dismiss()
                        if (allGranted) {
                            onAllGranted.invoke()
                        } else {
                            ToastUtils.showLong("部分权限未正常授予")
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        popup.dismiss()
                        onDenied?.invoke(permissions)
                        if (doNotAskAgain) {
                            ToastUtils.showLong("被永久拒绝授权，请手动授予权限")
                            // this@ensurePermissionActivity names the Activity, because a plain
                            // this inside the object expression would be the callback.
                            XXPermissions.startPermissionActivity(this@ensurePermissionActivity, permissions)
                        }
                    }
                })
            it.dismiss()
        },
        onCancel = {
            onDenied?.invoke(permissions.filter { permission ->
                !XXPermissions.isGranted(this, permission)
            })
            it.dismiss()
        }
    ).show()
}

/**
 * Inflates the popup with the anchor's context, fills tvMessage and shows it at full width. The
 * caller owns the returned window and must dismiss it.
 */
fun showPermissionPopup(anchorView: android.view.View, message: String?): PopupWindow {
    val popupView = View.inflate(anchorView.context, R.layout.xbq_permission_popup_message, null)
    val tvMessage = popupView.findViewById<TextView>(R.id.tvMessage)!!
    tvMessage.text = message

    return PopupWindow(
        popupView, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        // Gravity.TOP with zero offsets puts the popup at the top edge of the anchor's window.
        showAtLocation(anchorView, Gravity.TOP, 0, 0)
    }
}
