/*
 * Sets up a WebView in its constructor and loads a single starting page. It turns on JavaScript,
 * DOM storage, zoom, geolocation and file access, and attaches a JavaScript interface named
 * "Android" and a ChromeClient. It then picks the URL to load: a pending league invite stored in
 * AppPreferences comes first, then the given url, and otherwise a tab page built from sport,
 * encoded user data, theme and location. A pending invite is used only once.
 */
package com.belnebex.indusgamespro.webview

import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.JavaScriptInterface
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.utils.LoadingUtilsForImage
import java.net.URLEncoder
import java.util.Base64

class WebViewConfig(
    mContext :Context,
    webView: WebView,
    sport : String,
    userData : String,
    theme : String?,
    invite_league_id : String,
    latitude : String,
    longitude : String,
    url : String,
    activity: HomeActivity
) {

    private var fullscreen: Void? = null
    var activity: HomeActivity
    init {
        this.activity = activity

        webView.settings.setSupportZoom(true)
        webView.settings.setGeolocationEnabled(true)
        webView.settings.allowFileAccess = true
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.domStorageEnabled = true
        Log.e("WEBVIEW_LOADED_INIT", "onPageFinished: ${webView.url}")

        Log.e("invite_league_id", invite_league_id)
        Log.e("url_webview_confg", url)

        // Both branches encode userData as UTF-8 Base64 without line breaks (NO_WRAP matches the
        // output of java.util's encoder), so "ab" becomes "YWI=" on any API level.
        val enc_string = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String(Base64.getEncoder().encode(userData.toByteArray()))
        } else {
            String(android.util.Base64.encode(userData.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP))
        }
        // The encoded user data holds the token, so it is not printed
        println("Decoded Data: <hidden>")



        // Both the interface and the ChromeClient are registered before loadUrl, so the first page
        // loaded can already call them.
        webView.addJavascriptInterface(JavaScriptInterface(webView.context), "Android")
        webView.webChromeClient = ChromeClient(webView,this.activity)
        Log.e("enc_string: ", "<hidden> token: <hidden>")

        // An empty string means no invite is pending.
        if (AppPreferences.invite_league_id != ""){
            webView.loadUrl(
                RetrofitApi.WEBVIEW_URL + "redirectleague?" + "data=${AppPreferences.invite_league_id}&theme=${AppPreferences.theme}"
            )
            Log.e("fanatcy_invite_link", "click URL:config ${RetrofitApi.WEBVIEW_URL + "redirectleague?data=${AppPreferences.invite_league_id}&theme=${AppPreferences.theme}"}")

            // The invite fields are reset after loading, so the next setup falls through to the
            // other branches.
            AppPreferences.invite_11 = false
            AppPreferences.invite_league_id = ""
            AppPreferences.invite_link_prediction_id = "0"

        }else if (url != "") {
            // The caller's URL is loaded exactly as given, without the sport, user-data or theme
            // parameters.
            webView.loadUrl(
             url
            )
            Log.e("sport1", sport)
            Log.e("URL_from api", "click URL: ${url}")
            LoadingUtilsForImage.hideDialog()

        } else {
            Log.e("sport2", sport)
            // Only "info" is URL-encoded, because Base64 output can contain "+", "/" and "=",
            // which would be changed in a query string. The other values are inserted raw.
            webView.loadUrl(
                RetrofitApi.WEBVIEW_URL + "tabs/tab1?" + "data=${sport}&info=${URLEncoder.encode(enc_string, "UTF-8")}&theme=${theme}&latitude=${latitude}&longitude=${longitude}"
            )
            Log.e("webview_clicks", "click URL:sport ${RetrofitApi.WEBVIEW_URL + "tabs/tab1?data=${sport}&info=<hidden>&theme=${theme}&latitude=${latitude}&longitude=${longitude}"}")

            LoadingUtilsForImage.hideDialog()

        }

    }




}
