/*
 * Converts dp to whole pixels by the system display density, rounding to the nearest pixel.
 */
package unnamed

import android.content.res.Resources

object DimenUtils {
    fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
