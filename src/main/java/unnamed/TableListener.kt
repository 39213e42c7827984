package unnamed

import com.solneto.wordeditor.ui.editor.RichEditorActivity

/** Inserts the table that the table dialog asked for into the editor. */
class TableListener(private val activity: RichEditorActivity) {
    fun onTable(rows: Int, cols: Int) {
        activity.jsBridge?.insertTable(rows, cols)
    }
}
