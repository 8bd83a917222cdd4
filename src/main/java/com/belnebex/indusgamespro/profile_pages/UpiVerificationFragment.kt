/*
 * Checks the form on the device, then makes two chained calls on the demo Retrofit instance. The
 * first asks for a merchant token; only on HTTP 200 does the UPI check follow, carrying that
 * token. The loading dialog is shown before the first call and is hidden here only when the token
 * step fails. The check's answer goes to verificationAnswer, together with selectors for the
 * model's status and message.
 */
package com.belnebex.indusgamespro.profile_pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.FragmentUpiVerificationBinding
import com.belnebex.indusgamespro.utils.LoadingUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.GenerateTokenModel
import unnamed.KycVerificationUpiModel

/**
 * Checks a UPI id with the merchant API: a merchant token first, as the bank check does, then the
 * check with it; a passed check closes the screen.
 */
class UpiVerificationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUpiVerificationBinding.inflate(inflater, container, false)
        binding.sendOtp.setOnClickListener {
            val name = binding.etxtName.text.toString()
            val vpa = binding.etxtVpa.text.toString().trim()
            // isEmpty lets a name of only spaces through, and the name is sent untrimmed, while
            // the UPI id is trimmed.
            if (name.isEmpty()) {
                Toast.makeText(context, "Enter name", Toast.LENGTH_SHORT).show()
                binding.etxtName.error = "Cant be Empty"
            } else if (!Regex("^[\\w.\\-]+@[\\w]+$").matches(vpa)) {
                Toast.makeText(context, "Enter Valid UPI id", Toast.LENGTH_SHORT).show()
                binding.etxtVpa.error = "Enter Valid UPI id"
            } else {
                verify(name, vpa)
            }
        }
        return binding.root
    }

    private fun verify(name: String, vpa: String) {
        val merchant = RetrofitApi.getDemoRetrofitInstance().create(RetrofitI::class.java)
        LoadingUtils.showDialog(context, false)
        merchant.generatetoken("YOUR_MERCHANT_ID", "YOUR_ACCESS_TOKEN").enqueue(object : Callback<GenerateTokenModel> {
            override fun onResponse(call: Call<GenerateTokenModel>, response: Response<GenerateTokenModel>) {
                // Success is judged by the HTTP code alone; the token is then read from
                // data.data.token in the body.
                if (response.code() == 200) {
                    merchant.kycverification_forUPI("YOUR_MERCHANT_ID", "YOUR_ACCESS_TOKEN", name, vpa,
                        response.body()?.data?.data?.token.toString())
                        .enqueue(verificationAnswer<KycVerificationUpiModel>({ it.status }, { it.msg }))
                } else {
                    LoadingUtils.hideDialog()
                    Toast.makeText(context, "Unable to generate token", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<GenerateTokenModel>, t: Throwable) {
                LoadingUtils.hideDialog()
                Toast.makeText(context, "" + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
