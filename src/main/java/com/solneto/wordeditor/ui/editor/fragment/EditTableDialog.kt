package com.solneto.wordeditor.ui.editor.fragment

import android.app.Dialog
import android.content.Context
import com.solneto.wordeditor.databinding.FragmentEditTableBinding
import unnamed.TableListener

/** Asks a table's rows and columns; OK hands them to the listener when both are above 0. */
class EditTableDialog(context: Context) : Dialog(context) {
    var onTableListener: TableListener? = null

    init {
        val binding = FragmentEditTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            val rows = binding.etRows.text.toString().toIntOrNull() ?: 0
            val cols = binding.etCols.text.toString().toIntOrNull() ?: 0
            if (rows > 0 && cols > 0) {
                onTableListener?.onTable(rows, cols)
                dismiss()
            }
        }
    }
}
