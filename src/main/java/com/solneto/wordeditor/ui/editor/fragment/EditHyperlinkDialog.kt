/*
 * Builds its content from FragmentEditHyperlinkBinding when constructed. Only the OK button is
 * wired, so the listener is expected to be set before the user taps it.
 */
package com.solneto.wordeditor.ui.editor.fragment

import android.app.Dialog
import android.content.Context
import com.solneto.wordeditor.databinding.FragmentEditHyperlinkBinding
import unnamed.HyperlinkListener

/** Asks a link's address and text; OK hands a non-blank address to the listener. */
class EditHyperlinkDialog(context: Context) : Dialog(context) {
    var onHyperlinkListener: HyperlinkListener? = null

    init {
        val binding = FragmentEditHyperlinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            // Surrounding spaces are trimmed from the address. An input of only spaces becomes
            // empty, and the dialog stays open.
            val address = binding.etAddress.text.toString().trim()
            if (address.isNotEmpty()) {
                // The display text is passed as typed, untrimmed and possibly empty. With no
                // listener set, the dialog still closes.
                onHyperlinkListener?.onHyperlink(address, binding.etDisplayText.text.toString())
                dismiss()
            }
        }
    }
}
