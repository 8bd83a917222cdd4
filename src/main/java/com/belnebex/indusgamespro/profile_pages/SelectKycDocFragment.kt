/*
 * Shows a menu of verification choices for KYC and opens the chosen screen. Each button's listener
 * builds a new verification fragment and swaps it into the home navigation container through the
 * parent fragment manager. The Aadhaar entry is hidden as soon as the view is built. The other
 * three buttons stay active. There is no state shared between the listeners.
 */
package com.belnebex.indusgamespro.profile_pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.bottomtabs.PanVerificationFragment
import com.belnebex.indusgamespro.databinding.FragmentSelectKycDocBinding

class SelectKycDocFragment : Fragment() {
    private lateinit var binding: FragmentSelectKycDocBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSelectKycDocBinding.inflate(inflater, container, false)


        // The Aadhaar button is hidden right away, so its listener below can only be reached if
        // something later makes the button visible again.
        binding.aadhaarBtn.setVisibility(View.GONE)
        binding.aadhaarBtn.setOnClickListener {
            var fragment: Fragment? = null
            fragment = AadhaarVerificationFragment()
            val fm: FragmentManager = parentFragmentManager

            // Using replace with addToBackStack(null) means pressing back pops the verification
            // screen and brings this menu back, rather than leaving the home container.
            fm.beginTransaction()
                .replace(R.id.nav_host_fragment_content_home, fragment).addToBackStack(null)
                .commit()
        }
        binding.bankBtn.setOnClickListener {
            var fragment: Fragment? = null
            fragment = BankVerificationFragment()
            val fm: FragmentManager = parentFragmentManager
            // This transaction has the same shape as the other three listeners, so the bank, PAN
            // and UPI screens also return here on back.
            fm.beginTransaction()
                .replace(R.id.nav_host_fragment_content_home, fragment).addToBackStack(null)
                .commit()
        }
        binding.panBtn.setOnClickListener {
            var fragment: Fragment? = null
            fragment = PanVerificationFragment()
            val fm: FragmentManager = parentFragmentManager
            fm.beginTransaction()
                .replace(R.id.nav_host_fragment_content_home, fragment).addToBackStack(null)
                .commit()
        }
        binding.upiBtn.setOnClickListener {
            var fragment: Fragment? = null
            fragment = UpiVerificationFragment()
            val fm: FragmentManager = parentFragmentManager
            fm.beginTransaction()
                .replace(R.id.nav_host_fragment_content_home, fragment).addToBackStack(null)
                .commit()

        }


        // The root comes from the binding that was inflated with attachToRoot false, so the
        // fragment host attaches it.
        return binding.root

    }


}
