package com.belnebex.indusgamespro.bottomtabs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.Activities.LoginActivity
import com.belnebex.indusgamespro.Activities.NotificationActivity
import com.belnebex.indusgamespro.Activities.NotificationDescriptionActivity
import com.belnebex.indusgamespro.AppHost
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.HostGeocoder
import com.belnebex.indusgamespro.Interface.JavaScriptInterface
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.profile_pages.BalanceFragment
import com.belnebex.indusgamespro.utils.LoaderDialog
import com.belnebex.indusgamespro.utils.LoadingUtilsForImage
import com.belnebex.indusgamespro.webview.ChromeClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.smarteist.autoimageslider.SliderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun boot() {
        AppHost.boot()
        AppHost.deviceAt(19.0760, 72.8777)
    }

    @After
    fun shutdown() = AppHost.shutdown()

    /**
     * Selects by item id, then reports the network as available so the new screen's network
     * callbacks run and its requests go out.
     */
    private fun tab(home: HomeActivity, index: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottom_tabs).selectedItemId = index
        AppHost.network(true)
    }

    /**
     * Logs in, opens tab 1 and waits until its WebView has loaded a URL, then returns the activity
     * and that WebView.
     */
    private fun leagues(): Pair<HomeActivity, WebView> {
        val home = AppHost.loginAs("9876543210", "secret1")
        tab(home, 1)
        val web = AppHost.current(home)!!.requireView().findViewById<WebView>(R.id.webViewCallbacks)
        AppHost.await("the lobby") { shadowOf(web).lastLoadedUrl != null }
        return home to web
    }

    /**
     * Passes the JSON to onConsoleMessage as a log line from the page, then idles the main thread
     * so whatever it starts gets to run.
     */
    private fun console(web: WebView, json: String) {
        shadowOf(web).webChromeClient.onConsoleMessage(ConsoleMessage(json, "", 1, ConsoleMessage.MessageLevel.LOG))
        AppHost.await { true }
    }

    @Test
    fun homeOpensOnTheDashboardSwitchesTabsAndAsksBeforeExiting() {
        val home = AppHost.loginAs("9876543210", "secret1")
        assertTrue(AppHost.current(home) is DashboardFragment)
        tab(home, 1)
        assertTrue(AppHost.current(home) is Leagues)
        tab(home, 2)
        assertTrue(AppHost.current(home) is ProfileFragment)
        val title = home.findViewById<TextView>(R.id.app_title)
        assertEquals("Profile", title.text.toString())
        assertEquals(View.VISIBLE, title.visibility)
        home.setActionBarTitle("")
        assertEquals(View.GONE, title.visibility)
        // An empty title replaces the title text with the logo.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.img_horizintal_logo).visibility)

        home.findViewById<View>(R.id.ic_wallet).performClick()
        assertTrue(AppHost.current(home) is BalanceFragment)
        // The first back press pops the balance screen off the back stack.
        @Suppress("DEPRECATION") home.onBackPressed()
        assertTrue(AppHost.current(home) is ProfileFragment)
        // With nothing left to pop, back shows the exit dialog instead of finishing.
        @Suppress("DEPRECATION") home.onBackPressed()
        AppHost.await { true }
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing && !home.isFinishing)
        exit.findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun theDashboardFillsTheSliderTheListsByCategoryTheFixturesAndTheLiveScores() {
        val home = AppHost.loginAs("9876543210", "secret1")
        val view = AppHost.current(home)!!.requireView()
        val slider = view.findViewById<SliderView>(R.id.slider)
        AppHost.await("the slider") { slider.childCount == 1 }
        val top11 = view.findViewById<RecyclerView>(R.id.recycler_top11)
        val virtual = view.findViewById<RecyclerView>(R.id.recycler_virtual)
        val fixtures = view.findViewById<RecyclerView>(R.id.fixture_recycler)
        val live = view.findViewById<RecyclerView>(R.id.live_recyclerview)
        AppHost.await("the lists") { (live.adapter?.itemCount ?: 0) > 0 && (fixtures.adapter?.itemCount ?: 0) > 0 }
        assertTrue(top11.adapter!!.itemCount > 0 && virtual.adapter!!.itemCount > 0)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fixture_layout).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.livescore_layout).visibility)
        // A score such as "120/4" in the first live row shows that the rows are bound from the
        // live data.
        assertTrue(AppHost.rows(live).first().contains(Regex("\\d+/\\d+")))
    }

    @Test
    fun aDashboardWithoutBannersShowsItsMessage() {
        // Empties the Home banner category, so the dashboard receives no banners and shows its
        // message.
        AppHost.backend.data.banners.getAsJsonObject("Home").getAsJsonArray("category").let { while (it.size() > 0) it.remove(0) }
        AppHost.loginAs("9876543210", "secret1")
        AppHost.awaitToast("Banners")
    }

    @Test
    fun leaguesStoresTheConfigFillsTheTabsLoadsTheLobbyAndEachTab() {
        val (home, web) = leagues()
        assertEquals("http://localhost:8080", AppPreferences.backend_url)
        assertEquals("3.0.60", AppPreferences.current_version_pro)
        assertEquals(true, AppPreferences.state_check)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("http://localhost:8081/tabs/tab1?data=10&info="))
        // The session token must not appear in any log line.
        assertTrue(ShadowLog.getLogs().none { AppPreferences.token!! in it.msg })
        val watchers = AppHost.networkWatchers()
        // Moving the fragment through STARTED and RESUMED again must not register its network
        // callback a second time.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED))
            home.supportFragmentManager.beginTransaction().setMaxLifecycle(AppHost.current(home)!!, state).commitNow()
        AppHost.await { true }
        assertEquals(watchers, AppHost.networkWatchers())
        val strip = AppHost.current(home)!!.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // Waits for the four config tabs to be bound and laid out as four children.
        AppHost.await("the tabs") { strip.adapter?.itemCount == 4 && strip.childCount == 4 }
        // The image loader's private dialog field becomes null once the tab icons have loaded.
        val loader = LoaderDialog::class.java.getDeclaredField("dialog").apply { isAccessible = true }
        AppHost.await("the tab icons") { loader.get(LoadingUtilsForImage) == null }

        strip.getChildAt(3).findViewById<View>(R.id.cardView).performClick()
        assertEquals("http://localhost:8081/prediction/", shadowOf(web).lastLoadedUrl)
        strip.getChildAt(1).findViewById<View>(R.id.cardView).performClick()
        // The games tab first loads something other than the bare games URL; the full game URL is
        // awaited below.
        assertNotEquals("http://localhost:8081/games/", shadowOf(web).lastLoadedUrl)
        AppHost.await("the game") { shadowOf(web).lastLoadedUrl.startsWith("http://localhost:8081/games/virtual/2/14/en/5/123456/PT/") }
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/100001/201/0/dark"))
    }

    @Test
    fun theLocationPermissionLeaguesAsksForReachesIt() {
        // Denies location, so the lobby has no location to encode at first.
        shadowOf(AppHost.app).denyPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        val home = AppHost.loginAs("9876543210", "secret1")
        tab(home, 1)
        val games = AppHost.current(home) as Leagues
        // Nothing is encoded while location is denied.
        assertEquals("", games.encoded)
        AppHost.deviceAt(19.0760, 72.8777)
        // Grant results of 0 are PackageManager.PERMISSION_GRANTED. The device is placed first, so
        // the granted path finds a location.
        @Suppress("DEPRECATION")
        home.onRequestPermissionsResult(2, arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(0, 0))
        AppHost.await("the player's info") { games.encoded.isNotEmpty() }
    }

    @Test
    fun withNotificationsOffTheGamesTabOffersTheirSettings() {
        val home = AppHost.loginAs("9876543210", "secret1")
        // Notifications are disabled before the games tab opens, so the tab then shows a dialog
        // with a yes button.
        shadowOf(AppHost.app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        tab(home, 1)
        // Takes the last showing dialog that has a yes button, regardless of other dialogs shown
        // earlier.
        val ask = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.btn_yes) != null }
        ask.findViewById<View>(R.id.btn_yes).performClick()
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).nextStartedActivity.action)
    }

    @Test
    fun aNewerVersionOffersTheUpdate() {
        // A config version above the "3.0.60" stored as current makes the lobby offer the update
        // dialog.
        AppHost.backend.data.config.addProperty("app_version", "3.0.100")
        leagues()
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btn_yes) != null })
    }

    @Test
    fun aConfigWithoutVersionOrTabsHidesTheTabStrip() {
        // Without both keys, the tab strip stays hidden.
        AppHost.backend.data.config.run { remove("app_version"); remove("sport_tab") }
        val home = AppHost.loginAs("9876543210", "secret1")
        tab(home, 1)
        val games = AppHost.current(home) as Leagues
        // show_recyclerView turns false once the config answer without tabs has been handled.
        AppHost.await("the config") { !games.show_recyclerView }
        assertEquals(View.GONE, games.requireView().findViewById<View>(R.id.recyclerview).visibility)
    }

    @Test
    fun theLobbyGetsThePlayersWholeInfoEvenWithoutAGeocoder() {
        // The geocoder throws IOException in this test, and the lobby must still build the
        // player's info.
        HostGeocoder.unavailable = true
        val home = AppHost.loginAs("9876543210", "secret1")
        // A non-ASCII name checks that the info survives being put into the URL.
        AppPreferences.name = "आशा"
        tab(home, 1)
        val games = AppHost.current(home) as Leagues
        val web = games.requireView().findViewById<WebView>(R.id.webViewCallbacks)
        AppHost.await("the lobby") { shadowOf(web).lastLoadedUrl != null }
        assertTrue(games.encoded.isNotEmpty())
        // The info query parameter, as Uri decodes it, must equal what the fragment encoded.
        assertEquals(games.encoded, Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("info"))
    }

    @Test
    fun aPendingInviteOpensItsLeagueOnce() {
        AppPreferences.init(AppHost.app)
        val (home, web) = leagues()
        // Set after the first lobby load, so only the reopened lobby sees it.
        AppPreferences.invite_league_id = "501"
        // Leaving the tab and returning recreates the Leagues view with a new WebView.
        tab(home, 0)
        tab(home, 1)
        val again = AppHost.current(home)!!.requireView().findViewById<WebView>(R.id.webViewCallbacks)
        AppHost.await("the invite") { shadowOf(again).lastLoadedUrl?.contains("redirectleague?data=501") == true }
        // The invite is cleared once used, so a later visit loads the plain lobby.
        assertEquals("", AppPreferences.invite_league_id)
    }

    @Test
    fun webPageActionsOpenBalanceTheProLinkLogOutShareAndToast() {
        val (home, web) = leagues()
        // Each action is checked right after its message. Balance opens in the home container,
        // while redirect and invite start activities that are read back from the shadow.
        console(web, """{"action":"low_balance"}""")
        assertTrue(AppHost.current(home) is BalanceFragment)
        console(web, """{"action":"redirect"}""")
        assertEquals("http://localhost:8081/download/indusgamespro.apk", shadowOf(home).nextStartedActivity.dataString)
        console(web, """{"action":"invite","data":"ABC123"}""")
        assertEquals("Join this game : ABC123", shadowOf(home).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        (shadowOf(web).getJavascriptInterface("Android") as JavaScriptInterface).postMessage("Hello from the page")
        // postMessage on the page's Android interface shows its text as a toast.
        assertEquals("Hello from the page", AppHost.toast())
        console(web, """{"action":"force_logout"}""")
        assertEquals("Session Ended. Please Log In again", AppHost.toast())
        // Logging out clears the token to an empty string and starts login.
        assertEquals("", AppPreferences.token)
        assertTrue(AppHost.next(home) is LoginActivity)
    }

    @Test
    fun aFullscreenVideoReplacesThePageAndReturns() {
        val (_, web) = leagues()
        val client = shadowOf(web).webChromeClient as ChromeClient
        val video = View(AppHost.app)
        // Showing a custom view hides the WebView and adds the video to the WebView's parent;
        // hiding it makes the WebView visible again.
        client.onShowCustomView(video, null)
        assertEquals(View.GONE, web.visibility)
        assertTrue(video.parent === web.parent)
        client.onHideCustomView()
        assertEquals(View.VISIBLE, web.visibility)
    }

    @Test
    fun notificationsListTheRowsOpenADescriptionAndBackCloses() {
        val home = AppHost.loginAs("9876543210", "secret1")
        home.findViewById<View>(R.id.ic_notif).performClick()
        val list = AppHost.next(home) as NotificationActivity
        val rows = list.findViewById<RecyclerView>(R.id.recycler_noti)
        // Waits for the two rows built from the backend's notification list.
        AppHost.await("the notifications") { rows.adapter?.itemCount == 2 }
        assertTrue(AppHost.rows(rows).any { "Withdrawal processed" in it })
        // Creates a holder, binds it at position 0 directly and clicks its item view, instead of
        // relying on laid-out children.
        val row = rows.adapter!!.createViewHolder(rows, 0).also { rows.adapter!!.bindViewHolder(it, 0) }
        row.itemView.performClick()
        assertTrue(AppHost.next(list) is NotificationDescriptionActivity)
        list.findViewById<View>(R.id.noti_back).performClick()
        assertTrue(list.isFinishing)
    }

    @Test
    fun withoutNotificationsTheBellShows() {
        (AppHost.backend.data.notifications as MutableList<*>).clear()
        // With the backend's notification list emptied above, the list screen shows the bell
        // instead of rows.
        val home = AppHost.loginAs("9876543210", "secret1")
        home.findViewById<View>(R.id.ic_notif).performClick()
        val list = AppHost.next(home) as NotificationActivity
        AppHost.await("the bell") { list.findViewById<View>(R.id.no_noti_bell).visibility == View.VISIBLE }
    }
}
