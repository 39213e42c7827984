package unnamed

import android.text.style.ClickableSpan

/** A clickable span that PressedMovementMethod highlights with [pressedColor] while pressed. */
abstract class PressableSpan(val pressedColor: Int) : ClickableSpan()
