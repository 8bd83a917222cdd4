/*
 * Runs a two-step password reset by mobile number. The first step checks the entered number and
 * asks the server to send an OTP; the second sends that OTP and a new password. The step on screen
 * is chosen by toggling the visibility of two layouts. AppPreferences.mobile_forgetPassword
 * carries the number from the first request to the second and outlives the activity, so reopening
 * the screen after an OTP was sent lands on the second step. Both requests use the same Retrofit
 * interface with the stored system token, show a loading dialog until a reply or failure arrives,
 * and report the server message in a toast. While the activity is resumed, a connectivity flow
 * updates network_available, which both buttons check before sending.
 */
package com.belnebex.indusgamespro.Activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.ActivityResetPasswordBinding
import com.belnebex.indusgamespro.models.ForgetPasswordModel
import com.belnebex.indusgamespro.models.ForgetPasswordResponceModel
import com.belnebex.indusgamespro.models.UpdatePasswordModel
import com.belnebex.indusgamespro.receiver.ConnectivityObserver
import com.belnebex.indusgamespro.utils.LoadingUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.NetworkConnectivityObserver

/**
 * Its state lives in mutable fields that the click handlers and the Retrofit callbacks read and
 * write. On Android, Retrofit's enqueue delivers those callbacks on the main thread.
 */
class ResetPassword : AppCompatActivity() {
    private lateinit var binding: ActivityResetPasswordBinding
    private var intent_data: Intent? = null

    /**
     * Set from the stored number in onCreate, or from the input field when verify is tapped. The
     * resend handler reads it, so it depends on one of these having run first.
     */
    lateinit var mobile:String
    var encryptedEmail = ""
    var encryptedVendor = ""
    /**
     * Stays empty unless the launching intent carries a non-empty playerId extra. It is passed
     * unchanged to both requests.
     */
    var playerId = ""
    var network_available : Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before mobile_forgetPassword is read a few lines below.
        AppPreferences.init(this)
        intent_data = intent

        Log.e("resetpassword ", intent?.getStringExtra("resetpassword") +" EMAIL: "+AppPreferences.mobile_forgetPassword  +"\n"+intent_data?.hasExtra("playerId").toString()+"\n")
        // an OTP was already sent for a stored number, so go straight to the reset step
        if(AppPreferences.mobile_forgetPassword!=""){
            binding.etxtMob.setText(AppPreferences.mobile_forgetPassword)
            mobile = AppPreferences.mobile_forgetPassword.toString()
            binding.verifyEmailLayout.visibility = View.GONE
            binding.resetPasswordLayout.visibility = View.VISIBLE
        }
        // A non-empty playerId extra overrides the stored-number check above and puts the first
        // step back on screen. The number field stays prefilled and mobile_forgetPassword is left
        // untouched.
        if(intent_data?.hasExtra("playerId")==true){
            if(intent_data?.getStringExtra("playerId").toString() != "") {
                Log.e("playerID_is ", intent.getStringExtra("playerId").toString() +" EMAIL: "+intent_data?.hasExtra("playerId")+"\n")
                playerId = intent.getStringExtra("playerId").toString()
                binding.verifyEmailLayout.visibility = View.VISIBLE
                binding.resetPasswordLayout.visibility = View.GONE
            }
        }

        // Only an entry exactly 10 characters long passes. An empty entry gets its own message,
        // and lengths such as 9 or 11 get the other one. Length is the only check made here.
        binding.btnVerifyEmail.setOnClickListener {
            var flag = true
            mobile = binding.etxtMob.text.toString()
            if (mobile.isEmpty()) {
                flag = false
                Toast.makeText(this,"Mobile Number cant be empty", Toast.LENGTH_SHORT).show()
            } else if (mobile.length != 10) {
                flag = false
                Toast.makeText(this,"Please enter valid mobile number", Toast.LENGTH_SHORT).show()
            }

            if (flag) {
                if(network_available) {
                    sendOtp(mobile, playerId)
                } else
                {
                    Toast.makeText(this, "Network Unavailable", Toast.LENGTH_LONG).show()
                }
            }
        }

        // Resend reuses the current mobile value and skips both the length check and the
        // network_available check.
        binding.tvResendOtp.setOnClickListener {
            sendOtp(mobile, playerId)
        }


        // Clearing the stored number means the next launch without a playerId starts on the first
        // step. The OTP and password fields are not cleared here; a later successful sendOtp
        // empties them.
        binding.goBack.setOnClickListener {
            AppPreferences.mobile_forgetPassword=""
            binding.verifyEmailLayout.visibility = View.VISIBLE
            binding.resetPasswordLayout.visibility = View.GONE
        }

