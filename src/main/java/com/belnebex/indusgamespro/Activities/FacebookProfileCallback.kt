/*
 * Handles the Graph "me" response after a Facebook login, passing the account's email, its id as
 * password, and the Facebook type on to LoginActivity.getSystemLoginData.
 */
package com.belnebex.indusgamespro.Activities

import android.util.Log
import android.widget.Toast
import com.belnebex.indusgamespro.utils.Constants
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException
import org.json.JSONObject

class FacebookProfileCallback(private val activity: LoginActivity) : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        try {
            val firstName = obj?.getString("first_name")
            Log.e("DATA___", "onCompleted:  $firstName")
            // A null object ends here without any message. getString throws JSONException for any
            // absent field, such as an email the account does not share, and the catch then shows
            // a failure toast.
            if (obj != null) {
                val email = obj.getString("email")
                obj.getString("last_name")
                Log.e("DATA___", "onCompleted: $email $firstName")
                Log.e(
                    "firebaseAuth",
                    "UpdateUI: ${obj.getString("email")} \n${obj.getString("id")} \n${obj.getString("email")}")
                activity.getSystemLoginData(obj.getString("email"), obj.getString("id"), Constants.TYPE_FB())
            }
        } catch (e: JSONException) {
            Log.e("DATA___", "JSONException: ${e.message}")
            Toast.makeText(activity, "Facebook Authentication Failed.", Toast.LENGTH_LONG)
                .show()
        }
    }
}
