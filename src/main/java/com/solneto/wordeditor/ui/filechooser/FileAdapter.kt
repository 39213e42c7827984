/*
 * Fills each item_file row from a File, and picks the icon, the size text and whether the Open
 * button shows by whether the File is a directory.
 */
package com.solneto.wordeditor.ui.filechooser

import android.text.format.Formatter
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.wordeditor.databinding.ItemFileBinding
import com.word.wordapp.wdwdsjbabcjif.R
import java.io.File

/** Files and folders of the chooser; a file's row has an Open button (a child click). */
class FileAdapter : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_file) {
    init {
        // Registering btnOpen sends taps on it to the host's child-click listener rather than to
        // the row's item-click listener.
        addChildClickViewIds(R.id.btnOpen)
    }

    override fun convert(holder: BaseViewHolder, item: File) {
        ItemFileBinding.bind(holder.itemView).apply {
            tvFileName.text = item.name
            ivImage.setImageResource(if (item.isDirectory) R.drawable.ic_folder else R.drawable.ic_file)
            // Folders show no size, and a file's byte length is formatted into a readable unit.
            tvFileSize.text = if (item.isDirectory) "" else Formatter.formatFileSize(context, item.length())
            btnOpen.visibility = if (item.isDirectory) View.GONE else View.VISIBLE
        }
    }
}
