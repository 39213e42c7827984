package unnamed

import com.even.mricheditor.ActionType
import com.solneto.wordeditor.ui.editor.fragment.EditorMenuFragment

/** Shows the text or highlight colour at the cursor in the editor menu. */
class ColorActionRunnable(
    private val color: String,
    private val type: ActionType,
    private val fragment: EditorMenuFragment,
    private val kind: Int
) : Runnable {
    override fun run() = fragment.updateStyleColor(type, color)
}
