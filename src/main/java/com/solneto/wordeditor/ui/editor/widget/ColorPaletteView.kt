package com.solneto.wordeditor.ui.editor.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of colour swatches. A tap selects one and reports it as "#RRGGBB"; the selected swatch
 * is drawn opaque, the others faded.
 */
class ColorPaletteView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val colors = listOf("#000000", "#757575", "#D32F2F", "#F57C00", "#FBC02D", "#388E3C", "#1976D2", "#7B1FA2", "#FFFFFF")
    var onColorChangeListener: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        for (color in colors) {
            val swatch = View(context)
            swatch.setBackgroundColor(Color.parseColor(color))
            swatch.setOnClickListener {
                setSelectedColor(color)
                onColorChangeListener?.invoke(color)
            }
            addView(swatch, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { setMargins(4, 4, 4, 4) })
        }
        setSelectedColor("")
    }

    /** Marks the swatch of color, given as "#RRGGBB" or as the page's "rgb(r, g, b)". */
    fun setSelectedColor(color: String) {
        val rgb = Regex("\\d+").findAll(color).map { it.value.toInt() }.toList()
        val hex = if (color.startsWith("rgb") && rgb.size >= 3) String.format("#%02X%02X%02X", rgb[0], rgb[1], rgb[2]) else color.uppercase()
        for (i in colors.indices) {
            getChildAt(i).alpha = if (colors[i] == hex) 1f else 0.4f
        }
    }
}
