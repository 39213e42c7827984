package unnamed

import android.view.ViewTreeObserver
import android.view.Window
import com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener

/**
 * Reports each change of the keyboard's height to the listener; heightPre holds the last one.
 */
class KeyboardLayoutListener(
    private val window: Window,
    private val heightPre: IntArray,
    private val listener: OnSoftInputChangedListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = KeyboardUtils.getDecorViewInvisibleHeight(window)
        if (heightPre[0] != height) {
            heightPre[0] = height
            listener.onSoftInputChanged(height)
        }
    }
}
