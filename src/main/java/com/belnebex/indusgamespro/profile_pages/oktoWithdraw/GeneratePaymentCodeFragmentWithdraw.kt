/*
 * Fills a withdrawal summary screen from the fragment's argument bundle and draws a QR image from
 * one of its strings. onCreateView inflates the layout, binds the views, copies the firstName,
 * lastName, paymentCode, referenceId and amt strings into the text views, then passes qrPayload to
 * DeviceRequestsHelper.generateQRCode and puts the result on the image view.
 */
package com.belnebex.indusgamespro.profile_pages.oktoWithdraw

import android.graphics.Bitmap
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

/**
 * Shows the withdrawal details passed in as arguments and a QR image built from the qrPayload
 * argument.
 */
class GeneratePaymentCodeFragmentWithdraw  : Fragment(){
    lateinit var bitmap: Bitmap
    /**
     * These are assigned in onCreateView; reading one before that runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageQR: ImageView
    lateinit var tv_name_w: TextView
    lateinit var tv_surname_w: TextView
    lateinit var tv_paycode_w: TextView
    lateinit var tv_cnp_w: TextView
    lateinit var amt_player_detail_w: TextView
    override fun  onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_generate_payment_code_withdraw, container, false)
        imageQR = view.findViewById(R.id.img_qr)
        imageQR = view.findViewById(R.id.img_qr)
        tv_surname_w =view.findViewById(R.id.tv_surname_w)
        tv_name_w=view.findViewById(R.id.tv_name_w)
        tv_paycode_w=view.findViewById(R.id.tv_paycode_w)
        tv_cnp_w=view.findViewById(R.id.tv_cnp_w)
        amt_player_detail_w = view.findViewById(R.id.amt_player_detail_w)
        val bundle = arguments
        Log.e("bundle_okt", "onCreateView: <hidden>")
        // If the bundle or a key is missing, getString returns null and the TextView shows empty
        // text.
        tv_name_w.text=arguments?.getString("firstName")
        tv_surname_w.text=arguments?.getString("lastName")
        tv_paycode_w.text=arguments?.getString("paymentCode")
        tv_cnp_w.text=arguments?.getString("referenceId")
        amt_player_detail_w.text=arguments?.getString("amt")

        // The QR code encodes the QR payload as JSON
        val qrCode = DeviceRequestsHelper.generateQRCode(bundle?.getString("qrPayload"))
        // If setting the image throws, the exception is logged and the view is still returned, so
        // the text details still show.
        try {
            imageQR.setImageBitmap(qrCode)
        } catch (e: java.lang.Exception) {
            Log.e("exception_in_qr", "" + e)
        }

        return view
    }

}
