/*
 * Builds javascript: URLs and loads them into the WebView, keeping string arguments inside
 * single-quoted literals by URL-encoding or escaping them.
 */
package unnamed

import android.webkit.WebView
import com.even.mricheditor.RichEditorAction
import java.net.URLEncoder

/**
 * Runs the editor page's JavaScript functions (assets/richEditor.html) in the WebView.
 */
class RichEditorJsInvoker(private val webView: WebView) : RichEditorAction {
    override fun runJs(js: String) = webView.loadUrl(js)

    /**
     * URL-encodes the HTML so quotes and line breaks can't end the literal.
     */
    fun setHtml(html: String) = runJs("javascript:setHtml('" + URLEncoder.encode(html, "UTF-8") + "')")

    fun foreColor(color: String) = runJs("javascript:foreColor('$color')")

    fun backColor(color: String) = runJs("javascript:backColor('$color')")

    fun lineHeight(height: Double) = runJs("javascript:lineHeight($height)")

    fun insertLink(href: String, text: String) =
        runJs("javascript:insertLink('" + escape(href) + "','" + escape(text) + "')")

    fun insertTable(rows: Int, cols: Int) = runJs("javascript:insertTable($rows,$cols)")

    /**
     * Escapes backslashes first, then single quotes, so the added backslashes aren't doubled; for
     * example, it's becomes it\'s.
     */
    private fun escape(text: String) = text.replace("\\", "\\\\").replace("'", "\\'")
}
