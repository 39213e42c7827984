package unnamed

import com.even.mricheditor.ActionType
import com.solneto.wordeditor.ui.editor.fragment.EditorMenuFragment

/** Shows the font size or line height at the cursor in the editor menu. */
class SizeActionRunnable(
    private val type: ActionType,
    private val fragment: EditorMenuFragment,
    private val value: Double
) : Runnable {
    override fun run() = fragment.updateFontStates(type, value)
}
