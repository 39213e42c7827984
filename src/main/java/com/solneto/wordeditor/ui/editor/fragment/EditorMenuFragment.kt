/*
 * Runs the rich editor's formatting panel. onCreateView maps each action type to its view and
 * wires clicks, pickers and colour views to send actions through the callback set by
 * setActionClickListener. The editor pushes its current state back through the update functions,
 * which highlight active actions and refresh the font, size, spacing and colour views. Choosing a
 * font hides this panel and adds FontSettingFragment in its place. The font's callback updates the
 * label here and forwards the choice.
 */
package com.solneto.wordeditor.ui.editor.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.even.mricheditor.ActionType
import com.solneto.wordeditor.databinding.FragmentEditorMenuBinding
import com.word.wordapp.wdwdsjbabcjif.R
import unnamed.ActionCallback

/**
 * The editor's menu panel: formatting actions, headings, font, size, line height and colours.
 * Each choice goes to the action callback; the editor's state updates come back through the
 * update* functions.
 */
class EditorMenuFragment : Fragment() {
    /**
     * It is set only in onCreateView, so calling an update function before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEditorMenuBinding
    /**
     * While it is null, clicks and picks here are dropped silently, since every send uses a safe
     * call.
     */
    private var actionCallback: ActionCallback? = null
    /**
     * The same map drives click dispatch and, in updateActionStates, the highlighting. A type
     * missing from it cannot be clicked or highlighted.
     */
    private val actionViews = HashMap<ActionType, View>()

    fun setActionClickListener(callback: ActionCallback) {
        actionCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditorMenuBinding.inflate(inflater)
        with(binding) {
            actionViews.putAll(
                mapOf(
                    ActionType.BOLD to ivActionBold, ActionType.ITALIC to ivActionItalic,
                    ActionType.UNDERLINE to ivActionUnderline, ActionType.STRIKETHROUGH to ivActionStrikethrough,
                    ActionType.SUBSCRIPT to ivActionSubscript, ActionType.SUPERSCRIPT to ivActionSuperscript,
                    ActionType.BLOCK_QUOTE to ivActionBlockquote, ActionType.BLOCK_CODE to ivActionCodeBlock,
                    ActionType.CODE_VIEW to ivActionCodeView, ActionType.LINE to ivActionLine,
                    ActionType.JUSTIFY_LEFT to ivActionJustifyLeft, ActionType.JUSTIFY_CENTER to ivActionJustifyCenter,
                    ActionType.JUSTIFY_RIGHT to ivActionJustifyRight, ActionType.JUSTIFY_FULL to ivActionJustifyFull,
                    ActionType.INDENT to ivActionIndent, ActionType.OUTDENT to ivActionOutdent,
                    ActionType.ORDERED to ivActionInsertNumbers, ActionType.UNORDERED to ivActionInsertBullets,
                    ActionType.IMAGE to ivActionInsertImage, ActionType.LINK to ivActionInsertLink,
                    ActionType.TABLE to ivActionTable, ActionType.NORMAL to llNormal,
                    ActionType.H1 to llH1, ActionType.H2 to llH2, ActionType.H3 to llH3,
                    ActionType.H4 to llH4, ActionType.H5 to llH5, ActionType.H6 to llH6
                )
            )
            // Each listener captures its own type, so tapping ivActionBold sends ActionType.BOLD
            // with no value.
            actionViews.forEach { (type, view) -> view.setOnClickListener { actionCallback?.onAction(type) } }
            // The starting label is the entry of FONTS at FontSettingFragment's default index. The
            // editor can overwrite it later through updateFontFamilyStates.
            tvFontName.text = FONTS[FontSettingFragment.DEFAULT_INDEX]
            tvFontName.setOnClickListener { openFontSetting() }
            // Size and line height share one list dialog, and the chosen string is sent as the
            // value; picking "5" sends SIZE with "5".
            llFontSize.setOnClickListener { choose(R.string.font_size, FONT_SIZES, ActionType.SIZE) }
            llLineHeight.setOnClickListener { choose(R.string.line_height, LINE_HEIGHTS, ActionType.LINE_HEIGHT) }
            // Colour changes are forwarded as they arrive, tagged FORE_COLOR for text and
            // BACK_COLOR for highlight.
            cpvFontTextColor.onColorChangeListener = { actionCallback?.onAction(ActionType.FORE_COLOR, it) }
            cpvHighlightColor.onColorChangeListener = { actionCallback?.onAction(ActionType.BACK_COLOR, it) }
        }
        return binding.root
    }

    /** Swaps this panel for the font list; picking a font swaps back (OptionClickHandler). */
    private fun openFontSetting() {
        val fontSetting = FontSettingFragment()
        // A chosen font first replaces the label here, then goes to the editor as a FAMILY action.
        fontSetting.fontCallback = FontSettingFragment.FontCallback { font ->
            binding.tvFontName.text = font
            actionCallback?.onAction(ActionType.FAMILY, font)
        }
        // hide rather than replace keeps this fragment and its views alive in the manager. The
        // font list is added to the fl_action container, tagged with its class name.
        parentFragmentManager.beginTransaction()
            .hide(this)
            .add(R.id.fl_action, fontSetting, FontSettingFragment::class.java.name)
            .commit()
    }

    /**
     * which is the tapped row's index into values, so the value sent is the string shown in that
     * row.
     */
    private fun choose(title: Int, values: Array<String>, type: ActionType) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(values) { _, which -> actionCallback?.onAction(type, values[which]) }
            .show()
    }

    fun updateActionStates(type: ActionType, isActive: Boolean) {
        // Types not in actionViews, such as SIZE or FORE_COLOR, are ignored. Active views get
        // ACTIVE_COLOR, and inactive ones are cleared to transparent.
        actionViews[type]?.setBackgroundColor(if (isActive) ACTIVE_COLOR else Color.TRANSPARENT)
    }

    fun updateStyleColor(type: ActionType, color: String) {
        // Any type other than FORE_COLOR updates the highlight picker, not only BACK_COLOR.
        if (type == ActionType.FORE_COLOR) binding.cpvFontTextColor.setSelectedColor(color)
        else binding.cpvHighlightColor.setSelectedColor(color)
    }

    fun updateFontFamilyStates(font: String) {
        binding.tvFontName.text = font
    }

    fun updateFontStates(type: ActionType, value: Double) {
        // The value is truncated, not rounded: 14.7 shows as "14". Any type other than SIZE writes
        // to tvFontSpacing.
        if (type == ActionType.SIZE) binding.tvFontSize.text = value.toInt().toString()
        else binding.tvFontSpacing.text = value.toInt().toString()
    }

    companion object {
        /**
         * The colour is parsed once and shared by every highlighted action view.
         */
        private val ACTIVE_COLOR = Color.parseColor("#FFCC80")
        val FONTS = listOf("sans-serif", "serif", "monospace", "cursive")
        /**
         * The sizes are the strings "1" to "7" and are sent as is; the line heights are likewise
         * sent as the chosen string.
         */
        private val FONT_SIZES = arrayOf("1", "2", "3", "4", "5", "6", "7")
        private val LINE_HEIGHTS = arrayOf("16", "20", "24", "28", "32", "40")
    }
}
