/*
 * Shows a server-rendered content page in a WebView, chosen by the "slug" argument and titled by
 * the "appTitle" argument. onCreateView builds the page URL from the backend base URL, the slug
 * and the current theme, and loads it only while network_available is true; otherwise it shows the
 * error layout. onResume collects connectivity status into network_available and onPause cancels
 * that collection. The flag is read only in onCreateView, so a status change matters only when the
 * view is next created.
 */
package com.belnebex.indusgamespro.profile_pages

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.databinding.FragmentCmsBinding
import com.belnebex.indusgamespro.receiver.ConnectivityObserver
import com.belnebex.indusgamespro.utils.Constants
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.NetworkConnectivityObserver

class CmsFragment : Fragment() {
    private lateinit var binding: FragmentCmsBinding
    lateinit var slug: String
    /**
     * Created on first access in onResume, when the fragment is attached, so requireContext has a
     * context to return.
     */
    private val connectivityObserver by lazy {
        NetworkConnectivityObserver(requireContext())
    }
    /**
     * Written by the connectivity collector and read in onCreateView; it starts true, and
     * onCreateView runs before the first onResume, so a first view always takes the loading
     * branch.
     */
    var network_available: Boolean = true
    private var networkJob: Job? = null
    lateinit var appTitle: String
    val encoding: String = "UTF-8"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentCmsBinding.inflate(inflater, container, false)
        val args = this.arguments
        // A missing argument gives null, and null.toString() yields the text "null", so slug is
        // then "null" and falls through to the last branch.
        slug = args?.getString("slug").toString()
        appTitle = args?.getString("appTitle").toString()
        // A missing title likewise shows the text "null".
        binding.titleTxt.setText("$appTitle")
        binding.webView.getSettings().setJavaScriptEnabled(true)
        Log.e("slug", "onCreateView: $slug")

        if (network_available) {
            binding.mainLayout.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.GONE

            // For "how-to-play", "about-us" and "point-system" the URL is backend_url +
            // "/cms?page=about-us&theme=" + theme + "&app_type=" + AppType(), shown here for
            // "about-us".
            if (slug == "how-to-play") {
                binding.webView.loadUrl(AppPreferences.backend_url + "/cms?page=" + slug
                        + "&theme=" + AppPreferences.theme
                        + "&app_type=" + Constants.AppType())
                Log.e("SLUG_DATA", "onCreateView: $slug ${AppPreferences.backend_url + "/cms?page=" + slug + "&theme=" + AppPreferences.theme + "&app_type=${Constants.AppType()}"}")
            } else if (slug == "about-us") {
                binding.webView.loadUrl(AppPreferences.backend_url + "/cms?page=" + slug
                        + "&theme=" + AppPreferences.theme
                        + "&app_type=" + Constants.AppType())
                Log.e("SLUG_DATA", "onCreateView: $slug ${AppPreferences.backend_url + "/cms?page=" + slug + "&theme=" + AppPreferences.theme + "&app_type=${Constants.AppType()}"}")
            } else if (slug == "point-system") {
                binding.webView.loadUrl(AppPreferences.backend_url + "/cms?page=" + slug
                        + "&theme=" + AppPreferences.theme
                        + "&app_type=" + Constants.AppType())
                Log.e("SLUG_DATA", "onCreateView: $slug ${AppPreferences.backend_url + "/cms?page=" + slug + "&theme=" + AppPreferences.theme + "&app_type=${Constants.AppType()}"}")
            } else {
                // Any other slug, including "null", is loaded without the app_type parameter.
                binding.webView.loadUrl(AppPreferences.backend_url + "/cms?page=" + slug
                        + "&theme=" + AppPreferences.theme)
                Log.e("SLUG_DATA", "onCreateView: $slug ${AppPreferences.backend_url + "/cms?page=" + slug + "&theme=" + AppPreferences.theme}")
            }
        } else {
            // The error layout stays until the view is recreated, because nothing else reads
            // network_available.
            binding.mainLayout.visibility = View.GONE
            binding.errorLayout.visibility = View.VISIBLE

        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The host must be a HomeActivity or null; any other activity type makes this cast throw.
        val activity = getActivity() as HomeActivity?
        if (activity != null) {
            activity.setActionBarTitle("")
        }

        // Each resume starts a collector on the same lazily created observer, which onPause
        // cancels, so one collector runs at a time.
        networkJob = lifecycleScope.launch {
            connectivityObserver.observe().collect { status ->
                when (status) {
                    ConnectivityObserver.Status.Available -> {
                        network_available = true
                    }

                    ConnectivityObserver.Status.Unavailable -> {
                        network_available = false
                    }

                    // Losing counts as offline, the same as Unavailable and Lost.
                    ConnectivityObserver.Status.Losing -> {
                        network_available = false
                    }

                    ConnectivityObserver.Status.Lost -> {
                        network_available = false
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling stops the collector, so network_available is not updated while the fragment
        // is paused.
        networkJob?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the title again when the fragment is destroyed, matching onResume.
        val activity = getActivity() as HomeActivity?
        if (activity != null) {
            activity.setActionBarTitle("")
        }
    }

}
