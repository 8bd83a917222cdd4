/*
 * Checks where the launcher entry leads. On the first run it shows the walkthrough, whose
 * get-started button leads to login. Later launches, and launches with a stored session, skip the
 * walkthrough. Both tests go through AppHost.launch, so they check the launcher activity's own
 * forwarding.
 */
package com.belnebex.indusgamespro.Activities

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.indusgamespro.AppHost
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.R
import com.smarteist.autoimageslider.SliderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun boot() = AppHost.boot()

    @After
    fun shutdown() = AppHost.shutdown()

    @Test
    fun firstRunShowsTheWalkthroughAndGetStartedOpensLoginThenLaterStartsGoStraightToLogin() {
        val walkthrough = AppHost.launch()
        assertTrue(walkthrough is WalkthroughActivity)
        val slider = walkthrough.findViewById<SliderView>(R.id.slider)
        val slides = walkthrough.findViewById<RecyclerView>(R.id.wel_recycler)
        // One slider child and more than one walkthrough row mean that both have been filled.
        AppHost.await("slides") { slider.childCount == 1 && (slides.adapter?.itemCount ?: 0) > 1 }

        walkthrough.findViewById<Button>(R.id.get_started_btn).performClick()
        assertTrue(AppHost.next(walkthrough) is LoginActivity)
        assertTrue(walkthrough.isFinishing)

        val second = AppHost.launch()
        // The first run's flag was saved, so the launcher activity now forwards straight to login.
        assertTrue(AppHost.next(second) is LoginActivity)
    }

    @Test
    fun aStoredSessionStartsAtHome() {
        AppPreferences.init(AppHost.app)
        // Both values are written before launch, so startup sees a returning player who has a
        // session.
        AppPreferences.firstRun = false
        AppPreferences.token = "session"
        assertEquals(HomeActivity::class.java, AppHost.next(AppHost.launch()).javaClass)
    }
}
