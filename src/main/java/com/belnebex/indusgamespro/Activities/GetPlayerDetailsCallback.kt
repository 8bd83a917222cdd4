/*
 * Completes a social login by handling the response of a player-details request, using the earlier
 * social-login response `res` for the uuid, access token and bearer header. When both the HTTP
 * code and the body's statusCode are 200, it rebuilds AppPreferences from the player data, opens
 * HomeActivity, sends login messages to the activity's `webViewCallbacks` web view, and closes
 * RegistrationActivity. Any other status is only logged. On a transport failure it signs out of
 * Firebase and Facebook and shows a toast.
 */
package com.belnebex.indusgamespro.Activities

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.models.PlayerDataModel
import com.belnebex.indusgamespro.webview.PostMessageHandler
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.SocialLoginResponceModel

class GetPlayerDetailsCallback (private val activity: RegistrationActivity, private val res: Response<SocialLoginResponceModel>): Callback<PlayerDataModel> {
    override fun onResponse(call: Call<PlayerDataModel>, response: Response<PlayerDataModel>) {
        Log.e("PlayerData",response.headers().toString())
        if (response.code()==200){
            Log.e("PlayerData", "${response.body()?.data}")
            Log.e("real data","The value of our pref before is: ${response.body()?.data?.mobileNo}")
            // Only statusCode 200 has a branch, so any other code or a null body leaves the user
            // on the registration screen with nothing shown.
            when (response.body()?.statusCode) {
                200 -> {
                    // theme and FCM token survive the preference reset
                    val theme="${AppPreferences.theme}"
                    val token= AppPreferences.fcm_token
                    // The kept values are written back after clearData, so the reset cannot wipe
                    // them.
                    AppPreferences.init(activity)
                    AppPreferences.clearData(activity)
                    AppPreferences.theme=theme
                    AppPreferences.fcm_token=token
                    // The uuid and access token come from the social-login response, while the
                    // profile fields below come from this player response.
                    AppPreferences.uuid=res.body()?.data?.uuid
                    AppPreferences.isSocialLogin=true
                    // String templates turn a null field into the literal text "null" rather than
                    // storing null.
                    AppPreferences.email="${response.body()?.data?.email}"
                    AppPreferences.name="${response.body()?.data?.fName}"
                    AppPreferences.lname="${response.body()?.data?.lName}"
                    AppPreferences.mobile="${response.body()?.data?.mobileNo}"
                    AppPreferences.token= "${res.body()?.refAcessToken}"
                    AppPreferences.accNo="${response.body()?.data?.accountNo}"
                    AppPreferences.playerId="${response.body()?.data?.playerId}"
                    AppPreferences.referalCode="${response.body()?.data?.referalCode}"
                    Log.e("referralcode_from_appi","onResponse:${response.body()?.data?.referalCode}")
                    AppPreferences.fcmId="${response.body()?.data?.fcmId}"
                    val intent = Intent(activity, HomeActivity::class.java)
                    intent.putExtra("bearer", "${res.headers().get("Authorization")}")
                    activity.startActivity(intent)
                    // The channel returns two ports, and port 1 is handed to the page with the
                    // "loggedin" message.
                    var mPort = WebViewCompat.createWebMessageChannel(activity.webViewCallbacks)
                    activity.postMessageHandler = PostMessageHandler(activity.webViewCallbacks,"loggedin")
                    WebViewCompat.postWebMessage(
                        activity.webViewCallbacks,
                        WebMessageCompat("loggedin", arrayOf(mPort[1])),
                        Uri.EMPTY
                    )
                    // The page receives three messages in this order: "loggedin" with the port,
                    // the email, then "login_done".
                    WebViewCompat.postWebMessage(activity.webViewCallbacks, WebMessageCompat("${response.body()?.data?.email}"), Uri.EMPTY)
                    WebViewCompat.postWebMessage(activity.webViewCallbacks, WebMessageCompat("login_done"), Uri.EMPTY)
                    // Finishing after startActivity takes the registration screen off the back
                    // stack.
                    activity.finish()
                }

            }

        }else {
            // The error body is read only for the log, so the user sees no message.
            val jObjError = response.errorBody()?.string()
            Log.e("Player res not sucess", "${jObjError}")

        }
    }

    override fun onFailure(call: Call<PlayerDataModel>, t: Throwable) {
        // Both social sessions are ended because no player data was stored.
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()
        Log.e("Palyer responce fail", "${t?.message}")
        // A host lookup failure is shown as "Network Unavailable", and any other message is shown
        // as it is, including a null one, which reads "null".
        if ("${t.message}".contains("No address associated with hostname")) {
            Toast.makeText(activity, "Network Unavailable", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, "${t.message}", Toast.LENGTH_SHORT).show()

        }
    }

}
