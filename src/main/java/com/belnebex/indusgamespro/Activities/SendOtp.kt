/*
 * Shows an OTP screen for the mobile number passed in the intent. It can ask the server to send
 * the code again and submits the typed code for activation through Retrofit. A successful
 * activation opens LoginActivity and closes this screen. The network_available flag is written by
 * a connectivity flow that runs from onResume to onPause, and it is read before each request is
 * sent. Requests are enqueued asynchronously, and their results appear as toasts from the
 * callbacks.
 */
package com.belnebex.indusgamespro.Activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.ActivitySendOtpBinding
import com.belnebex.indusgamespro.models.ActivateOtpResponceModel
import com.belnebex.indusgamespro.models.ResendOtpModel
import com.belnebex.indusgamespro.models.ResendOtpResponceModel
import com.belnebex.indusgamespro.receiver.ConnectivityObserver
import com.belnebex.indusgamespro.utils.Constants

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.NetworkConnectivityObserver

class SendOtp : AppCompatActivity() {
     /**
      * Starts as true. onCreate runs before onResume begins observing, so the automatic resend in
      * onCreate always sees true.
      */
     var network_available = true
    /**
     * Built on first use in onResume and bound to this activity's context.
     */
    private val connectivityObserver by lazy {
        NetworkConnectivityObserver(this)
    }
    private lateinit var binding: ActivitySendOtpBinding
    lateinit var edt_otp :EditText
    lateinit var txt_resend_otp :TextView
    lateinit var btn_submit_otp :Button

    var mob = ""
    var FROM = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppPreferences.init(this)

        // The stored token is reset when the screen is created, before any request goes out.
        AppPreferences.token = ""

        val intent = getIntent()
        // getStringExtra returns null when the extra is absent, and the template turns that into the
        // text "null", so mob and FROM are never null here.
        mob = "${intent.getStringExtra("mob")}"
        FROM = "${intent.getStringExtra("FROM")}"

        Log.e("mob",mob)
        Log.e("FROM",FROM)


        // A code is requested on opening only when FROM is exactly "LOGIN". Any other value,
        // including the text "null" from a missing extra, waits for the user to tap resend.
        if(FROM.equals("LOGIN")){
            if (network_available){
                resendOtp()
            }
        }


        edt_otp  = binding.edtOtp
        txt_resend_otp = binding.txtResendOtp
        btn_submit_otp = binding.btnSubmitOtp

        //Click listener for resend otp text
        txt_resend_otp.setOnClickListener {
            Log.e("resendOtp_clicked","resend otp")
            if (network_available){
                resendOtp()
            }
            else{
                Toast.makeText(this,"Network Unavailable",Toast.LENGTH_LONG).show()
            }
        }

