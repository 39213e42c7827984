package unnamed

import com.solneto.wordeditor.ui.editor.RichEditorActivity

/** Inserts the link that the link dialog asked for into the editor. */
class HyperlinkListener(private val activity: RichEditorActivity) {
    fun onHyperlink(address: String, text: String) {
        activity.jsBridge?.insertLink(address, text)
    }
}
