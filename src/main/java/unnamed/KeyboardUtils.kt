package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.Window
import com.blankj.utilcode.util.BarUtils

/**
 * Soft keyboard helpers of the editor.
 */
object KeyboardUtils {
    private var decorViewDelta = 0

    /**
     * Height of the decor view hidden below the visible frame, less the system bars: above 0 while
     * the soft keyboard is shown.
     */
    fun getDecorViewInvisibleHeight(window: Window): Int {
        val decorView = window.decorView
        val outRect = Rect()
        decorView.getWindowVisibleDisplayFrame(outRect)
        val delta = Math.abs(decorView.bottom - outRect.bottom)
        if (delta <= BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight()) {
            decorViewDelta = delta
            return 0
        }
        return delta - decorViewDelta
    }

    fun hideSoftInput(activity: Activity) = com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
}
