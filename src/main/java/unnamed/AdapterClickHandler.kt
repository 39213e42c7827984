package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solneto.wordeditor.ui.TemplateDetailActivity

/** The templates tab's list: a tap opens the template's detail screen. */
class AdapterClickHandler(private val owner: Any, private val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        TemplateDetailActivity.start(adapter.getItem(position) as String)
    }
}
