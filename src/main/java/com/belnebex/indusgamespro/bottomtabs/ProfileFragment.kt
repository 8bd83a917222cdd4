/*
 * Builds the profile screen and routes each row to a sub-page by replacing the home nav host
 * content, with the step added to the back stack. The header shows the stored mobile, or else the
 * email. The change-password row is hidden for social logins. Edit profile opens only while
 * network_available is true, and a connectivity collector updates that flag between onResume and
 * onPause. Logout signs out of Google and Firebase, clears stored data, opens LoginActivity and
 * finishes the host activity.
 */
package com.belnebex.indusgamespro.bottomtabs

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.Activities.LoginActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.databinding.FragmentProfileBinding
import com.belnebex.indusgamespro.profile_pages.BalanceFragment
import com.belnebex.indusgamespro.profile_pages.ChangePasswordFragment
import com.belnebex.indusgamespro.profile_pages.CmsFragment
import com.belnebex.indusgamespro.profile_pages.EditProfileFragment
import com.belnebex.indusgamespro.profile_pages.ReferAndEarn
import com.belnebex.indusgamespro.profile_pages.VerifyKycFragment
import com.belnebex.indusgamespro.receiver.ConnectivityObserver
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.NetworkConnectivityObserver

class ProfileFragment : Fragment() {


    lateinit var txt_my_acc_vrf: TextView
    lateinit var txt_edit_profile: TextView
    lateinit var text_blnc: TextView
    lateinit var mGoogleSignInClient: GoogleSignInClient
    var voidView: Void? = null

    /**
     * Lazy, so requireContext runs only on first use in onResume, while the fragment is attached.
     */
    private val connectivityObserver by lazy {
        NetworkConnectivityObserver(requireContext())
    }

    // Updated from the connectivity flow collected in onResume
    var network_available = true
    /**
     * Holds the running connectivity collector so onPause can cancel it.
     */
    private var networkJob: Job? = null


    lateinit var callback: Window.Callback


    private val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // AppPreferences is initialised with this context before any of its values are read below.
        AppPreferences.init(requireContext())
        val binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Accounts from a social login have no password here, so the change-password row is hidden
        // for them.
        if (AppPreferences.isSocialLogin) {
            binding.txtChangePassword.visibility = View.GONE
        } else {
            binding.txtChangePassword.visibility = View.VISIBLE
        }


        Log.e(
            "CHWCXKCING",
            "onCreateView: " + AppPreferences.mobile + " " + AppPreferences.email
        )

        // A stored value equal to the text "null" counts as missing, and mobile wins over email;
        // with mobile "null" and an email present the email is shown, and with both "null" the
        // header is empty.
        val name = if (AppPreferences.mobile != "null") {
            AppPreferences.mobile.toString()
        } else if (AppPreferences.email != "null") {
            AppPreferences.email.toString()
        } else {
            ""
        }
        binding.txtName.text = name

        binding.txtMyAccVrf?.setOnClickListener {
            goTo(VerifyKycFragment())
        }

        binding.txtEditProfile?.setOnClickListener {

            // The flag keeps the last status the collector saw and starts true, so taps before any
            // emission still open the page.
            if (network_available) {
                goTo(EditProfileFragment())
                (activity as HomeActivity?)?.setActionBarTitle("")
            } else {
                Toast.makeText(requireContext(), "Network Unavailable", Toast.LENGTH_LONG).show()
            }
        }

        binding.txtReferAndEarn?.setOnClickListener {
            goTo(ReferAndEarn())
        }

        binding.textBlnc?.setOnClickListener {
            goTo(BalanceFragment())
        }

        // The row is hidden, so its click handler only matters if the row is made visible again.
        binding.txtReferAndEarn.visibility = View.GONE
        // Setting a click listener again replaces the one set earlier on this view, so this
        // handler, which also sets the action bar title, is the one used.
        binding.txtReferAndEarn?.setOnClickListener {
            goTo(ReferAndEarn())
            (activity as HomeActivity?)?.setActionBarTitle("Refer And Earn")
        }

        binding.textBlnc?.setOnClickListener {
            goTo(BalanceFragment())
        }


        // CmsFragment gets the page slug and its title through the arguments bundle.
        binding.txtPointSystem?.setOnClickListener {
            val appTitle = "Point System"
            val cmsFragment: Fragment = CmsFragment()
            val bundle = Bundle()
            bundle.putString("slug", "point-system")
            bundle.putString("appTitle", appTitle)
            cmsFragment.arguments = bundle
            goTo(cmsFragment)
        }


        binding.txtChangePassword?.setOnClickListener {
            goTo(ChangePasswordFragment())
        }

        binding.txtLogout?.setOnClickListener {
            // Runs only while the fragment is attached; otherwise the click does nothing.
            activity?.let { hostActivity ->
                val gso: GoogleSignInOptions =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                GoogleSignIn.getClient(hostActivity, gso).signOut()
                FirebaseAuth.getInstance().signOut()
                Toast.makeText(activity, "You have logged out successfully", Toast.LENGTH_SHORT)
                    .show()
                Log.i("MainActivity", "Sign out clicked")

                // Stored data is cleared before LoginActivity starts, and finishing the host keeps
                // Back from returning to the signed-in screens.
                context?.let { ctx -> AppPreferences.clearData(ctx) }
                val intent = Intent(activity, LoginActivity::class.java)
                startActivity(intent)

                activity?.finish()
            }
        }

        // Consumes only the down event of the back key, returning true; every other key returns
        // false.
        binding.root.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        Toast.makeText(context, "Back Pressed", Toast.LENGTH_SHORT).show()
                        return@setOnKeyListener true
                    }
                }
            }
            return@setOnKeyListener false
        }
        return binding.root
    }

    /**
     * Replaces the nav host container's content, and the back-stack entry named after
     * ProfileFragment lets Back return to this screen.
     */
    fun goTo(fragment: Fragment) {
        val fragmentManager = parentFragmentManager
        fragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_content_home, fragment, null)
            .addToBackStack(ProfileFragment::class.java.simpleName)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        Log.e("PRIMMMMMM", "onResume: ")
        (activity as HomeActivity?)?.setActionBarTitle("Profile")

        // Each onResume launches a collector on the fragment's lifecycleScope, which onPause
        // cancels, so one collector runs at a time.
        networkJob = lifecycleScope.launch {
            // Only Available sets the flag true; Unavailable, Losing and Lost all set it false.
            connectivityObserver.observe().collect {
                when (it) {

                    ConnectivityObserver.Status.Available -> {
                        network_available = true
                    }

                    ConnectivityObserver.Status.Unavailable -> {
                        network_available = false
                    }

                    ConnectivityObserver.Status.Losing -> {
                        network_available = false
                    }

                    ConnectivityObserver.Status.Lost -> {
                        network_available = false
                    }


                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the collector so it does not keep updating the flag while the fragment is paused.
        networkJob?.cancel()
    }

    override fun onDestroy() {
        // Clears the action bar title that onResume set.
        super.onDestroy()
        (activity as HomeActivity?)?.setActionBarTitle("")
    }
}
