/*
 * Consent step shown before the user picks a withdrawal amount. onCreateView binds the two radio
 * buttons and the next button. The click handler checks both buttons and only then swaps in
 * SelectAmountOktoFragmentWithdraw; otherwise it shows a toast and stays on this screen.
 */
package com.belnebex.indusgamespro.profile_pages.oktoWithdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belnebex.indusgamespro.R

class OktoPaymentFragmentWithdraw : Fragment() {


    lateinit var  btn_okto_payment_next_w: Button
    lateinit var rbtn_one_w: RadioButton
    lateinit var rbtn_two_w: RadioButton
    lateinit var rgrp: RadioGroup
    lateinit var rbtn: RadioButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_okto_payment_withdraw, container, false)
        btn_okto_payment_next_w =view.findViewById(R.id.btn_okto_payment_next_w)
        rbtn_one_w=view.findViewById(R.id.rbtn_one_w)
        rbtn_two_w=view.findViewById(R.id.rbtn_two_w)
        // The check runs on each tap, so the buttons can be changed any number of times before
        // continuing.
        btn_okto_payment_next_w.setOnClickListener{
            // Both the terms and the privacy policy must be accepted to continue
            if(rbtn_one_w.isChecked && rbtn_two_w.isChecked  ) {
                val fragment: Fragment = SelectAmountOktoFragmentWithdraw()
                val fragmentManager: FragmentManager = parentFragmentManager
                // replace swaps out whatever is in nav_host_fragment_content_home, and the back
                // stack entry lets Back bring this screen back. commit only schedules the change,
                // so it happens after this handler returns.
                fragmentManager.beginTransaction().replace(R.id.nav_host_fragment_content_home,fragment,null).addToBackStack("OktoPaymentFragment").commit()


            }
            else{
                // No navigation happens here, and both choices keep their current state.
                Toast.makeText(context,"Please select both terms and privacy policy to accept and continue ",Toast.LENGTH_SHORT).show()
            }

        }
        return view
    }

}
