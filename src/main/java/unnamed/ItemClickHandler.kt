/*
 * Handles taps in the document list by starting the editor activity with the tapped entry.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solneto.wordeditor.db.entity.DocBean
import com.solneto.wordeditor.ui.MyDocumentActivity
import com.solneto.wordeditor.ui.editor.RichEditorActivity

/** My documents' list: a tap opens the document in the editor. */
class ItemClickHandler(private val activity: MyDocumentActivity, private val kind: Int) : OnItemClickListener {
    /**
     * The adapter's item at the position must be a DocBean; any other type fails the cast.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The DocBean travels as an intent extra, so the editor gets its own deserialised
        // instance.
        activity.startActivity(
            Intent(activity, RichEditorActivity::class.java)
                .putExtra(RichEditorActivity.EXTRA_DOC, adapter.getItem(position) as DocBean)
        )
    }
}
