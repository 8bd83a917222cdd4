/*
 * Turns the web page's console output and full-screen video requests into native app actions. Each
 * console message is parsed as a JSON object, and its "action" value picks one of four actions:
 * open the balance screen, open an external browser, sign the user out, or share an invite.
 * Messages that are not JSON objects, or that have no "action", are logged and otherwise ignored.
 * For video, the full-screen view is added to the WebView's parent and the WebView is hidden until
 * onHideCustomView removes the view again, so show must come before hide.
 */
package com.belnebex.indusgamespro.webview

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.Activities.LoginActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.profile_pages.BalanceFragment
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Takes the HomeActivity as well as the WebView, but all context-dependent calls below go through
 * webView.context.
 */
class ChromeClient(
    var webView: WebView,
    var activity : HomeActivity
) : WebChromeClient() {

    var customView: View? = null
    /**
     * Every full-screen view is given these params, so it fills its parent in both directions.
     */
    var layoutParams: LinearLayout.LayoutParams? = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )
    /**
     * Read once when the client is built, so the WebView must already be attached to a parent at
     * that point for the video methods to work.
     */
    var parent: ViewGroup? = webView.parent as ViewGroup?
    var content: ViewGroup? = webView

    //---video----
    override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        customView = view
        // The view is sized before it is added, so it appears full size at once.
        customView!!.layoutParams = layoutParams
        parent!!.addView(customView)
        // Hiding the WebView leaves only the video view visible in the shared parent.
        content!!.visibility = View.GONE // hide your content
    }
    override fun onHideCustomView() {
        super.onHideCustomView()
        // This reverses onShowCustomView step by step: show the WebView again, detach the video
        // view, and drop the reference.
        content!!.visibility = View.VISIBLE // back to your content
        parent!!.removeView(customView)
        customView = null
    }

    private val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
       // Receive the message from JavaScript
        Log.e("Receivd msg from ionic:",
            consoleMessage?.message().toString()
        )
        // The message is split on ":" here only so the parts can be logged.
        val list: List<String> =
            consoleMessage?.message().toString().split(":")
        Log.e("list: ", list.toString())

        try {

            // A plain-text message either fails to parse or fails the cast to JSONObject, and both
            // cases end in the catch below.
            val json = JSONTokener(consoleMessage?.message().toString()).nextValue() as JSONObject

            // getString throws if "action" is missing, and an action not listed below matches no
            // branch and does nothing.
            val json_action: String = json.getString("action")
            Log.i("action: ",json_action)


            when(json_action){

                "low_balance"-> {
                    Toast.makeText(webView.context, "Low Balance", Toast.LENGTH_SHORT).show()

                    val fragment: Fragment =
                       BalanceFragment()
                    val fragmentManager: FragmentManager =
                        (webView.context as AppCompatActivity).getSupportFragmentManager()
                    fragmentManager.beginTransaction()
                        .replace(R.id.nav_host_fragment_content_home, fragment)
                        .addToBackStack(null).commit()

                }
                "redirect"->{
                    var url:String? = AppPreferences.pro_link

                    Log.e("pro_link", url.toString())

                    if (url != null) {
                        if (!url.startsWith("http://") && !url.startsWith("https://"))
                            url = "http://$url"
                    }

                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    webView.context.startActivity(browserIntent)

                }
                "force_logout"->{

                    Toast.makeText(webView.context, "Session Ended. Please Log In again", Toast.LENGTH_SHORT).show()
                    // Stored preferences are cleared before the Google, Firebase and Facebook
                    // sessions are signed out, and only then is the login screen opened.
                    AppPreferences.clearData(webView.context)
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                    val google_signInClient = GoogleSignIn.getClient(webView.context, gso)
                    google_signInClient.signOut()
                    FirebaseAuth.getInstance().signOut()
                    LoginManager.getInstance().logOut()
                    val i = Intent(webView.context, LoginActivity::class.java)
                    webView.context.startActivity(i)

                }
                "invite"->{
                    // A missing "data" field throws here, so nothing is shared.
                    val INVITE : String = json.getString("data")


                        // The share chooser receives plain text, made from "Join this game : "
                        // followed by the invite data.
                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, "Join this game : $INVITE")
                            type = "text/plain"
                        }

                        webView.context.startActivity(sendIntent)

                }

            }

        } catch (ex: Exception) {
            Log.e("exception", ex.toString())
        }

        // The base class returns false, so the default console handling still runs after any
        // action.
        return super.onConsoleMessage(consoleMessage)

    }





}
