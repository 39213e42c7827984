@file:JvmName("ViewClickBinder")

package unnamed

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

/** Runs [onClick] when the view is clicked. */
fun View.bindClick(onClick: (View) -> Unit) = setOnClickListener { onClick(it) }

fun View.bind(onClick: (View) -> Unit) = bindClick(onClick)

fun View.click(onClick: (View) -> Unit) = bindClick(onClick)

fun View.onClick(onClick: (View) -> Unit) = bindClick(onClick)

/** The field's text, trimmed. */
fun TextView.textString(): String = text.toString().trim()

fun TextView.text(): String = textString()

/** False, with [tip] shown, when the text is empty. */
fun String.validate(@StringRes tip: Int): Boolean {
    if (isEmpty()) ToastUtils.showShort(tip)
    return isNotEmpty()
}

fun String.isValid(@StringRes tip: Int): Boolean = validate(tip)

/** Runs [block] on [target] only when [condition] holds; returns [target]. */
fun <T> applyIf(target: T, condition: Boolean, block: (T) -> Unit): T {
    if (condition) block(target)
    return target
}
