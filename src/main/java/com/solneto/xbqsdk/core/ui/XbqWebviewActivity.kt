/*
 * Shows one page in a WebView under a title bar whose back button closes the screen; every extra
 * is read once, in onCreate.
 */
package com.solneto.xbqsdk.core.ui

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solneto.xbqsdk.R

/**
 * A web page with a title bar: extras "title", "url" and "shouldOverrideUrlLoading" (true keeps
 * links from loading in the page).
 */
class XbqWebviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xbq_activity_webview)
        findViewById<TextView>(R.id.tvTitle)?.text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.btnBack)?.setOnClickListener { finish() }
        // This single value answers every navigation request whatever its URL, so either all
        // followed links are blocked or all load here.
        val override = intent.getBooleanExtra("shouldOverrideUrlLoading", false)
        findViewById<WebView>(R.id.webView)?.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = override
            }
            // A missing url extra becomes an empty string rather than null.
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }
}
