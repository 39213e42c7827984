/*
 * Builds a vertical RecyclerView of the font names in EditorMenuFragment.FONTS, binds each name
 * into an item_font_setting row, and passes row taps to an OptionClickHandler built around this
 * fragment. fontCallback is a settable listener slot that takes a font name as a string.
 */
package com.solneto.wordeditor.ui.editor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.wordeditor.databinding.FragmentFontSettingBinding
import com.solneto.wordeditor.ui.OptionClickHandler
import com.word.wordapp.wdwdsjbabcjif.R

/**
 * The font list that stands in for the editor menu; a tap is handled by OptionClickHandler.
 */
class FontSettingFragment : Fragment() {
    fun interface FontCallback {
        fun onFontSelected(font: String)
    }

    @JvmField
    var fontCallback: FontCallback? = null

    @JvmField
    val fontList = EditorMenuFragment.FONTS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFontSettingBinding.inflate(inflater)
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_font_setting) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // The safe call leaves a row blank instead of throwing if its layout has no
                // tv_content.
                holder.itemView.findViewById<TextView>(R.id.tv_content)?.text = item
            }
        }
        adapter.setOnItemClickListener(OptionClickHandler(this))
        adapter.setList(fontList)
        binding.rvContainer.layoutManager = LinearLayoutManager(context)
        binding.rvContainer.adapter = adapter
        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
