package unnamed

import com.even.mricheditor.ActionType

/** Receives the editor menu's actions, with the chosen value (size, colour, font) if any. */
interface ActionCallback {
    fun onAction(type: ActionType?, vararg args: Any?)
}
