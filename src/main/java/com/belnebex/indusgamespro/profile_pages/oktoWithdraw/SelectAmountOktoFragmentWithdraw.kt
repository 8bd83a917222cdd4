/*
 * Lets the user choose a withdrawal amount, checks it against the stored winnings, requests a
 * withdrawal from the server and then opens the payment-code screen. Preset buttons only fill the
 * amount field. The generate button reads that field, validates it and calls initTrans. initTrans
 * sends an asynchronous Retrofit request. On a successful reply, the QR payload fields go to
 * generateQrcode, which passes them in a Bundle to GeneratePaymentCodeFragmentWithdraw.
 * AppPreferences supplies the shared state: winning_amt for the limit and token for the request.
 */
package com.belnebex.indusgamespro.profile_pages.oktoWithdraw

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.FragmentSelectAmountOktoWithdrawBinding
import com.belnebex.indusgamespro.models.InitRequestOkto
import com.belnebex.indusgamespro.models.oktoPaymentResponce
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectAmountOktoFragmentWithdraw : Fragment() {
    private lateinit var binding: FragmentSelectAmountOktoWithdrawBinding
    /**
     * Holds the last preset tapped, but validation reads the text field instead, so a value typed
     * after a tap takes precedence over this one.
     */
    var total_amt = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding= FragmentSelectAmountOktoWithdrawBinding.inflate(inflater,container,false)
        Log.e("jordan","onCreateView:")
         // Each preset writes its value into the field and overwrites any typed text. The user can
         // still edit the field afterwards.
         binding.txtAmt50.setOnClickListener{
            total_amt = 50
            binding.edtAmtKt.setText(total_amt.toString())
        }
         binding.txtAmt100.setOnClickListener{
             total_amt = 100
             binding.edtAmtKt.setText(total_amt.toString())
         }
         binding.  txtAmt150.setOnClickListener{
             total_amt = 150
             binding.edtAmtKt.setText(total_amt.toString())
        }
         binding.  txtAmt200.setOnClickListener{
             total_amt = 200
          binding.edtAmtKt.setText(total_amt.toString())
        }
         binding.txtAmt250.setOnClickListener{
             total_amt = 250
             binding.edtAmtKt.setText(total_amt.toString())
        }
         binding.txtAmt300.setOnClickListener{
             total_amt = 300
             binding.edtAmtKt.setText(total_amt.toString())
        }
         binding.txtAmt350.setOnClickListener{
             total_amt = 350
             binding.edtAmtKt.setText(total_amt.toString())
        }
         binding.txtAmt400.setOnClickListener{
             total_amt = 400
             binding.edtAmtKt.setText(total_amt.toString())
        }
         binding.txtAmt450.setOnClickListener{
             total_amt = 450
             binding.edtAmtKt.setText(total_amt.toString())
        }
         binding.txtAmt500.setOnClickListener{
             total_amt = 500
             binding.edtAmtKt.setText(total_amt.toString())
            }
         binding.  txtAmt750.setOnClickListener{
             total_amt = 750
           binding.edtAmtKt.setText(total_amt.toString())
        }
         binding.txtAmt1000.setOnClickListener{
             total_amt = 1000
           binding.edtAmtKt.setText(total_amt.toString())
        }
         binding.txtAmt1200.setOnClickListener{
             total_amt = 1200
           binding.edtAmtKt.setText(total_amt.toString())
        }

        // The typed or preset amount is checked against the winnings, then the code is requested.
        binding.btnGenerateCodeW.setOnClickListener {

            Log.e("winning_amt", "onCreateView:"+AppPreferences.winning_amt)
            // toIntOrNull gives null for empty text, non-digits or values beyond Int range. For
            // example, "" or "12a" both lead to the "Please select a value" message.
            val amt = binding.edtAmtKt.text.toString().toIntOrNull()
            if (amt == null) {
                Toast.makeText(context, "Please select a value", Toast.LENGTH_SHORT).show()
            } else if (amt < 50) {
                Toast.makeText(context, "Minimum amount should be 50", Toast.LENGTH_SHORT).show()
            } else if (amt > AppPreferences.winning_amt) {
                Toast.makeText(context, "Amount cannot be greater than your winnings", Toast.LENGTH_SHORT).show()
            } else {
                initTrans(amt)
            }

        }

        return binding.root
    }

    /**
     * Builds the request from the amount, a true flag and the fixed type "OKTOCASH_WITHDRAW". The
     * call is enqueued, so the button handler returns before any reply arrives. Retrofit on
     * Android runs these callbacks on the main thread, which is why they can show Toasts and
     * change fragments directly.
     */
    private fun initTrans(amt: Int) {
        val retrofitI = RetrofitApi.retrofitInstance.create(RetrofitI::class.java)
        val okto_req = InitRequestOkto(amt,true,"OKTOCASH_WITHDRAW")

        retrofitI.initTransOkto(AppPreferences.token.toString(),"application/json","en",okto_req).enqueue(
            object :
                Callback<oktoPaymentResponce> {
                override fun onResponse(
                    call: Call<oktoPaymentResponce>,
                    response: Response<oktoPaymentResponce>
                ) {
                    Log.e("okto_deposit", "onResponse:" + response)

                    // Success needs two checks: the HTTP code must be exactly 200, so other 2xx
                    // codes such as 201 fall to the outer else, and the body's own statusCode must
                    // also be 200.
                    if (response.code() == 200) {
                        val responce = response.body()
                        // The safe call makes a null body compare as not equal to 200, so a
                        // missing body goes to the inner else branch.
                        if (responce?.statusCode == 200) {
                            Toast.makeText(context,"Request success,Kindly pay with qr code",Toast.LENGTH_SHORT).show()

                            // The non-null assertion holds here because the statusCode check above
                            // can only pass when body() is non-null.
                            val data = response.body()!!.data
                            // Every nested field is read through safe calls. A missing qrPayload,
                            // other or beneficiaryInfo object therefore yields nulls rather than
                            // an exception, and those nulls are passed on.
                            val merchantId = data?.qrPayload?.merchantId
                            val operationId = data?.qrPayload?.operationId
                            val classId = data?.qrPayload?.classId
                            val totalAmount = data?.qrPayload?.totalAmount
                            val totalFee = data?.qrPayload?.totalFee
                            val referenceId = data?.qrPayload?.referenceId
                            val merchantInfo = data?.qrPayload?.other?.merchantInfo
                            val extSysData = data?.qrPayload?.other?.extSysData
                            val firstName = data?.qrPayload?.beneficiaryInfo?.firstName
                            val lastName = data?.qrPayload?.beneficiaryInfo?.lastName
                            val idNumber = data?.qrPayload?.beneficiaryInfo?.IDNumber
                            val idType = data?.qrPayload?.beneficiaryInfo?.IDType
                            val idExpire = data?.qrPayload?.beneficiaryInfo?.IDExpire
                            val paymentCode = data?.paymentCode

                            // The whole qrPayload is also serialized with Gson. A null payload
                            // becomes the text "null" rather than a null string.
                            generateQrcode(
                                Gson().toJson(data?.qrPayload),
                                amt,
                                merchantId,
                                operationId,
                                classId,
                                totalAmount,
                                totalFee,
                                referenceId,
                                merchantInfo,
                                extSysData,
                                firstName,
                                lastName,
                                idNumber,
                                idType,
                                idExpire,
                                paymentCode
                            )
                        }
                        else {
                            // Reached when the HTTP code is 200 but the body's statusCode is not
                            // 200, or the body is null.
                            Log.e("okto_res_failed", "onFailure:" + response.errorBody())
                            Toast.makeText(context,"not_200_status"+response.errorBody(),Toast.LENGTH_SHORT).show()


                        }
                    }else{
                        // Reached for every HTTP code other than 200.
                        Log.e("okto_res_code_not_200", "onFailure:" + response.errorBody()+response.body().toString())

                        Toast.makeText(context,"retrofit responce not 200  "+response.errorBody(),Toast.LENGTH_SHORT).show()

                    }



                }

                // Retrofit calls this when no HTTP response was obtained or the body could not be
                // converted. localizedMessage may be null, which would show as "null" in the log
                // and the Toast.
                override fun onFailure(
                    call: Call<oktoPaymentResponce>,
                    t: Throwable
                ) {
                    Log.e("okto_deposit_onFailure", t.localizedMessage.toString())
                    Toast.makeText(context, "Something went wrong " + t.localizedMessage, Toast.LENGTH_SHORT).show()
                }

            })
    }

    /**
     * Every value is stored as a String argument for the next screen. The ID fields use the
     * capitalised keys IDNumber, IDType and IDExpire, while their parameters are lowercase.
     */
    private fun generateQrcode(
        qrPayload: String,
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
        idNumber: String?,
        idType: String?,
        idExpire: String?,
        paymentCode: String?
    ) {
        val generatePayCode = GeneratePaymentCodeFragmentWithdraw()
        val bundle = Bundle()
        bundle.putString("qrPayload", qrPayload)
        // The amount is passed as text, for example 250 becomes "250", not as an Int.
        bundle.putString("amt",amt.toString())
        bundle.putString("merchantId",merchantId)
        bundle.putString("operationId",operationId)
        bundle.putString("classId",classId)
        // String interpolation turns a null totalAmount into the literal "null". The other
        // nullable values are stored as real nulls.
        bundle.putString("totalAmount","$totalAmount")
        bundle.putString("totalFee",totalFee)
        bundle.putString("referenceId",referenceId)
        bundle.putString("merchantInfo",merchantInfo)
        bundle.putString("extSysData",extSysData)
        bundle.putString("firstName",firstName)
        bundle.putString("lastName",lastName)
        bundle.putString("IDNumber",idNumber)
        bundle.putString("IDType",idType)
        bundle.putString("IDExpire",idExpire)
        bundle.putString("paymentCode",paymentCode)


        generatePayCode.arguments = bundle
        val fragmentManager = parentFragmentManager
        // Replaces the content of the home nav host container and adds the transaction to the back
        // stack, so pressing back returns to this amount screen. parentFragmentManager requires
        // this fragment to still be attached when the response arrives.
        fragmentManager.beginTransaction().replace(R.id.nav_host_fragment_content_home,generatePayCode).addToBackStack(null).commit()

    }

}
