/*
 * Loads a template preview image whose file name is the item string. On first use the file is
 * copied from the assets folder jianli/ into the external cache directory, and Glide then loads it
 * from that local file.
 */
package com.solneto.wordeditor.adapter

import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ItemHomeTemplateBinding
import java.io.File
import javax.inject.Inject
import unnamed.FileDirUtils

class TemplateAdapter @Inject constructor() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_template) {

    override fun convert(holder: BaseViewHolder, item: String) {
        ItemHomeTemplateBinding.bind(holder.itemView).apply {
            // The external cache directory is only read when the environment reports the SD card
            // as enabled.
            val externalCacheDir = if (SDCardUtils.isSDCardEnableByEnvironment()) Utils.getApp().externalCacheDir else null
            val cacheParentFilePath = externalCacheDir?.absolutePath ?: ""
            val picLocalFile = File(cacheParentFilePath, item)
            // Copy the template preview from assets into the cache on first use
            if (!picLocalFile.exists()) {
                // The item must be a file name that exists under jianli in the app's assets.
                val picAssetFilePath = "jianli/$item"
                val picLocalFilePath = picLocalFile.absolutePath
                FileDirUtils.copyFromAssets(picAssetFilePath, picLocalFilePath)
            }
            // Glide.with(templateImage) ties the load to that view's lifecycle.
            Glide.with(templateImage).load(picLocalFile).into(templateImage)
        }
    }
}
