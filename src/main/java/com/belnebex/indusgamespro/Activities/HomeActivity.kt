package com.belnebex.indusgamespro.Activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.databinding.AppBarHomeBinding

/**
 * The screen after login: the app bar and the container the post-login screens are swapped into.
 */
class HomeActivity : AppCompatActivity() {
    private lateinit var appBar: AppBarHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        AppPreferences.init(this)
        appBar = AppBarHomeBinding.bind(findViewById(R.id.app_bar_home))
        setActionBarTitle("")
    }

    /** Shows the title in the app bar, or the logo when the title is empty. */
    fun setActionBarTitle(title: String) {
        appBar.appTitle.text = title
        appBar.appTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        appBar.imgHorizintalLogo.visibility = if (title.isEmpty()) View.VISIBLE else View.GONE
    }
}
