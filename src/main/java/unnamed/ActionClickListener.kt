package unnamed

import android.view.View
import com.even.mricheditor.ui.ActionImageView

/**
 * The action bar button's click listener. The button runs its own action in the editor when
 * clicked (ActionImageView.performClick); setting a listener makes it clickable.
 */
class ActionClickListener(private val actionImageView: ActionImageView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {}
}
