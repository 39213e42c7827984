/*
 * Shows each DocBean's title and its creation time as text.
 */
package com.solneto.wordeditor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ItemMydocumentBinding
import com.solneto.wordeditor.db.entity.DocBean
import javax.inject.Inject

class MyDocumentAdapter @Inject constructor() : BaseQuickAdapter<DocBean, BaseViewHolder>(R.layout.item_mydocument) {
    override fun convert(holder: BaseViewHolder, item: DocBean) {
        ItemMydocumentBinding.bind(holder.itemView).apply {
            videoTitle.text = item.title
            // The time format comes from DocBean.createTimeStr; the returned string is used as is.
            videoDesc.text = item.createTimeStr()
        }
    }
}
