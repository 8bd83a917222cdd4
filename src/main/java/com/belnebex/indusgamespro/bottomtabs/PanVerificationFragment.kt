/*
 * Checks both fields locally and only then makes one merchant API call. The answer goes to
 * verificationAnswer along with selectors for the status and msg fields of
 * KycVerificationPanModel.
 */
package com.belnebex.indusgamespro.bottomtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.FragmentPanVerificationBinding
import com.belnebex.indusgamespro.profile_pages.verificationAnswer
import com.belnebex.indusgamespro.utils.LoadingUtils
import unnamed.KycVerificationPanModel

/**
 * Checks a PAN with the merchant API: name and PAN, then the check's message; a passed check
 * closes the screen.
 */
class PanVerificationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPanVerificationBinding.inflate(inflater, container, false)
        binding.sendOtp.setOnClickListener {
            val name = binding.etxtName.text.toString()
            // The PAN is trimmed and upper-cased before the check, so " abcde1234f " becomes
            // "ABCDE1234F" and passes. Only its length of 10 is tested.
            val pan = binding.etxtPan.text.toString().trim().uppercase()
            // The name is not trimmed, so a name made only of spaces passes this empty check.
            if (name.isEmpty()) {
                Toast.makeText(context, "Enter name", Toast.LENGTH_SHORT).show()
                binding.etxtName.error = "Cant be Empty"
            } else if (pan.length != 10) {
                Toast.makeText(context, "Enter Valid PAN number", Toast.LENGTH_SHORT).show()
                binding.etxtPan.error = "Enter Valid PAN number"
            } else {
                LoadingUtils.showDialog(context, false)
                // Each tap that passes both checks makes a new call, and nothing here blocks a
                // second tap while one is pending.
                RetrofitApi.getDemoRetrofitInstance().create(RetrofitI::class.java)
                    .kycverification_forPan("YOUR_MERCHANT_ID", "YOUR_ACCESS_TOKEN", name, pan)
                    .enqueue(verificationAnswer<KycVerificationPanModel>({ it.status }, { it.msg }))
            }
        }
        return binding.root
    }
}
