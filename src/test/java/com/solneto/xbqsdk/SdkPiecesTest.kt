/*
 * Checks two SDK pieces without a running screen. FlowLayoutManager must place fixed-size items in
 * rows with the given spacing and wrap an item that does not fit. PressedMovementMethod must
 * highlight a PressableSpan while it is pressed, click it on release and drop the highlight, and
 * must not click once the touch has moved off the span.
 */
package com.solneto.xbqsdk

import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solneto.xbqsdk.component.layoutmanager.FlowLayoutManager
import com.solneto.xbqsdk.util.PressedMovementMethod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PressableSpan

/** SDK pieces in the build do what their code says. */
@RunWith(RobolectricTestRunner::class)
class SdkPiecesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun flowLayoutWrapsItemsOntoTheNextRowWithTheSpacing() {
        val list = RecyclerView(context)
        // Three 80 by 30 items with 10 horizontal and 5 vertical spacing.
        list.layoutManager = FlowLayoutManager().apply { horizontalSpacing = 10; verticalSpacing = 5 }
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(80, 30) }) {}
        }
        // Exact specs fix the list at 200 by 300, so the row width is known.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 200, 300)
        val places = (0 until 3).map { list.getChildAt(it).let { v -> v.left to v.top } }
        // Item 1 starts at 80 + 10 = 90. Item 2 would start at 90 + 80 + 10 = 180 and end at 260,
        // past 200, so it wraps to x 0 at y 30 + 5 = 35.
        assertEquals(listOf(0 to 0, 90 to 0, 0 to 35), places)
    }

    @Test
    fun aPressedSpanClicksOnReleaseAndNotAfterMovingOff() {
        var clicks = 0
        val text = SpannableString("阅读《用户协议》")
        text.setSpan(object : PressableSpan(0x33000000) {
            override fun onClick(widget: View) { clicks++ }
        }, 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val view = TextView(context).apply { layoutParams = ViewGroup.LayoutParams(400, 100); setText(text); movementMethod = PressedMovementMethod.instance }
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 100)
        // One pixel right of character 4's leading edge, which is inside the span.
        val onSpan = view.layout.getPrimaryHorizontal(4) + 1
        // Every touch is at y 5, within the first line.
        fun touch(action: Int, x: Float) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 5f, 0).also { view.onTouchEvent(it) }
        touch(MotionEvent.ACTION_DOWN, onSpan)
        val buffer = view.text as Spanned
        // While pressed, exactly one background span marks the highlight.
        assertEquals(1, buffer.getSpans(0, buffer.length, BackgroundColorSpan::class.java).size)
        touch(MotionEvent.ACTION_UP, onSpan)
        assertEquals(1, clicks)
        // Release clicks once and removes the highlight.
        assertEquals(0, buffer.getSpans(0, buffer.length, BackgroundColorSpan::class.java).size)

        touch(MotionEvent.ACTION_DOWN, onSpan)
        // Moving to x 1, over character 0 and outside the span, cancels the press, so the later
        // release must not click.
        touch(MotionEvent.ACTION_MOVE, 1f)
        touch(MotionEvent.ACTION_UP, onSpan)
        assertEquals(1, clicks)
    }
}
