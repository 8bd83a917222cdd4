package com.belnebex.indusgamespro.webview

import android.webkit.WebView

/**
 * The WebView that a login hands its messages to, and the message it is for.
 */
class PostMessageHandler(val webView: WebView, val message: String)