        // An empty OTP is reported first and also marked on the field. Otherwise a password
        // shorter than 6 characters, for example 5, blocks the request. Input that passes goes to
        // resetPassword, which takes the number from preferences rather than from the input field.
        binding.btnSubmit.setOnClickListener {
            val otp = binding.etxtOtp.text.toString();
            val password = binding.edtNewpassword.text.toString();
            var flag=true
            if (otp.isEmpty()){
                flag = false
                Toast.makeText(this, "Enter OTP", Toast.LENGTH_SHORT).show()
                binding.etxtOtp.error = "This field cannot be Empty"
            }else if (password.length<6){
                Toast.makeText(this, "Password length should be min 6 charecters or  numbers", Toast.LENGTH_SHORT).show()
                flag = false
            }else if (password.length<6){
                Toast.makeText(this, "Password length should be min 6 charecters or  numbers", Toast.LENGTH_SHORT).show()
                flag = false
            }
            if (flag) {
                if(network_available) {
                    resetPassword(otp, password, playerId)
                } else
                {
                    Toast.makeText(this, "Network Unavailable", Toast.LENGTH_LONG).show()
                }

            }
        }


    }

    /**
     * Builds a ForgetPasswordModel from the number, two fixed integers and playerId, then enqueues
     * it asynchronously. The result is handled only in the callback below, which hides the dialog
     * on both the response and the failure path.
     */
    private fun sendOtp(mobile: String , playerId: String) {
        LoadingUtils.showDialog(this,false)
        val resend = ForgetPasswordModel(mobile,1,14,playerId)
        val retInstance = RetrofitApi.getRetrofitInstance()!!.create(
            RetrofitI::class.java)

        val call = retInstance.forgetPassword(AppPreferences.systemToken!!,"en",resend)
        call!!.enqueue(object : Callback<ForgetPasswordResponceModel> {
            override fun onResponse(
                call: Call<ForgetPasswordResponceModel>,
                response: Response<ForgetPasswordResponceModel>
            ) {
                LoadingUtils.hideDialog()
                // Success needs both an HTTP 2xx status and statusCode 200 in the body. A 2xx
                // reply with any other statusCode takes the else branch, which clears the stored
                // number.
                if (response.isSuccessful()) {
                    Log.e("FORGOT_PASSWORD", response.body()?.message.toString())
                    if (response.body()?.statusCode == 200) {
                        Toast.makeText(
                            this@ResetPassword,
                            "" + response.body()?.message.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                        // Only a message containing this exact phrase moves to the second step and
                        // stores the number. A 200 with any other message just shows the toast and
                        // stays on the first step.
                        if (response.body()?.message?.contains("OTP sent successfully") == true) {
                            binding.verifyEmailLayout.visibility = View.GONE
                            binding.resetPasswordLayout.visibility = View.VISIBLE
                            // Stored so that resetPassword can send it and a later onCreate can
                            // open directly on the second step.
                            AppPreferences.mobile_forgetPassword = mobile
                            Log.e("mobile_forgetPassword","before: ${AppPreferences.mobile_forgetPassword}")
                            binding.etxtOtp.setText("")
                            binding.edtNewpassword.setText("")
                        }
                    } else {
                        // Clearing on a rejected request means the next visit starts on the first
                        // step again.
                        AppPreferences.mobile_forgetPassword=""
                        Toast.makeText(
                            this@ResetPassword,
                            response.body()?.message.toString(),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Log.e(
                            "Error FORGOT_PASSWORD",
                            "" + response.body()!!.statusCode
                        )
                        Log.e(
                            "Error FORGOT_PASSWORD",
                            "" + response.body()!!.message
                        )
                    }
                } else {
                    // A non-2xx reply carries its detail in errorBody, which is only logged. The
                    // user sees a generic message.
                    AppPreferences.mobile_forgetPassword=""
                    val errorResponse =
                        response.errorBody()
                    Log.e(
                        "Error1 FORGOT_PASSWORD",
                        errorResponse?.string().toString()
                    )
                    Toast.makeText(this@ResetPassword, "Error occurred", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ForgetPasswordResponceModel>, t: Throwable) {
                AppPreferences.mobile_forgetPassword=""
                Log.e("FORGOT_PASSWORDfailed", t.message.toString())
                LoadingUtils.hideDialog()
                // A DNS lookup failure is recognised only by its message text and shown as Network
                // Unavailable. Any other failure shows the raw exception message.
                if(t.message.toString().contains("No address associated with hostname")) {
                    Toast.makeText(this@ResetPassword, "Network Unavailable", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(this@ResetPassword, t.message.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })


    }


    /**
     * Sends the OTP, the new password and the number held in preferences, together with the same
     * two fixed integers and playerId. If the user edited the input field after the OTP was sent,
     * that edit is not used here.
     */
    private fun resetPassword(otp: String , password: String, playerId: String) {
        LoadingUtils.showDialog(this,false)
        val resetPassword = UpdatePasswordModel(otp,password,AppPreferences.mobile_forgetPassword,1,14,playerId)
        val retInstance = RetrofitApi.getRetrofitInstance()!!.create(
            RetrofitI::class.java)

        val call = retInstance.updatePassword(AppPreferences.systemToken!!,"en",resetPassword)
        call!!.enqueue(object : Callback<ForgetPasswordResponceModel> {
            override fun onResponse(
                call: Call<ForgetPasswordResponceModel>,
                response: Response<ForgetPasswordResponceModel>
            ) {
                LoadingUtils.hideDialog()
                if (response.isSuccessful()) {
                    Log.e("RESET_PASSWORD", response.body()?.message.toString())
                    // As in sendOtp, the reply must be HTTP 2xx and also carry statusCode 200 in
                    // the body before the success path is considered.
                    if (response.body()?.statusCode == 200) {
                        Toast.makeText(
                            this@ResetPassword,
                            response.body()?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Leaving the screen needs a message containing success in any letter
                        // case, such as Password updated Successfully. The stored number is
                        // cleared first, so the next visit opens on the first step.
                        if (response.body()?.message?.contains("success", ignoreCase = true)==true) {
                            AppPreferences.mobile_forgetPassword=""
                            startActivity(
                                Intent(
                                    this@ResetPassword,
                                    LoginActivity::class.java
                                )
                            )
                            // Removes this activity from the back stack, so pressing back from the
                            // login screen does not return here.
                            finish()
                        }
                    } else {
                        // Unlike sendOtp, a rejected reset keeps the stored number, so the user
                        // stays on the second step and can retry or resend.
                        Toast.makeText(
                            this@ResetPassword,
                            "" + response.body()?.message.toString(),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Log.e(
                            "Error RESET_PASSWORD",
                            "" + response.body()!!.statusCode
                        )
                        Log.e(
                            "Error RESET_PASSWORD",
                            "" + response.body()!!.message
                        )
                    }
                } else {
                    // Only logged; the user sees the same generic message as in sendOtp.
                    val errorResponse =
                        response.errorBody()
                    Log.e(
                        "Error1 RESET_PASSWORD",
                        errorResponse?.string().toString()
                    )
                    Toast.makeText(this@ResetPassword, "Error occurred", Toast.LENGTH_SHORT).show()
                }
            }

            // Shows the same DNS-based message as sendOtp. The stored number is kept here too.
            override fun onFailure(call: Call<ForgetPasswordResponceModel>, t: Throwable) {
                Log.e("RESET_PASSWORD failed", t.message.toString())
                LoadingUtils.hideDialog()
                if(t.message.toString().contains("No address associated with hostname")) {
                    Toast.makeText(this@ResetPassword, "Network Unavailable", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(this@ResetPassword, t.message.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })


    }

    /**
     * Created on the first onResume and reused afterwards, so each resume starts a new collection
     * on the same observer.
     */
    private val connectivityObserver by lazy {
        NetworkConnectivityObserver(this)
    }
    /**
     * The collector is launched from onResume inside lifecycleScope and cancelled in onPause.
     * network_available stays at its default of true until the first status arrives, so clicks
     * made before then still attempt the request.
     */
    private var networkJob: Job? = null

    override fun onResume() {
        super.onResume()
        networkJob = lifecycleScope.launch {
            // Losing, Lost and Unavailable all set the flag to false. Only Available sets it back
            // to true, so a brief Losing status blocks both buttons until Available arrives.
            connectivityObserver.observe().collect { status ->
                when(status) {
                    ConnectivityObserver.Status.Available -> {
                        network_available = true
                    }
                    ConnectivityObserver.Status.Unavailable -> {
                        network_available = false
                    }
                    ConnectivityObserver.Status.Losing -> {
                        network_available = false
                    }
                    ConnectivityObserver.Status.Lost -> {
                        network_available =false
                    }

                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        networkJob?.cancel()
    }

}
