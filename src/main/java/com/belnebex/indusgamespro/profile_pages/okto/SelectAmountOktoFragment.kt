/*
 * Lets the user pick a preset or type a deposit amount, checks that it lies between 50 and 25000,
 * and posts an OKTOCASH_DEPOSIT init request through Retrofit. The request succeeds only when both
 * the HTTP code and the body's statusCode are 200. In that case the returned QR payload fields are
 * rebuilt into nested JSON and passed, with the amount, reference id and payment code, to
 * GeneratePaymentCodeFragment, which replaces this screen. The generate button acts as the shared
 * guard: it is disabled when a request starts and re-enabled on each failure path.
 */
package com.belnebex.indusgamespro.profile_pages.okto

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.FragmentSelectAmountOktoBinding
import com.belnebex.indusgamespro.models.InitRequestOkto
import com.belnebex.indusgamespro.models.QrPayload
import com.belnebex.indusgamespro.models.oktoPaymentResponce
import com.belnebex.indusgamespro.utils.LoadingUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectAmountOktoFragment : Fragment() {

    private lateinit var binding: FragmentSelectAmountOktoBinding
    lateinit var btn_sel_amt_back: ImageView
    /**
     * Holds the last preset tapped, but the generate button reads the edit text instead, so an
     * amount typed after tapping a preset is the one sent.
     */
    var total_amt = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSelectAmountOktoBinding.inflate(inflater, container, false)

        binding.btnGenerateCode.setEnabled(true);
        binding.btnSelAmtBack.setOnClickListener { // back to previous fragment
            parentFragmentManager.popBackStack()
        }

        // Each preset tile writes its value into edtAmtKt, which is the only input the generate
        // button reads.
        binding.txtAmt50.setOnClickListener {
            total_amt = 50
            binding.edtAmtKt.setText(total_amt.toString())
        }
        binding.txtAmt100.setOnClickListener {
            total_amt = 100
            binding.edtAmtKt.setText(total_amt.toString())
        }
        binding.txtAmt150.setOnClickListener {
            total_amt = 150
            binding.edtAmtKt.setText(total_amt.toString())
        }
        binding.txtAmt200.setOnClickListener {
            total_amt = 200
            binding.edtAmtKt.setText(total_amt.toString())
        }
        binding.txtAmt250.setOnClickListener {
            total_amt = 250
            binding.edtAmtKt.setText(total_amt.toString())
        }
        binding.txtAmt500.setOnClickListener {
            total_amt = 500
            binding.edtAmtKt.setText(total_amt.toString())
        }
        binding.txtAmt750.setOnClickListener {
            total_amt = 750
            binding.edtAmtKt.setText(total_amt.toString())
        }
        binding.txtAmt1000.setOnClickListener {
            total_amt = 1000
            binding.edtAmtKt.setText(total_amt.toString())
        }

        binding.btnGenerateCode.setOnClickListener {

            var amt_str = binding.edtAmtKt.text.toString()

            if (!amt_str.equals("")) {
                // Text that does not parse, such as "abc", becomes Int.MAX_VALUE and so gets the
                // "greater than 25000" message; "-5" parses and gets the minimum message.
                var final_amt = amt_str.toIntOrNull() ?: Int.MAX_VALUE

                // The checks run in order: below 50 is rejected, 50 to 25000 inclusive starts a
                // request, and anything larger is rejected. For example, 25000 is sent but 25001
                // is not.
                if (final_amt < 50) {

                    Toast.makeText(context, "Minimum amount should be 50", Toast.LENGTH_SHORT).show()
                } else if (final_amt == 0) {
                    Toast.makeText(context, "Please enter valid amount", Toast.LENGTH_SHORT).show()

                } else if (final_amt <= 25000) {
                    // Disabled before the request so extra taps cannot start a second deposit
                    // while one is pending; a failed request turns it back on.
                    binding.btnGenerateCode.setEnabled(false)
                    initTrans(final_amt)

                } else {
                    Toast.makeText(
                        context, "Amount cannot be greater than 25000",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {

                // Reached only when the field is empty.
                Toast.makeText(context, "Please select a value", Toast.LENGTH_SHORT).show()
            }
        }


        return binding.root
    }


    private fun initTrans(amt: Int) {
        // A new service proxy is created from the shared Retrofit instance on each request.
        val retrofitI = RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
        // The body carries the amount, a true flag and the deposit type string; the stored token
        // goes in the header call alongside the JSON content type and "en".
        val okto_req = InitRequestOkto(amt, true,"OKTOCASH_DEPOSIT")
        retrofitI.initTransOkto(AppPreferences.token.toString(),
            "application/json","en",okto_req
        ).enqueue(object : Callback<oktoPaymentResponce> {
            override fun onResponse(
                call: Call<oktoPaymentResponce>,
                response: Response<oktoPaymentResponce>,
            ) {
                Log.e("okto_deposit","onResponse:"+response)
                // The reply can arrive after the fragment is detached; returning here keeps the
                // toasts and button updates below from running without an attached context.
                if (!isAdded) return

                // Any HTTP code other than 200 goes to the outer else branch, and a 200 with a
                // null body or a non-200 statusCode goes to the inner one. Both branches re-enable
                // the button so the user can retry.
                if (response.code()==200) {
                    val responce= response.body()
                    var responce_code=responce?.statusCode
                    if (responce!=null && responce_code==200){
                        Toast.makeText(context, "Request success,"+"Kindly pay with qr code", Toast.LENGTH_SHORT).show()
                        val data=response.body()!!.data
                        val qrdata=data?.qrPayload

                        // The button stays disabled on this path because the screen is about to be
                        // replaced by the payment code fragment.
                        generateQrcode(qrdata!!, amt,
                         response.body()!!.data?.qrPayload?.merchantId,
                            response.body()!!.data?.qrPayload?.operationId,
                            response.body()!!.data?.qrPayload?.classId,
                            response.body()!!.data?.qrPayload?.totalAmount,
                            response.body()!!.data?.qrPayload?.totalFee,
                            response.body()!!.data?.qrPayload?.referenceId,
                            response.body()!!.data?.qrPayload?.other?.merchantInfo,
                            response.body()!!.data?.qrPayload?.other?.extSysData,
                            response.body()!!.data?.qrPayload?.beneficiaryInfo?.firstName,
                            response.body()!!.data?.qrPayload?.beneficiaryInfo?.lastName,
                            response.body()!!.data?.qrPayload?.beneficiaryInfo?.IDNumber,
                            response.body()!!.data?.qrPayload?.beneficiaryInfo?.IDType,
                            response.body()!!.data?.qrPayload?.beneficiaryInfo?.IDExpire,
                            response.body()!!.data?.paymentCode
                        )
                    }else{
                        // Reached when HTTP returned 200 but the body was null or its statusCode
                        // was not 200.
                        Log.e("okto_res_failed","onFailure:"+response.errorBody())
                        Toast.makeText(context, "not_200_status"+response.errorBody(), Toast.LENGTH_SHORT).show()
                        binding.btnGenerateCode.setEnabled(true)
                    }

                }else{
                    Log.e("okto_res_code_not_200","onFailure:"+response.errorBody() +response.body())
                    Toast.makeText(context, "retrofit responce not 200  " +response.errorBody(), Toast.LENGTH_SHORT).show()
                    binding.btnGenerateCode.setEnabled(true)
                }

            }
            // Network and conversion errors end here; the log line runs before the attachment
            // check, so it is written even after the fragment is gone.
            override fun onFailure(call: Call<oktoPaymentResponce>, t: Throwable) {
                Log.e("okto_deposit_onFailure",t.localizedMessage.toString())
                if (!isAdded) return
                binding.btnGenerateCode.setEnabled(true)
                Toast.makeText(context, "Something went wrong " + t.localizedMessage, Toast.LENGTH_SHORT).show()


            }
        })
    }

    private fun generateQrcode(
        qrPayload: QrPayload,
        amt: Int,
        merchantId: String?,
        operationId: String?,
        classId: String?,
        totalAmount: String?,
        totalFee: String?,
        referenceId: String?,
        merchantInfo: String?,
        extSysData: String?,
        firstName: String?,
        lastName: String?,
        IDNumber: String?,
        IDType: String?,
        IDExpire: String?,
        paymentCode: String?
    ) {

        // The loading dialog wraps the JSON building and the transaction commit, and is hidden at
        // the end of this method.
        LoadingUtils.showDialog(context, false)

        // Build the qrPayload JSON object passed on to the payment code screen
        val qrPayloadJson = JSONObject()
        // org.json's JSONObject.put with a null value leaves the key out, so any field missing
        // from the response is absent from the string rather than written as null.
        qrPayloadJson.put("merchantId", merchantId)
        qrPayloadJson.put("operationId", operationId)
        qrPayloadJson.put("classId", classId)
        qrPayloadJson.put("totalAmount", totalAmount)
        qrPayloadJson.put("totalFee", totalFee)
        qrPayloadJson.put("referenceId", referenceId)

        val otherJson = JSONObject()
        otherJson.put("merchantInfo", merchantInfo)
        otherJson.put("extSysData", extSysData)
        // The result has the same shape as the response: a flat qrPayload object with "other" and
        // "beneficiaryInfo" nested as sub-objects.
        qrPayloadJson.put("other", otherJson)

        val beneficiaryInfoJson = JSONObject()
        beneficiaryInfoJson.put("firstName", firstName)
        beneficiaryInfoJson.put("lastName", lastName)
        beneficiaryInfoJson.put("IDNumber", IDNumber)
        beneficiaryInfoJson.put("IDType", IDType)
        beneficiaryInfoJson.put("IDExpire", IDExpire)
        qrPayloadJson.put("beneficiaryInfo", beneficiaryInfoJson)

        // The whole payload crosses to the next fragment as one JSON string, because Bundle
        // arguments here are plain strings.
        val qrPayloadString = qrPayloadJson.toString()

        val fragment = GeneratePaymentCodeFragment()
        val bundle = Bundle()

        bundle.putString("qrPayload", qrPayloadString)
        bundle.putString("qrPayload", qrPayloadString)
        // The amount is passed as text, so 500 arrives as "500".
        bundle.putString("amt", amt.toString())
        bundle.putString("referenceId", referenceId)
        bundle.putString("paymentCode", paymentCode)

        fragment.setArguments(bundle)

        val fragmentManager = parentFragmentManager
        // Replacing the content of nav_host_fragment_content_home and adding the transaction to
        // the back stack means Back returns to this amount screen.
        fragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_content_home, fragment)
            .addToBackStack(null)
            .commit()

        LoadingUtils.hideDialog()
    }

}
