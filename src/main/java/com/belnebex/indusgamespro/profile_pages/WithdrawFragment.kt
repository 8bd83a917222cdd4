/*
 * Withdrawal screen: it checks the typed amount against the winnings passed in its arguments,
 * sends a debit request, and closes itself when the backend answers 200. When the flag argument is
 * "Not Uploaded", it also shows the address proof upload. That upload is run by a KycDocumentForm,
 * which is created in onCreate and bound to the views in onCreateView. A successful upload hides
 * the section again.
 */
package com.belnebex.indusgamespro.profile_pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.FragmentWithdrawBinding
import com.belnebex.indusgamespro.models.WithdrawRequest
import com.belnebex.indusgamespro.models.WithdrawResponce
import com.belnebex.indusgamespro.utils.LoadingUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Withdraws from the winnings (argument winning_amount). When the argument flag says the address
 * proof is not uploaded, the address upload shows too.
 */
class WithdrawFragment : Fragment() {
    private lateinit var form: KycDocumentForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it already exists when onCreateView binds it to the views.
        form = KycDocumentForm(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWithdrawBinding.inflate(inflater, container, false)
        AppPreferences.init(requireContext())
        // Without arguments this is 0.0, so every positive amount exceeds the winnings and is
        // refused.
        val winnings = arguments?.getDouble("winning_amount") ?: 0.0
        binding.textInputLayout5.hint = "Amount (winnings ₹ $winnings)"
        binding.btnSubmit.setOnClickListener {
            // Text that is not a number parses to null and is treated as empty. With winnings of
            // 250.0, "300" is refused, "250" passes, and 0 or a negative value gets "Enter
            // amount".
            val amount = binding.edtAmount.text.toString().toDoubleOrNull()
            if (amount == null || amount <= 0) {
                Toast.makeText(context, "Enter amount", Toast.LENGTH_SHORT).show()
            } else if (amount > winnings) {
                Toast.makeText(context, "Amount cannot be greater than your winnings", Toast.LENGTH_SHORT).show()
            } else {
                // The text is sent exactly as typed, not the parsed number, so "250.50" reaches
                // the backend as that string.
                withdraw(binding.edtAmount.text.toString())
            }
        }
        if (arguments?.getString("flag") == "Not Uploaded") {
            form.bind(binding.docSpinner, null, binding.docImageFront, binding.docImageBack)
            form.loadAddressDocuments(binding.docSpinner)
            binding.btnUploadData.setOnClickListener {
                form.submit { message ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    binding.addressLayout.visibility = View.GONE
                }
            }
        } else {
            binding.addressLayout.visibility = View.GONE
        }
        return binding.root
    }

    private fun withdraw(amount: String) {
        // Not cancelable, so the player waits for the answer; both callbacks hide it.
        LoadingUtils.showDialog(context, false)
        RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
            .paymentDebit("application/json", "en", AppPreferences.token.toString(), WithdrawRequest(amount))
            .enqueue(object : Callback<WithdrawResponce> {
                override fun onResponse(call: Call<WithdrawResponce>, response: Response<WithdrawResponce>) {
                    LoadingUtils.hideDialog()
                    Toast.makeText(context, response.body()?.message ?: response.message(), Toast.LENGTH_SHORT).show()
                    // Only a body statusCode of 200 closes the screen. The toast above prefers the
                    // body's message and falls back to the HTTP status message, for example when
                    // the body is null.
                    if (response.body()?.statusCode == 200L) parentFragmentManager.popBackStack()
                }

                override fun onFailure(call: Call<WithdrawResponce>, t: Throwable) {
                    LoadingUtils.hideDialog()
                    Toast.makeText(context, t.message.toString(), Toast.LENGTH_SHORT).show()
                }
            })
    }
}
