/*
 * Presents the first step of the Okto payment flow, with a back arrow and a next button wired up
 * in onCreateView. The back arrow pops the parent fragment manager's back stack. The next button
 * swaps in the amount-selection fragment.
 */
package com.belnebex.indusgamespro.profile_pages.okto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.belnebex.indusgamespro.R

class OktoPaymentFragment : Fragment() {
    lateinit var rgrp_1: RadioGroup
    lateinit var rbtn_one:RadioButton
    lateinit var rbtn_two:RadioButton
    lateinit var btn_okto_payment_next: Button
    lateinit var rgrp_2: RadioGroup
    var flag_rbtn_depo:Boolean=false
    lateinit var okto_pay_back_btn:ImageView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_okto_payment, container, false)
        okto_pay_back_btn=view.findViewById(R.id.okto_pay_back_btn)
        okto_pay_back_btn.setOnClickListener(){
            val fragmentManager: FragmentManager = parentFragmentManager

            fragmentManager.popBackStack()

        }

        btn_okto_payment_next=view.findViewById(R.id.btn_okto_payment_next)
        btn_okto_payment_next.setOnClickListener(){
  // A new instance is created on each tap with no arguments, so nothing chosen on this screen is
  // passed forward.
  val fragment: Fragment = SelectAmountOktoFragment()
                val fragmentManager: FragmentManager = parentFragmentManager
                // replace removes this fragment from the host container. Because the transaction
                // goes on the back stack under this fragment's name, pressing back or popping the
                // stack on the next screen restores this one.
                fragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment_content_home, fragment,null).addToBackStack("OktoPaymentFragment")
                    .commit()
        }

        return view
    }



}