        //Click listener for submit otp button
        btn_submit_otp.setOnClickListener {
            val otp = edt_otp.text.toString()

            if (network_available){
                ActivateOtp(otp)
            }
            else{
                Toast.makeText(this,"Network Unavailable",Toast.LENGTH_LONG).show()
            }
        }
    }

    //Resend otp
    private fun resendOtp() {
        Log.e("resendOtp_inside","Inside the function")

        Log.e("mobile",mob)

        val retIn = RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
        // The request body carries the mobile number and the vendor id from Constants.
        val resendotp = ResendOtpModel(mob,Constants.VENDOR_ID())
        retIn.resendOtp(resendotp).enqueue(object :Callback<ResendOtpResponceModel>{
            override fun onResponse(
                call: Call<ResendOtpResponceModel>,
                response: Response<ResendOtpResponceModel>
            ) {
                Log.e("resendOtp_inside","Inside the call")
                // isSuccessful accepts any 2xx code, and the nested check then narrows it to 200.
                // Every branch shows the body's message. A null body turns into the text "null"
                // through toString, so the branches differ only in which message text is shown.
                if (response.isSuccessful){
                    if (response.code().equals(200)){
                        // Here statusCode is compared with the string "200", while the activation
                        // callback compares it with the number 200.
                        if (response.body()?.statusCode.equals("200")){
                            Toast.makeText(this@SendOtp, response.body()?.message.toString(), Toast.LENGTH_SHORT).show()
                        }else{
                            Toast.makeText(this@SendOtp, response.body()?.message.toString(), Toast.LENGTH_SHORT).show()
                        }

                    }else{
                        Toast.makeText(this@SendOtp, response.body()?.message.toString(), Toast.LENGTH_SHORT).show()
                    }
                }else{
                    // For a non-2xx reply there is no parsed body, so the HTTP reason phrase is
                    // shown instead.
                    Toast.makeText(this@SendOtp, response.message().toString(), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResendOtpResponceModel>, t: Throwable) {

                // Failures are sorted by message text: a host lookup failure counts as no network.
                // A null message becomes "null", which does not match and falls through to the
                // generic toast.
                if (t.message.toString().contains("No address associated with hostname")){
                    Toast.makeText(this@SendOtp,"Network Unavailable",Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this@SendOtp,"Something went wrong please try again letter ${t.localizedMessage}",Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    //Activate the Otp
    private fun ActivateOtp(otp:String) {
        // The token is reset again before activation, so an activation attempt runs with an empty
        // token.
        AppPreferences.token = ""

        val retIn = RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
        // Sends the number, the vendor id and the typed OTP; the OTP is not checked for
        // empty input first.
        retIn.activateOtp(mob,Constants.VENDOR_ID(),otp).enqueue(object :Callback<ActivateOtpResponceModel>{
            override fun onResponse(
                call: Call<ActivateOtpResponceModel>,
                response: Response<ActivateOtpResponceModel>
            ) {
                // Only HTTP code 200 gets this far. Another 2xx code such as 201 goes to the else
                // branch and shows the reason phrase.
                if (response.code() == 200){
                    // A null body gives null, which is not equal to 200, so it takes the else
                    // branch.
                    if (response.body()?.statusCode == 200){
                        Toast.makeText(this@SendOtp,response.body()?.message.toString(),Toast.LENGTH_SHORT).show()
                        Toast.makeText(this@SendOtp,"Please login again to continue",Toast.LENGTH_SHORT).show()

                        Log.e("scode_200",response.body()?.message.toString())


                        //Send the user to login activity
                        startActivity(Intent(this@SendOtp,LoginActivity::class.java))
                        // finish removes this screen from the back stack, so pressing back from
                        // the login screen does not return here.
                        finish()

                    }
                    else{
                        Toast.makeText(this@SendOtp,response.body()?.message.toString(),Toast.LENGTH_LONG).show()
                        Log.e("scode_not_200",response.body()?.message.toString())
                    }
                }
                else{
                    Toast.makeText(this@SendOtp,response.message(),Toast.LENGTH_LONG).show()
                    Log.e("code_not_200",response.message().toString())
                }
            }

            override fun onFailure(call: Call<ActivateOtpResponceModel>, t: Throwable) {
                if (t.message.toString().contains("No address associated with hostname")){
                    Toast.makeText(this@SendOtp,"Network Unavailable",Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this@SendOtp,"Something went wrong..please try again letter",Toast.LENGTH_SHORT).show()
                }
                // The log runs on both failure paths. A null localizedMessage is logged as "null".
                Log.e("request_failed",t.localizedMessage.toString())
            }

        })
    }

    /**
     * Holds the running connectivity collection so that onPause can cancel it.
     */
    private var networkJob: Job? = null

    override fun onResume() {
        super.onResume()

        // Each onResume starts this collection and onPause cancels it.
        networkJob = lifecycleScope.launch {
            connectivityObserver
                .observe()
                .collect {
                    // Only Available sets the flag to true; Unavailable, Losing and Lost all clear
                    // it. While the screen is paused, the flag keeps its last value.
                    when (it) {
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
                           network_available = false
                        }
                    }
                }

        }
    }

    override fun onPause() {
        super.onPause()
        // The ?. skips the cancel call when no job has been started.
        networkJob?.cancel()
    }
}
