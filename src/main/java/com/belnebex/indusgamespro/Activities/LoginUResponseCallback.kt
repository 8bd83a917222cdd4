/*
 * Handles the reply to the password login sent by LoginActivity.LoginU. A successful status resets
 * the stored preferences, saves the access token and uuid, and then opens either the add-mobile
 * dialog or the player profile load. A failed status may open the password-reset or OTP screen,
 * depending on the message and the returned ids, then shows the message and signs out of the
 * providers. Every path except the hand-off to getPlayerData hides the loading dialog here, and
 * getPlayerData hides it itself.
 */
package com.belnebex.indusgamespro.Activities

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.models.ResponceModel
import com.belnebex.indusgamespro.utils.LoadingUtils
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginUResponseCallback(private val mob: String, private val activity: LoginActivity) : Callback<ResponceModel> {
    override fun onResponse(
        call: Call<ResponceModel>,
        res: Response<ResponceModel>,
    ) {

        // HTTP 200 is required first. The body's numeric status of 200 then decides between
        // success and failure.
        if (res.code() == 200) {
            Log.e("Login responce ss111", res.body()?.status.toString() + res.body()?.msg + res.body()?.mobileNo)
            // The access token itself is not logged, only whether one was received
            Log.e("user bearer in login", if (res.body()?.refAcessToken != null) "received" else "null")
            if (res.body()?.status == 200) {
                Log.e("UUID in login", "${res.body()?.uuid}")
                AppPreferences.init(activity)
                // Keep the FCM token across clearData
                val preservedFcmToken = AppPreferences.fcm_token
                AppPreferences.clearData(activity)
                AppPreferences.fcm_token = preservedFcmToken
                AppPreferences.token = "${res.body()?.refAcessToken}"
                AppPreferences.uuid = res.body()?.uuid
                Log.e("UUID", "LOGIN " + res.body()?.uuid)
                Log.e("MOBILE_NUMBER", "LOGIN " + (res.body()?.ea)?.mobileNo)
                val mobiles =res.body()?.ea?.mobileNo
                // A null value becomes "null" in the template, so only an explicit 0 from the
                // server opens alertPoppup. Any other number continues to getPlayerData.
                if ("$mobiles" == "0") {
                    LoadingUtils.hideDialog()
                    activity.alertPoppup()
                } else {
                    Toast.makeText(
                        activity,
                        "Login successful",
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.getPlayerData()
                }
            } else {
                Log.e("CHECK_MOB", "onResponse: ${res.body()?.mobileNo}")
                LoadingUtils.hideDialog()
                AppPreferences.mobile = ""
                val respoMsg=res.body()?.msg
                // An unverified OTP leads either to password reset or to OTP entry, depending on
                // the returned ids.
                if (respoMsg!=null && respoMsg.contains("OTP not verified") ){
                    val  mobileReceived="${res.body()?.mobileNo}"
                    val  playeridReceived="${res.body()?.playerId}"
                    Log.e("playerid_received_", "onResponse: $playeridReceived $mobileReceived", )
                    // For example, mobileNo 0 with playerId 57 opens ResetPassword carrying that
                    // id. A real mobile number, or playerId 0, opens SendOtp instead.
                    if (mobileReceived=="0" && playeridReceived!="0"){
                        activity.startActivity(
                            Intent(activity, ResetPassword::class.java)
                                .putExtra("playerId", "${res.body()?.playerId}")
                        )
                    }else{
                        activity.startActivity(
                            Intent(activity, SendOtp::class.java)
                                .apply {
                                    // The server's number is preferred over the typed login. A
                                    // missing number becomes the text "null", which is not "0", so
                                    // it is passed on unchanged.
                                    if ("${res.body()?.mobileNo}"!="0"){
                                        putExtra("mob","${res.body()?.mobileNo}")
                                        Log.e("mob_in_login","${res.body()?.mobileNo}")
                                    }else{
                                        putExtra("mob",mob)
                                        Log.e("mob_in_login_else","$mob")

                                    }
                                    putExtra("FROM","LOGIN")
                                }
                        )
                    }
                }

                else if (respoMsg?.contains("Invalid Password")==true){
                    // Same rule as above: mobileNo 0 with a non-zero playerId opens ResetPassword.
                    // Otherwise no screen opens, and only the toast below is shown.
                    val  mobileReceived="${res.body()?.mobileNo}"
                    val  playeridReceived="${res.body()?.playerId}"
                    if (mobileReceived=="0" && playeridReceived!="0"){
                        activity.startActivity(
                            Intent(activity, ResetPassword::class.java)
                                .putExtra("playerId", "${res.body()?.playerId}")
                        )}
                }
                // Shown for every failed status, after any screen has been started.
                Toast.makeText(
                    activity,
                    res.body()?.msg.toString(),
                    Toast.LENGTH_SHORT
                )
                    .show()
                // Signs out of the configured Google client and a default one, then Firebase and
                // Facebook, so no provider session outlives a failed login.
                activity.mGoogleSignInClient.signOut()
                GoogleSignIn.getClient(activity, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut()
                activity.firebaseAuth.signOut()
                LoginManager.getInstance().logOut();
            }
        } else {
            // A non-200 HTTP code signs out of Firebase and Facebook only and shows the HTTP
            // status message.
            AppPreferences.mobile = ""
            LoadingUtils.hideDialog()
            Toast.makeText(
                activity,
                "${res.message()}",
                Toast.LENGTH_SHORT
            ).show()
            activity.firebaseAuth.signOut()
            LoginManager.getInstance().logOut();
        }
    }

    override fun onFailure(call: Call<ResponceModel>, t: Throwable) {
        AppPreferences.mobile = ""
        LoadingUtils.hideDialog()
        activity.firebaseAuth.signOut()
        LoginManager.getInstance().logOut();
        Log.e("Login Request Failure ", "${t.localizedMessage}")
        // A message containing this text, as when a host name cannot be resolved, is shown as
        // "Network Unavailable". Other failures show their own message.
        if ("${t.message}".contains("No address associated with hostname")) {
            Toast.makeText(
                activity,
                "Network Unavailable",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                activity,
                "${t.localizedMessage}",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

}
