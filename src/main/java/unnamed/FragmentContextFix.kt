package unnamed

import android.content.Context

/** Whether a fragment keeps its wrapped context after it is detached; the fix stays on here. */
object FragmentContextFix {
    @JvmStatic
    fun isDisabled(context: Context?): Boolean = false
}
