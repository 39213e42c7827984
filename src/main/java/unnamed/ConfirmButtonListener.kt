package unnamed

import android.content.DialogInterface
import android.widget.EditText

/** Positive button of the title dialog: hands the typed title on. */
class ConfirmButtonListener(
    private val editText: EditText,
    private val onConfirm: (String) -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onConfirm(editText.text.toString().trim())
    }
}
