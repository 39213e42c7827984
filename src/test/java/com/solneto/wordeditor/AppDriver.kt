/*
 * Drives the app command by command inside a Robolectric test. It keeps its own stack of activity
 * controllers: start appends each activity the app launches, and settle tears down finishing ones
 * and prints the visible view tree after every command. Commands find views through roots, which
 * put the front dialog ahead of the top activity, and through all, which walks shown views and
 * enters RecyclerView rows only when asked. Permission requests never reach the stack; allow
 * answers them at once.
 */
package com.solneto.wordeditor

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.AppServer

/**
 * The start command (README), no test: starts the app from its launcher under Robolectric with the
 * server stand-in running, then reads commands from the file named by -Dscript or else from
 * standard input: screen, click <id|text>, type <id> <text> (a field without id: the front window's only one),
 * scroll <id|text> (brings the view into its scrolling parent's view), tap|hold <row> [list id], back, quit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h1000dp") // wide enough for the editor's tool bars; below the fold takes a scroll
class AppDriver {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The last controller is the top activity; removal and result delivery happen only in settle.
     */
    private val stack = ArrayList<ActivityController<Activity>>()
    /**
     * The toast printed last, kept so each toast is reported once.
     */
    private var toast: Toast? = null

    @Test
    fun run() {
        AppServer.start()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The app may close during its first settle, leaving nothing to drive.
        if (!settle()) return
        val input = System.getProperty("script")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        // Blank lines and lines starting with # are skipped, so a script can carry its own notes.
        for (line in input.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            // limit = 3 keeps spaces in typed text: "type title hello world" gives arg "title" and
            // "hello world".
            val words = line.split(" ", limit = 3)
            val arg = words.getOrElse(1) { "" }
            when (words[0]) {
                "screen" -> {}
                "click" -> find(line.substringAfter(" "))?.let { v ->
                    val list = v.parent as? AdapterView<*> // an item of a plain list
                    // An item of an AdapterView is clicked through its list so the item listener
                    // fires; any other view passes the tap to its nearest clickable ancestor.
                    if (list != null) list.performItemClick(v, list.getPositionForView(v), 0)
                    else tapped(v).let { if (it.isEnabled) it.performClick() else println("disabled $arg") }
                } ?: println("no view $arg")
                "type" -> ((find(arg) ?: all(roots().first()).singleOrNull { it is EditText }) as? EditText)?.setText(words.getOrElse(2) { "" }) ?: println("no field $arg")
                "tap", "hold" -> row(arg.toInt(), words.getOrNull(2))?.let { if (words[0] == "tap") it.performClick() else it.performLongClick() }
                    ?: println("no row $arg")
                "scroll" -> find(line.substringAfter(" "), offScreen = true)?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.rootView.height + it.height), true) } ?: println("no view $arg") // taller than the screen: its top comes to the top
                "back" -> front()?.onBackPressed() ?: stack.last().get().onBackPressed() // the front dialog first, as Android does
                "quit" -> return
                else -> println("commands: screen, click <id|text>, type <id> <text>, scroll <id|text>, tap|hold <row> [list id], back, quit")
            }
            if (!settle()) return
        }
    }

    private fun start(intent: Intent) {
        // Permission requests are answered here instead of starting an activity.
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return allow(intent)
        // An intent without an explicit component, such as a view action, is only logged.
        val name = intent.component?.className ?: return println("(started ${intent.action} ${intent.data ?: ""})")
        @Suppress("UNCHECKED_CAST")
        stack += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
    }

    /** The system's permission dialog: the user allows all. */
    private fun allow(request: Intent) {
        // Every requested name is granted.
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        // The result array is all zeros, which is PERMISSION_GRANTED for each name.
        shadowOf(stack.last().get()).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size)))
        println("(allowed ${names.joinToString()})")
    }

    /** Runs the main thread and the background work, then prints the screen; false once the app has closed. */
    private fun settle(): Boolean {
        // 40 rounds of 100 ms looper time, each with 20 ms of real sleep so background threads can
        // post back; each round also picks up started and finished activities.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            shadowOf(app).nextStartedActivity?.let { start(it) }
            stack.filter { it.get().isFinishing }.forEach { finished ->
                stack.remove(finished)
                // A dialog belongs to the finished activity when its context, unwrapped through
                // baseContext, is that activity.
                ShadowDialog.getShownDialogs().filter { d -> generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === finished.get() } }
                    .forEach { it.dismiss() } // a destroyed activity's windows go with it
                finished.pause().stop().destroy()
                // The activity now on top receives the finished one's result code and intent and
                // is resumed.
                stack.lastOrNull()?.let { caller ->
                    val a = shadowOf(finished.get())
                    // runCatching keeps a failed result delivery from ending the run.
                    runCatching { shadowOf(caller.get()).receiveResult(finished.intent, a.resultCode, a.resultIntent) }
                    caller.resume()
                }
            }
            // An empty stack means the app's last activity finished.
            if (stack.isEmpty()) return false.also { println("(app closed)") }
        }
        val top = stack.last().get()
        println("== ${top.javaClass.simpleName}")
        dump(top.window.decorView, 1)
        front()?.let { println("== dialog"); dump(it.window!!.decorView, 1) }
        // Compared by identity with the last printed toast, so one shown earlier is not printed
        // again.
        ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let { toast = it
            println("== toast \"${it.view?.findViewById<TextView>(android.R.id.message)?.text ?: ShadowToast.getTextOfLatestToast()}\"") }
        return true
    }

    /** The view a tap on [v] reaches: [v] or its nearest clickable parent. */
    private fun tapped(v: View): View = if (v.isClickable || v.parent !is View) v else tapped(v.parent as View)

    /**
     * A WebView counts as shown whenever isShown is true, skipping the visible-rectangle check
     * other views need.
     */
    private fun shown(v: View) = v.isShown && (v is WebView || v.getGlobalVisibleRect(Rect()))

    /**
     * Ids with a zero top byte, such as View.generateViewId values, are not resource ids and get
     * no name.
     */
    private fun idName(v: View) = if (v.id == View.NO_ID || v.id ushr 24 == 0) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")

    private fun dump(v: View, depth: Int) {
        if (!shown(v)) return
        val text = (v as? TextView)?.text?.toString() ?: (v as? WebView)?.url ?: ""
        if (idName(v).isNotEmpty() || text.isNotEmpty()) {
            println("  ".repeat(depth) + "${v.javaClass.simpleName} ${idName(v)} ${if (text.isEmpty()) "" else "\"$text\""}")
        }
        // A list prints one line per bound row, e.g. "row 2: Title | Size"; a pager's own
        // RecyclerView is walked like any other group.
        if (v is RecyclerView && v.parent !is ViewPager2) {
            for (i in 0 until v.childCount) println("  ".repeat(depth + 1) + "row ${v.getChildAdapterPosition(v.getChildAt(i))}: " + texts(v.getChildAt(i)).joinToString(" | "))
        } else if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun texts(v: View): List<String> = if (!shown(v)) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun front() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots() = listOfNotNull(front()?.window?.decorView, stack.last().get().window.decorView)

    /**
     * offScreen relaxes the check to isShown, so views scrolled out of sight are still returned.
     */
    private fun all(v: View, rows: Boolean = false, offScreen: Boolean = false): List<View> =
        if (!(if (offScreen) v.isShown else shown(v))) emptyList()
        else listOf(v) + if (v is ViewGroup && (rows || v !is RecyclerView || v.parent is ViewPager2)) (0 until v.childCount).flatMap { all(v.getChildAt(it), rows, offScreen) } else emptyList()

    /**
     * An id match wins; otherwise the last TextView with exactly that text; only then are list
     * rows searched.
     */
    private fun find(key: String, offScreen: Boolean = false) = roots().flatMap { all(it, offScreen = offScreen) }.let { views ->
        views.firstOrNull { idName(it) == key } ?: views.lastOrNull { it is TextView && it.text.toString() == key }
    } ?: roots().flatMap { all(it, rows = true, offScreen) }.firstOrNull { idName(it) == key || (it as? TextView)?.text?.toString() == key } // else the first list row's

    private fun row(index: Int, listId: String?): View? {
        // Without listId, the first list not owned by a ViewPager2 is used; because && binds
        // tighter than ||, a given listId matches by id alone.
        val list = roots().flatMap { all(it) }.filterIsInstance<RecyclerView>().firstOrNull { it.parent !is ViewPager2 && listId == null || idName(it) == listId } ?: return null
        // Scrolling and idling let the list bind the row; the result is null if the row was not
        // laid out.
        list.scrollToPosition(index)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list.findViewHolderForAdapterPosition(index)?.itemView
    }
}
