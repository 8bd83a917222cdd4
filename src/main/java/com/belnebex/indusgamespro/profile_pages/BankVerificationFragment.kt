/*
 * Collects a name, phone number, bank account number and IFSC code from the form, checks their
 * lengths, and then makes two Retrofit calls in a chain. The first call requests a token. Only a
 * 200 response that carries a token leads to the second call, the bank verification request that
 * includes the token. The loading dialog is shown before the token call, and the token callbacks
 * hide it. Every callback returns early once the fragment is no longer added. A verification whose
 * body status is true pops this fragment off the parent back stack.
 */
package com.belnebex.indusgamespro.profile_pages

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.FragmentBankVerificationBinding
import com.belnebex.indusgamespro.models.GenerateTokenRequest
import com.belnebex.indusgamespro.utils.LoadingUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.GenerateTokenModel
import unnamed.KycVerificationBankModel

class BankVerificationFragment : Fragment() {
    /**
     * Assigned in onCreateView before the send button exists, so the click listener can always
     * read the form fields through it.
     */
    private lateinit var binding : FragmentBankVerificationBinding
    private var refId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding= FragmentBankVerificationBinding.inflate(inflater,container,false)
        // The checks run in order and stop at the first one that fails, so each click marks at
        // most one field. For example, an empty name with a 9-digit phone shows only "Enter name".
        binding.sendOtp.setOnClickListener{
            Log.e("SEND_OTP1","onCreateView: ")
            val name = binding.etxtName.text.toString()
            val phone = binding.etxtPhone.text.toString()
            val bank_account = binding.etxtBankaccount.text.toString()
            val ifsc = binding.etxtIfsc.text.toString()
            var goForward = true
            if(name.isEmpty()){
                Toast.makeText(context, "Enter name", Toast.LENGTH_SHORT).show()
                goForward = false
                binding.etxtName.error = "Cant be Empty"
            }
            else if(phone.length !=10){
                Toast.makeText(context, "Enter Valid Phone Number", Toast.LENGTH_SHORT).show()
                goForward = false
                binding.etxtPhone.error = "Enter Valid Phone Number"
            }
            else if(bank_account.length > 15 || bank_account.length < 11){
                Toast.makeText(context, "Enter Valid Bank account number", Toast.LENGTH_SHORT).show()
                goForward = false
                binding.etxtBankaccount.error = "Enter Valid Bank account number"
            }
            else if(ifsc.length != 11){
                Toast.makeText(context, "Enter Valid IFSC code", Toast.LENGTH_SHORT).show()
                goForward = false
                binding.etxtIfsc.error = "Enter Valid IFSC code"
            }

            // Still true only when none of the four checks above failed.
            if(goForward) {
                Log.e("aadhaar_number_entered", "onCreateView: "+bank_account)
                // Starts the chain with the token request, which shows the loading dialog.
                generatetoken("YOUR_MERCHANT_ID", "YOUR_ACCESS_TOKEN",
                    name,phone,bank_account,ifsc)
            }
        }

