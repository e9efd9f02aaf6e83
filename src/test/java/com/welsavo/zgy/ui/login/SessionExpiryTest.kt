/*
 * Checks what happens once the stub server forgets every session: the next request made with the
 * stored token leads the app to clear the token, move the bottom navigation back to Home and show
 * Home's login bar. It then checks that logging in again works. The activity is built with
 * Robolectric's controller rather than host.launch, so the test can pause and resume it.
 */
package com.welsavo.zgy.ui.login

import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mmkv.MMKV
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.home.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** A session the server no longer knows sends the app back to the logged-out Home. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {
    @get:Rule
    val host = AppHost()

    private fun loginBar(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag("Home")!!.requireView().findViewById<View>(R.id.include_login)

    private fun shown(main: MainActivity) = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.tag }

    private fun tap(view: View) {
        view.performClick()
        host.settle(1000)
    }

    @Test
    fun a401ClearsTheTokenShowsHomeWithTheLoginBarAndTheNextLoginWorks() {
        // Logging in before the activity is created means Home starts with its login bar hidden.
        host.logIn()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        host.settle()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        nav.selectedItemId = R.id.navigation_personal
        host.settle()
        assertEquals(View.GONE, loginBar(main).visibility)
        assertEquals(listOf("Profile"), shown(main))

        // The server drops the session; back in the app, Personal refreshes its orders.
        synchronized(host.server.state) { host.server.state.sessions.clear() }
        // Pausing and then resuming makes Personal reload its orders, and that request now meets
        // the dropped session.
        screen.pause().resume()
        host.settle(1000)
        assertNull(MMKV.defaultMMKV().getString("userToken", null))
        assertEquals(R.id.navigation_home, nav.selectedItemId)
        assertEquals(listOf("Home"), shown(main))
        assertEquals(View.VISIBLE, loginBar(main).visibility)

        // Logs in again by password. The tap helper settles 1000 ms so each step's reply is
        // handled.
        tap(loginBar(main).findViewById(R.id.tv_login))
        val login = host.next(main, LoginActivity::class.java)
        tap(login.findViewById(R.id.tv_code_btn))
        login.findViewById<EditText>(R.id.et_userPhone).setText(StubServer.SEED_PHONE)
        login.findViewById<View>(R.id.rl_password).findViewById<EditText>(R.id.et_content).setText(StubServer.SEED_PASSWORD)
        tap(login.findViewById(R.id.iv_check_status))
        // The prompt's "agree" sits beside its "disagree" (the screen has a tv_agree of its own).
        tap((login.findViewById<View>(R.id.tv_not_agree).parent as View).findViewById(R.id.tv_agree))
        tap(login.findViewById(R.id.tv_login_btn))
        assertNotNull(MMKV.defaultMMKV().getString("userToken", null))
        // The MainActivity started by the new login shows Home with the login bar hidden.
        assertEquals(View.GONE, loginBar(host.next(login, MainActivity::class.java)).visibility)
    }
}
