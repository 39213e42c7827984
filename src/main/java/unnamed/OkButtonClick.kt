package unnamed

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import android.view.View

/** Runs a wrapper's ok action on the wrapper; the wrapper dismisses itself when it wants to. */
class OkButtonClick(private val okClick: (XbqDialog.() -> Unit)?, private val dialog: XbqDialog) :
    OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(baseDialog: MessageDialog, v: View): Boolean {
        okClick?.invoke(dialog)
        return true
    }
}

/** Runs a wrapper's cancel action on the wrapper; as with ok, the action dismisses it. */
class CancelButtonClick(private val cancelClick: (XbqDialog.() -> Unit)?, private val dialog: XbqDialog) :
    OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(baseDialog: MessageDialog, v: View): Boolean {
        cancelClick?.invoke(dialog)
        return true
    }
}
