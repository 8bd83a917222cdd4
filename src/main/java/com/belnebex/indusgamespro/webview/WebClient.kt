/*
 * Extends WebViewClient without changing page-load behaviour, and holds a PostMessageHandler that
 * must be assigned before it is read.
 */
package com.belnebex.indusgamespro.webview

import android.webkit.WebView
import android.webkit.WebViewClient

class WebClient() : WebViewClient() {

    lateinit var postMessageHandler: PostMessageHandler
    override fun onPageFinished(webView: WebView, url: String) {
        super.onPageFinished(webView, url)
    }


}
