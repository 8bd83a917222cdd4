/*
 * Picks the first screen from two AppPreferences values. On a first run it fills the slider and
 * the horizontal row from one walkthrough call to the merchant API. firstRun stays true until get
 * started is tapped, so every launch before that shows the slides again.
 */
package com.belnebex.indusgamespro.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.adapters.WalkthroughSliderAdapter
import com.belnebex.indusgamespro.adapters.WelcomeRecyclerAdapter
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.ActivityWalkthroughBinding
import com.belnebex.indusgamespro.models.SliderData
import com.belnebex.indusgamespro.models.welcomeImageModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher. On the first run it shows the walkthrough slides until get started; later starts
 * go to login, or home when a session is stored.
 */
class WalkthroughActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWalkthroughBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppPreferences.init(this)
        // AppPreferences.init must come first, because both firstRun and token are read from it.
        if (!AppPreferences.firstRun) {
            // A null or empty token means no stored session, which leads to login; any other token
            // goes straight to home.
            val next = if (AppPreferences.token.isNullOrEmpty()) LoginActivity::class.java else HomeActivity::class.java
            startActivity(Intent(this, next))
            // finish takes the launcher off the back stack. return skips the layout and the
            // network call, so binding stays unset on this path.
            finish()
            return
        }
        binding = ActivityWalkthroughBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The row's layout manager is set now; its adapter only arrives with the answer.
        binding.welRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.getStartedBtn.setOnClickListener {
            AppPreferences.firstRun = false
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        RetrofitApi.getDemoRetrofitInstance().create(RetrofitI::class.java).Walkthrough()
            .enqueue(object : Callback<welcomeImageModel> {
                override fun onResponse(call: Call<welcomeImageModel>, response: Response<welcomeImageModel>) {
                    // A missing body, as with an error response, returns without touching the
                    // views.
                    val welcome = response.body() ?: return
                    // A missing banner list gives an empty slider and an empty row.
                    val slides = welcome.bannerDetails?.data.orEmpty()
                    binding.slider.isAutoCycle = true
                    binding.slider.setSliderAdapter(WalkthroughSliderAdapter(this@WalkthroughActivity,
                        ArrayList(slides.map { SliderData(it.image.toString()) })))
                    // The row adapter shows entry n of item n's banners, so it gets the answer once a slide.
                    binding.welRecycler.adapter = WelcomeRecyclerAdapter(this@WalkthroughActivity,
                        ArrayList(slides.map { welcome }))
                }

                override fun onFailure(call: Call<welcomeImageModel>, t: Throwable) {
                    Toast.makeText(this@WalkthroughActivity, t.message.toString(), Toast.LENGTH_SHORT).show()
                }
            })
    }
}
