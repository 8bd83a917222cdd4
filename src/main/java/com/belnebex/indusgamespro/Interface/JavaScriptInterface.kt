/*
 * Exposes methods that a WebView page can call through its JavaScript bridge, since only methods
 * marked @JavascriptInterface are reachable from script. postMessage shows the page's text as a
 * short toast on the held Context and always returns true.
 */
package com.belnebex.indusgamespro.Interface

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

class JavaScriptInterface(val context: Context) {
    @JavascriptInterface
    fun showToast(toast: String?) {
    }

    @JavascriptInterface
    fun postMessage(eventData: String?): Boolean {
        Toast.makeText(context, eventData, Toast.LENGTH_SHORT).show()
        return true
    }
}
