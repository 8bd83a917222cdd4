/*
 * Runs a two-step check on one merchant API instance. The first tap sends the number; the answer
 * supplies refId and swaps the Aadhaar form for the OTP form. The second tap sends the OTP
 * together with that refId. The edit link swaps the forms back without clearing refId, so a later
 * OTP still goes with the last reference received.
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
import com.belnebex.indusgamespro.databinding.FragmentAadharCardVerificationBinding
import com.belnebex.indusgamespro.utils.LoadingUtils
import unnamed.KycVerificationAadharModel
import unnamed.VerifyKycOtpModel

/**
 * Checks an Aadhaar number with the merchant API: the number sends an OTP, then the OTP is checked
 * with the reference of the first step; a passed check closes the screen.
 */
class AadhaarVerificationFragment : Fragment() {
    /**
     * Set by the first step's answer, and it lives as long as the fragment, not just its view.
     */
    private var refId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAadharCardVerificationBinding.inflate(inflater, container, false)
        val merchant = RetrofitApi.getDemoRetrofitInstance().create(RetrofitI::class.java)
        // The OTP form starts hidden; only the first step's answer shows it.
        binding.otpLayout.visibility = View.GONE
        binding.sendOtp.setOnClickListener {
            val aadhaar = binding.etxtAadhar.text.toString().trim()
            // Requires exactly 12 digits after the ends are trimmed: "123456789012" passes, while
            // "1234 5678 9012" fails on its inner spaces.
            if (!Regex("^[0-9]{12}$").matches(aadhaar)) {
                Toast.makeText(context, "Enter Valid Aadhaar number", Toast.LENGTH_SHORT).show()
                binding.etxtAadhar.error = "Enter Valid Aadhaar number"
            } else {
                LoadingUtils.showDialog(context, false)
                merchant.kycverification_forAadhar("YOUR_MERCHANT_ID", "YOUR_ACCESS_TOKEN", aadhaar)
                    .enqueue(verificationAnswer<KycVerificationAadharModel>({ it.status }, { it.msg }) {
                        // The trailing block receives the parsed answer, keeps data.refId as text
                        // for the OTP step, and then swaps the forms.
                        refId = it.data.refId.toString()
                        binding.aadhaarLayout.visibility = View.GONE
                        binding.otpLayout.visibility = View.VISIBLE
                    })
            }
        }
        // Only the visibility changes; the typed number and refId are kept.
        binding.editAadharTxt.setOnClickListener {
            binding.otpLayout.visibility = View.GONE
            binding.aadhaarLayout.visibility = View.VISIBLE
        }
        binding.verifyOtp.setOnClickListener {
            val otp = binding.etxtOtp.text.toString().trim()
            if (otp.isEmpty()) {
                Toast.makeText(context, "Enter OTP", Toast.LENGTH_SHORT).show()
                binding.etxtOtp.error = "This field cannot be Empty"
            } else {
                LoadingUtils.showDialog(context, false)
                // Any non-empty OTP is sent, with whatever refId is held at the moment of the tap.
                merchant.verifykycotp_forAadhar("YOUR_MERCHANT_ID", "YOUR_ACCESS_TOKEN", otp, refId)
                    .enqueue(verificationAnswer<VerifyKycOtpModel>({ it.status }, { it.msg }))
            }
        }
        return binding.root
    }
}
