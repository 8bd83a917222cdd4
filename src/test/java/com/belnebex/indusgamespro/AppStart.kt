package com.belnebex.indusgamespro

import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start command (README): the backend stand-in and the app in Robolectric, started from
 * the launcher entry as Android would; prints the screen that then shows. Not part of the tests.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Before
    fun boot() = AppHost.boot()

    @After
    fun shutdown() = AppHost.shutdown()

    @Test
    fun start() {
        val activity = AppHost.launch()
        // The first thing on screen may not be the finished screen.
        AppHost.await("the first screen") { AppHost.screen(activity.window.decorView).isNotEmpty() }
        // The pause and the further idle let answers already asked for land before printing.
        Thread.sleep(500)
        AppHost.await { true }
        println("\n== " + activity.javaClass.simpleName)
        AppHost.screen(activity.window.decorView).forEach { println("  $it") }
    }
}
