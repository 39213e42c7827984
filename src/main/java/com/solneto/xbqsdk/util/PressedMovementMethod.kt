/*
 * Gives a PressableSpan in a TextView a pressed highlight while the finger is down, and calls
 * onClick only on release. ACTION_DOWN stores the span under the touch in pressedSpan, then adds a
 * BackgroundColorSpan and a selection over its range. Moving off that span or cancelling removes
 * both. ACTION_UP clears them and then clicks the stored span. The single shared instance keeps
 * this state between events.
 */
package com.solneto.xbqsdk.util

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.view.MotionEvent
import android.widget.TextView
import unnamed.PressableSpan

class PressedMovementMethod private constructor() : LinkMovementMethod() {

    private var pressedSpan: PressableSpan? = null
    private var highlightSpan: BackgroundColorSpan? = null
    companion object {
        /**
         * LazyThreadSafetyMode.NONE takes no lock, so first access must not race across threads.
         */
        val instance: PressedMovementMethod by lazy(LazyThreadSafetyMode.NONE) {
            PressedMovementMethod()
        }
    }

    /**
     * After this, pressedSpan is null, so a following ACTION_UP falls through to the base class.
     */
    private fun clearSelection(buffer: Spannable) {
        // 移除高亮的背景色
        val highlightSpan = highlightSpan
        if (highlightSpan != null) {
            buffer.removeSpan(highlightSpan)
        }
        pressedSpan = null
        this.highlightSpan = null
        Selection.removeSelection(buffer)
    }

    private fun findPressedSpan(
        widget: TextView,
        buffer: Spannable, event: MotionEvent
    ): PressableSpan? {
        // Maps view coordinates to layout coordinates by subtracting padding and adding scroll.
        // For example, x 120 with left padding 20 and scrollX 0 gives 100.
        var x = event.x.toInt()
        var y = event.y.toInt()
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop
        x += widget.scrollX
        y += widget.scrollY

        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        // An empty range at off returns the spans covering that offset. If several overlap, the
        // first one is used.
        val spans = buffer.getSpans(off, off, PressableSpan::class.java)
        return spans.firstOrNull()
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // The span is copied to a local first, because clearSelection nulls the field.
                val linkPressedSpan = pressedSpan
                if (linkPressedSpan != null) {
                    clearSelection(buffer)
                    // 执行点击事件
                    linkPressedSpan.onClick(widget)
                    // Returning true skips the super call, so LinkMovementMethod does not also act
                    // on this release.
                    return true
                }
            }

            MotionEvent.ACTION_DOWN -> {
                val clickSpan = findPressedSpan(widget, buffer, event)
                pressedSpan = clickSpan
                clickSpan?.let {
                    // 标记为按下状态，但是不要执行点击事件
                    val spanStart = buffer.getSpanStart(it)
                    val spanEnd = buffer.getSpanEnd(it)

                    // 按下时给 Span 所在范围加上背景色
                    highlightSpan = BackgroundColorSpan(it.pressedColor)
                    highlightSpan?.let { span ->
                        buffer.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // 自定义选中范围
                    Selection.setSelection(buffer, spanStart, spanEnd)

                    return@onTouchEvent true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val moveSpan = findPressedSpan(widget, buffer, event)
                // Leaving the span only clears it and does not pick up a new one, so releasing
                // over a different span clicks nothing.
                if (pressedSpan != null && moveSpan != pressedSpan) {
                    clearSelection(buffer)
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                clearSelection(buffer)
            }
        }
        // Anything not consumed above goes to LinkMovementMethod.
        return super.onTouchEvent(widget, buffer, event)
    }
}
