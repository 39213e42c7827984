package unnamed

import com.even.mricheditor.ActionType
import com.solneto.wordeditor.ui.editor.fragment.EditorMenuFragment

/** Shows an on/off action's state in the editor menu. */
class BooleanActionRunnable(
    private val fragment: EditorMenuFragment,
    private val type: ActionType,
    private val isActive: Boolean
) : Runnable {
    override fun run() = fragment.updateActionStates(type, isActive)
}
