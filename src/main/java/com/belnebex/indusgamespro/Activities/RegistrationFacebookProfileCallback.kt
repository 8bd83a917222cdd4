/*
 * Turns a Facebook Graph profile response into a registration. Once the JSON profile arrives, it
 * reads and logs the email and names, then asks Firebase Messaging for the device token. Only when
 * that task succeeds does it call activity.register with the profile id, the email,
 * activity.selected_state, the Facebook source constant and the token. A JSON key missing at the
 * synchronous stage shows a failure toast, while a null object leads to nothing beyond a log line.
 */
package com.belnebex.indusgamespro.Activities

import android.util.Log
import android.widget.Toast
import com.belnebex.indusgamespro.utils.Constants
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONException
import org.json.JSONObject

class RegistrationFacebookProfileCallback(
    private var activity: RegistrationActivity
):
    GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
        try {
            val firstName =
                `object`?.getString("first_name")
            Log.e(
                "DATA___", "onCompleted:  " + firstName,
            )
            if (`object` != null) {
                val email =
                    `object`.getString("email")
                // The value is discarded, but getString throws JSONException when last_name is
                // absent, which stops the flow before any token request.
                `object`.getString("last_name")
                Log.e(
                    "DATA___", "onCompleted: " + email + " " + firstName,
                )
                Log.e(
                    "firebaseAuth",
                    "UpdateUI: " + `object`.getString("email") + " \n" + `object`.getString("id") + " \n" + `object`.getString(
                        "email"
                    ),
                )
                try {
                    val firebaseToken =
                        FirebaseMessaging.getInstance().token
                    // The listener runs after onCompleted has returned, so neither catch block
                    // here surrounds the register call or its getString.
                    firebaseToken.addOnCompleteListener { task ->
                        // A failed task (e.g. no Google Play services) registers nothing.
                        if (task.isSuccessful) {
                            val fcm_token = task.result.toString()
                            Log.d(
                                "TOKEN_IS",
                                fcm_token + "",
                            )

                            val id = `object`?.getString("id").toString()
                            val fbEmail =
                                `object`.getString("email")
                            // selected_state is read when the token task finishes, not when the
                            // profile arrived; every other field is passed as an empty string.
                            activity.register(
                                "",
                                "",
                                "",
                                id,
                                fbEmail,
                                "",
                                "",
                                activity.selected_state,
                                Constants.REGISTRATION_SOUCE_FB(),
                                fcm_token
                            )
                        }
                    }
                }
                catch (e: Exception) {
                    // Only exceptions thrown while obtaining the token task or attaching the
                    // listener reach this toast, which shows the exception's message.
                    Toast.makeText(activity, "" + e.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } catch (e: JSONException) {
            Log.e(
                "DATA___", "JSONException: " + e.message,
            )
            Toast.makeText(activity, "Facebook Authentication Failed.", Toast.LENGTH_LONG)
                .show()
        }
    }


}