        return binding.root
    }
    /**
     * The second step, reached only from the token callback once a non-null token arrives. That
     * callback has already hidden the loading dialog before calling this.
     */
    private fun bankverification_forBank(merchant_id:String,access_token:String,name :String,phone_number : String,bank_account_number : String,ifsc : String,token:String) {
        Log.e("INSIDE", "bankverification_forAadhar: ")
        val api: RetrofitI =
            RetrofitApi.demoRetrofitInstance.create(RetrofitI::class.java)
        api.kycverification_forBank(merchant_id,access_token,name,phone_number,bank_account_number,ifsc,token)
            .enqueue(object :
                javax.security.auth.callback.Callback, Callback<KycVerificationBankModel> {
                override fun onResponse(
                    call: Call<KycVerificationBankModel>,
                    response: Response<KycVerificationBankModel>
                ) {
                    LoadingUtils.hideDialog()
                    // A screen the user has left shows no result.
                    if (!isAdded) return
                    // The body's status flag decides the result, not the HTTP code. A null body
                    // counts as a refusal and shows the HTTP status message.
                    if (response.body()?.status == true) {
                        Log.e("bankverification_forAadhar ", "success ${response.body()?.data?.message}")
                        Toast.makeText(context, "${response.body()?.msg}", Toast.LENGTH_SHORT).show()
                        // On success the toast shows the body's msg, and the screen closes by
                        // popping the back stack.
                        parentFragmentManager.popBackStack()

                    }
                    // This test is the exact complement of the one above, so exactly one of the
                    // two branches runs for each response.
                    if (response.body()?.status != true) {
                            LoadingUtils.hideDialog()
                            // For example, a null body makes msg null, so the HTTP reason phrase
                            // from response.message() is shown instead.
                            Toast.makeText(context, "${response.body()?.msg ?: response.message()}", Toast.LENGTH_SHORT).show()
                            Log.e("kycverification_forAadhar ", "400Code ${response.body()?.msg}")

                    }



                }

                // Called for transport or conversion errors that produced no response, and shows
                // the exception message.
                override fun onFailure(call: Call<KycVerificationBankModel>, t: Throwable) {
                    LoadingUtils.hideDialog()
                    if (!isAdded) return
                    Toast.makeText(context, "" + t.message, Toast.LENGTH_SHORT).show()
                    Log.e("bankverification_forAadhar ", "failure " + t.message + " ")
                }
            })

    }

    /**
     * The first step: it shows the loading dialog and asks for a token using only the merchant id
     * and access token. The name, phone, account and IFSC are carried through unchanged for the
     * verification call.
     */
    private fun generatetoken(merchant_id:String,access_token:String,name :String,phone_number : String,bank_account_number : String,ifsc : String) {
        LoadingUtils.showDialog(context,true)
        Log.e("INSIDE", "GenerateTokenRequest: ")
        val request = GenerateTokenRequest(merchant_id,access_token)
        val api: RetrofitI =
            RetrofitApi.demoRetrofitInstance.create(RetrofitI::class.java)
        api.generatetoken(merchant_id,access_token)
            .enqueue(object :
                javax.security.auth.callback.Callback, Callback<GenerateTokenModel> {
                override fun onResponse(
                    call: Call<GenerateTokenModel>,
                    response: Response<GenerateTokenModel>
                ) {
                    LoadingUtils.hideDialog()
                    if (!isAdded) return
                    // A 200 goes on to the bank check; any other status code shows that no token
                    // was generated.
                    if (response.code() == 200) {
                        Log.e("GenerateTokenRequest ", "success")
                        // A 200 without a token stops the flow with the same message.
                        val token = response.body()?.data?.data?.token
                            ?: return Toast.makeText(context, "Unable to generate token", Toast.LENGTH_SHORT).show()
                        // Passes the token together with the form values to the verification
                        // request.
                        bankverification_forBank("YOUR_MERCHANT_ID", "YOUR_ACCESS_TOKEN",
                            name,phone_number,bank_account_number,ifsc,token)
                    }
                    // The complement of the 200 check, so a non-200 response never reaches the
                    // bank check.
                    if (response.code() != 200) {
                            LoadingUtils.hideDialog()
                            Toast.makeText(context, "Unable to generate token", Toast.LENGTH_SHORT).show()
                            Log.e("GenerateTokenRequest ", "400Code ${response.errorBody()}")
                    }
                }

                // When no response arrives, the chain stops here without a bank check.
                override fun onFailure(call: Call<GenerateTokenModel>, t: Throwable) {
                    LoadingUtils.hideDialog()
                    if (!isAdded) return
                    Toast.makeText(context, "" + t.message, Toast.LENGTH_SHORT).show()
                    Log.e("GenerateTokenRequest ", "failure " + t.message + " ")
                }
            })
    }
}
