package unnamed

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solneto.wordeditor.bean.model.ProductItem
import com.solneto.wordeditor.ui.editor.RichEditorActivity

/**
 * Shared by two screens; owner is cast by use: the editor (RichEditorActivity) hears the soft
 * keyboard's changes, the VIP screen's product list checks the tapped product.
 */
class WindowInsetsHelper(private val owner: Any) : OnSoftInputChangedListener, OnItemClickListener {
    override fun onSoftInputChanged(height: Int) {
        (owner as RichEditorActivity).keyboardShown = height > 0
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data.forEachIndexed { index, item -> (item as ProductItem).checked = index == position }
        adapter.notifyDataSetChanged()
    }
}
