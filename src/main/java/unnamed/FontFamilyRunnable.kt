package unnamed

import com.solneto.wordeditor.ui.editor.fragment.EditorMenuFragment

/** Shows the font at the cursor in the editor menu. */
class FontFamilyRunnable(private val fragment: EditorMenuFragment, private val font: String) : Runnable {
    override fun run() = fragment.updateFontFamilyStates(font)
}
