/*
 * Shows a numbered play list of OfficeVideo items, marks VIP-only items with a logo, and
 * highlights the row whose id matches selectedVideo. Setting selectedVideo does not redraw
 * anything by itself. notifyVideoChanged finds a video's row by id and rebinds it, so convert
 * applies the new background.
 */
package com.solneto.wordeditor.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ItemCollectionPlayListBinding
import com.solneto.wordeditor.vip.FeatureEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import unnamed.VipHelper
import javax.inject.Inject

class CollectionPlayListAdapter @Inject constructor() : BaseQuickAdapter<OfficeVideo, BaseViewHolder>(R.layout.item_collection_play_list) {

    /**
     * Computed once when the adapter is built, so later config or feature changes have no effect
     * unless this is reassigned.
     */
    var showVipLogo = VipHelper.isConfigEnabled(SysConfigEnum.IS_CHARGE) && !VipHelper.hasFeature(FeatureEnum.WORD_EDITOR.name)

    var selectedVideo: OfficeVideo? = null

    override fun convert(holder: BaseViewHolder, item: OfficeVideo) {
        val index = holder.adapterPosition
        ItemCollectionPlayListBinding.bind(holder.itemView).apply {
            // The label is 1-based: position 0 shows "1".
            tvIndex.text = (index + 1).toString()
            vipLogo.visibility =
                if (item.isNeedVip && showVipLogo) View.VISIBLE
                else View.GONE
            // Matching is by id, so a different OfficeVideo instance with the same id is still
            // highlighted.
            if (selectedVideo != null && selectedVideo!!.id == item.id) {
                root.setBackgroundResource(R.drawable.bg_button_rect_primary)
            } else {
                root.setBackgroundResource(R.drawable.bg_button_rect_gray)
            }
        }
    }

    fun notifyVideoChanged(video: OfficeVideo) {
        // A video that is not in data gives -1 and nothing is refreshed.
        val index = data.indexOfFirst { it.id == video.id }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }
}
