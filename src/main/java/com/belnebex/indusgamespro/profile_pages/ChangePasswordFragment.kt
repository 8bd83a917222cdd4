/*
 * Validates an old and a new password and sends both in a change-password request. The request
 * carries a JSON content type, the stored AppPreferences token and the language "en". Success
 * requires both an HTTP 2xx response and a body statusCode of 200. On success the fields are
 * cleared and the fragment pops itself off the back stack. The context saved in onAttach
 * initialises AppPreferences before any request reads the token.
 */
package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.models.ChangePasswordModel
import com.belnebex.indusgamespro.models.ChangePasswordResponseModel
import com.belnebex.indusgamespro.utils.LoadingUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordFragment : Fragment() {
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready when AppPreferences.init
     * uses it.
     */
    private lateinit var mContext: Context
    /**
     * These three views are bound in onCreateView, and the success callback clears the two text
     * fields.
     */
    lateinit var edt_oldpassword: EditText
    lateinit var edt_newpassword: EditText
    lateinit var btn_submit: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("Onattach", "changepassword: ")
        mContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_change_password, container, false)

        // Must run before changePassword reads AppPreferences.token.
        AppPreferences.init(mContext)

        edt_oldpassword = view.findViewById<EditText>(R.id.edt_oldpassword)
        edt_newpassword = view.findViewById<EditText>(R.id.edt_newpassword)
        btn_submit = view.findViewById<Button>(R.id.btn_submit)

        // The checks stop at the first failure, so each click shows one toast. For example, an old
        // password "abc12" (5 characters) fails first. "secret1" used as both old and new passes
        // both length checks but fails the equality check.
        btn_submit.setOnClickListener {
            val oldpassword = edt_oldpassword.text.toString()
            val newpassword = edt_newpassword.text.toString()

            var goForward = true

            if (oldpassword.length < 6) {
                Toast.makeText(
                    context,
                    "Old Password length should be min 6 charecters or numbers",
                    Toast.LENGTH_SHORT
                )
                    .show()
                goForward = false

            } else if (newpassword.length < 6) {
                Toast.makeText(
                    context,
                    "New Password length should be min 6 charecters or numbers",
                    Toast.LENGTH_SHORT
                )
                    .show()
                goForward = false
            } else if (oldpassword == newpassword) {
                Toast.makeText(
                    context,
                    "Old password and new password can not be same",
                    Toast.LENGTH_SHORT
                )
                    .show()
                goForward = false

            }
            // Reached only when every check passed, so the request is sent only with two distinct
            // passwords of at least 6 characters.
            if (goForward) {
                changePassword(oldpassword,newpassword)
            }
        }

        return view
    }

    /**
     * Shows the loading dialog before enqueueing, and both callbacks hide it before they check
     * isAdded.
     */
    private fun changePassword(oldpassword: String, newpassword: String) {
        LoadingUtils.showDialog(context, false)
        val retInstance = RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
        val request = ChangePasswordModel(oldpassword, newpassword)
        val changePasswordCall: Call<ChangePasswordResponseModel> = retInstance.changePassword(
            "application/json",
            AppPreferences.token.toString(),
            "en",request
        )
        changePasswordCall.enqueue(object : Callback<ChangePasswordResponseModel> {
            override fun onResponse(
                call: Call<ChangePasswordResponseModel>,
                response: Response<ChangePasswordResponseModel>
            ) {
                LoadingUtils.hideDialog()
                // A screen the user has left shows no result.
                if (!isAdded) return
                // Success is decided on two levels. For example, HTTP 200 with a body statusCode
                // of 400 shows the server's message and keeps the screen open.
                if (response.isSuccessful) {
                    Log.e("changePassword",response.body()?.message.toString())
                    if (response.body()?.statusCode == 200){
                        Toast.makeText(context,response.body()?.message.toString(),Toast.LENGTH_SHORT).show()
                        // Empties both fields before leaving the screen.
                        edt_oldpassword.setText("")
                        edt_newpassword.setText("")
                        parentFragmentManager.popBackStack()

                    }else{
                        Toast.makeText(context,response.body()?.message.toString(),Toast.LENGTH_SHORT).show()
                        Log.e("Error Reposnce",response.body()?.message.toString())

                    }
                } else {
                    // Any non-2xx response logs the error body and shows only a generic message.
                    Log.e("Error changePassword", response.errorBody()?.string().toString())
                    Toast.makeText(context, "Error occurred", Toast.LENGTH_SHORT).show()

                }
            }

            override fun onFailure(call: Call<ChangePasswordResponseModel>, t: Throwable) {
                Log.e("Request failed", t.message.toString())
                LoadingUtils.hideDialog()
                if (!isAdded) return
                // Matches text that appears in the exception message when the host name cannot be
                // resolved, and shows a shorter network message instead.
                if (t.message.toString().contains("No address associated with hostname")) {
                    Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show()

                } else {
                    Toast.makeText(context, t.message.toString(), Toast.LENGTH_SHORT).show()

                }            }
        })
    }
    /**
     * Clears the HomeActivity action bar title each time this screen resumes. The call is skipped
     * when activity is null.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity as HomeActivity?
        activity?.setActionBarTitle("")
    }
}
