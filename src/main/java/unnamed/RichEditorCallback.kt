package unnamed

import android.webkit.JavascriptInterface
import com.even.mricheditor.ActionType
import org.json.JSONArray

/**
 * The `MRichEditor` interface of assets/richEditor.html: the page hands back its HTML
 * (refreshHTML) and the state of each action at the cursor.
 */
abstract class RichEditorCallback {
    interface HtmlCallback {
        fun onGetHtml(html: String)
    }

    interface HtmlChangeListener

    private var onGetHtmlListener: HtmlCallback? = null

    fun setOnGetHtmlListener(listener: HtmlCallback) {
        onGetHtmlListener = listener
    }

    @JavascriptInterface
    fun returnHtml(html: String) {
        onGetHtmlListener?.onGetHtml(html)
    }

    /** states: a JSON array of {"type": ActionType name, "value": text}. */
    @JavascriptInterface
    fun updateActionState(states: String) {
        val array = JSONArray(states)
        for (i in 0 until array.length()) {
            val state = array.getJSONObject(i)
            onActionStateChanged(ActionType.valueOf(state.getString("type")), state.getString("value"))
        }
    }

    abstract fun onActionStateChanged(actionType: ActionType, value: String)
}
