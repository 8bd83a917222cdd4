/*
 * Shows a generated payment code screen. onCreateView reads the payment code, reference id, amount
 * and a QR payload string from the fragment arguments, puts the first three in text views and
 * renders the payload as a QR bitmap. The back arrow pops the parent fragment manager's back
 * stack, returning to whichever fragment pushed this one. The point-of-sale label opens a store
 * locator web page in an outside app.
 */
package com.belnebex.indusgamespro.profile_pages.okto

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.belnebex.indusgamespro.R
import com.facebook.devicerequests.internal.DeviceRequestsHelper

class GeneratePaymentCodeFragment : Fragment() {
    lateinit var imageQR: ImageView
    lateinit var bitmap: Bitmap
    lateinit var tv_paycode:TextView
    lateinit var tv_cnp:TextView
    lateinit var amt_player_detail:TextView
    lateinit var tv_point_of_sales:TextView
    lateinit var btn_gen_code_back: ImageView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_generate_payment_code, container, false)

        val bundle = arguments
        Log.e("bundle_okt", "onCreateView: <hidden>")
        tv_paycode = view.findViewById(R.id.tv_paycode)
        tv_cnp = view.findViewById(R.id.tv_cnp)
        amt_player_detail = view.findViewById(R.id.amt_player_detail)
        tv_point_of_sales = view.findViewById(R.id.tv_point_of_sales)
        imageQR = view.findViewById(R.id.img_qr)
        btn_gen_code_back=view.findViewById(R.id.btn_gen_code_back)
       btn_gen_code_back.setOnClickListener{
           parentFragmentManager.popBackStack()}
        // A missing argument key yields null through the safe calls, and that null is passed
        // straight to setText instead of throwing.
        tv_paycode.setText(arguments?.getString("paymentCode"))
        tv_cnp.setText(arguments?.getString("referenceId"))
        amt_player_detail.setText(arguments?.getString("amt"))

        val jsonPayloadString = bundle?.getString("qrPayload")
        Log.e("jsonPayloadString", "<hidden>")
        tv_point_of_sales.setOnClickListener(View.OnClickListener {
            val url = "https://okto.cash/store-locator"
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // ACTION_VIEW with a web URI hands the page to whatever app the device resolves, and
            // no result comes back to this fragment.
            startActivity(intent)
        })
        // The QR bitmap is built synchronously on the main thread during view creation, straight
        // from the raw payload string.
        val qrcode = DeviceRequestsHelper.generateQRCode(jsonPayloadString)
        // Only setting the image is guarded, so a failure there is logged and the view is still
        // returned without a QR image.
        try {
            imageQR!!.setImageBitmap(qrcode)
        } catch (e: java.lang.Exception) {
            Log.e("exception_in_qr", e.toString())
        }

        return view
    }


}
