package unnamed

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.solneto.xbqsdk.util.KeyboardFocusManager

/** Remembers the focused field; the keyboard goes away when focus leaves the fields. */
internal class FocusChangeListener(private val manager: KeyboardFocusManager) :
    ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (newFocus is EditText) {
            manager.focusedEditText = newFocus
        } else if (oldFocus is EditText) {
            manager.hideKeyboard(oldFocus)
            manager.focusedEditText = null
        }
    }
}
