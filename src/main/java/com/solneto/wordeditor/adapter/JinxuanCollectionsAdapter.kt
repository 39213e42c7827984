/*
 * Binds OfficeVideoCollection cards with a title, a learner count and a cover drawable named
 * ic_video_collection_N. The count comes from a random generator seeded by package name plus item
 * id, plus a time term. The same generator then picks N from 2 to 16. usedIndices is shared across
 * all convert calls, so the cover an item gets depends on binding order and not only on the item.
 */
package com.solneto.wordeditor.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ItemVideoCollectionBinding
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import unnamed.CountFormatter
import unnamed.FileDirUtils
import javax.inject.Inject

class JinxuanCollectionsAdapter @Inject constructor() : BaseQuickAdapter<OfficeVideoCollection, BaseViewHolder>(R.layout.item_video_collection) {

    /**
     * Holds the cover numbers given out since the last reset; it is cleared only when full, not
     * when the data changes.
     */
    val usedIndices = HashSet<Int>()

    override fun convert(holder: BaseViewHolder, item: OfficeVideoCollection) {
        ItemVideoCollectionBinding.bind(holder.itemView).apply {
            titleText.text = item.title

            // Learner count seeded by package name and item id, so it stays stable per item
            val random = FileDirUtils.seededRandom((context.packageName + item.id).hashCode())
            // The upper bound is exclusive, so the count lies from 1000 to 999999.
            val countNum = random.nextInt(1000, 1000000)
            // Adds the number of whole 30-day periods since the epoch. For example, countNum 5000
            // at period 600 gives 5600.
            val countNum2 = (System.currentTimeMillis() / (30L * 24 * 60 * 60 * 1000)) + countNum
            descText.text = "${CountFormatter.formatCount(countNum2)}人学习过"

            // Pick a cover drawable index not used yet by another item
            val imageResId = context.resources.getIdentifier(
                "ic_video_collection_" + run {
                    // Only 15 values, 2 through 16, exist, so once all are used the loop below
                    // could never find a free one; clearing first prevents that.
                    if (usedIndices.size >= 15) {
                        usedIndices.clear()
                    }
                    // The first draw after the count is fixed per item, but retries depend on
                    // which numbers are already taken.
                    var thisIndex = random.nextInt(2, 17)
                    while (usedIndices.contains(thisIndex)) {
                        thisIndex = random.nextInt(2, 17)
                    }
                    usedIndices.add(thisIndex)
                    thisIndex
                }, "drawable", context.packageName
            )

            Glide.with(context).load(imageResId).into(coverImage)
        }
    }
}
