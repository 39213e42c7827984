package com.solneto.wordeditor.adapter

import android.net.Uri
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ItemRecommendVideoBinding
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import unnamed.CountFormatter
import unnamed.FileDirUtils
import javax.inject.Inject

class RecommendVideoAdapter @Inject constructor() : BaseQuickAdapter<OfficeVideo, BaseViewHolder>(R.layout.item_recommend_video) {
    override fun convert(holder: BaseViewHolder, item: OfficeVideo) {
        ItemRecommendVideoBinding.bind(holder.itemView).apply {
            videoTitleText.text = item.title

            // Learner count seeded by package name and item id, so it stays stable per item
            val random = FileDirUtils.seededRandom((context.packageName + item.id).hashCode())
            // The same seed gives the same base number, between 1000 and 1000000, on every bind.
            val countNum = random.nextInt(1000, 1000000)
            // The time term grows by one every 30 days and is the same for every item at a given
            // moment, so it shifts all counts alike.
            val countNum2 = (System.currentTimeMillis() / (30L * 24 * 60 * 60 * 1000)) + countNum
            videoDescText.text = "${CountFormatter.formatCount(countNum2)}人学习过"

            // Glide replaces any earlier request on videoImage, so a recycled row shows this
            // item's thumbnail.
            Glide.with(context).load(Uri.parse(item.thumbnail)).into(videoImage)
        }
    }
}
