/*
 * Watches global focus changes in an activity's window for one lifecycle and hides the soft
 * keyboard on teardown. On create the listener is added to the decor view's tree observer. On
 * destroy it is removed, the observer detaches itself from the lifecycle, the keyboard is hidden
 * for the last recorded field and all references are dropped.
 */
package com.solneto.xbqsdk.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.FocusChangeListener
import java.lang.ref.WeakReference

internal class KeyboardFocusManager(activity: Activity) : DefaultLifecycleObserver {
    private val focusChangeListener = FocusChangeListener(this)

    internal var focusedEditText: EditText? = null
    /**
     * Held weakly so a finished activity can be collected; if it already has been, the listener
     * steps are skipped.
     */
    private var activityRef: WeakReference<Activity> = WeakReference(activity)
    /**
     * Prevents adding the listener twice or removing one that was never added.
     */
    private var listenerAttached: Boolean = false

    internal fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreate(owner: LifecycleOwner) {
        val target = activityRef.get()
        if (target != null && !listenerAttached) {
            target.window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
            listenerAttached = true
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val target = activityRef.get()
        if (target != null && listenerAttached) {
            target.window.decorView.viewTreeObserver.removeOnGlobalFocusChangeListener(
                focusChangeListener
            )
            listenerAttached = false
        }
        owner.lifecycle.removeObserver(this)
        focusedEditText?.apply {
            hideKeyboard(this)
        }
        focusedEditText = null
        activityRef.clear()
    }
}
