/*
 * Drives MainActivity through the shared AppHost rule by launching it, changing the bottom
 * navigation's selected item and pressing back. After each change it calls host.settle so that
 * posted work runs, then checks which fragment tags are visible, the last toast, and whether the
 * activity is finishing.
 */
package com.welsavo.zgy.ui.home

import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.home.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** MainActivity's own jobs: its four tabs and leaving by back. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val host = AppHost()

    /**
     * Returns the tags of the fragments that are visible now, so a one-element list names the tab
     * on screen.
     */
    private fun shown(main: MainActivity) =
        main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.tag }

    @Test
    fun tabsSwitchFragmentsAndPersonalNeedsLogin() {
        val main = host.launch(MainActivity::class.java)
        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)
        assertEquals(listOf("Home"), shown(main))

        nav.selectedItemId = R.id.navigation_enterprise
        host.settle()
        assertEquals(listOf("Erp"), shown(main))

        // With no login, selecting Personal is refused. A toast appears, the selection stays on
        // Enterprise, and Erp stays the only visible fragment.
        nav.selectedItemId = R.id.navigation_personal
        host.settle()
        assertEquals("请先登录！", AppHost.lastToast())
        assertEquals(R.id.navigation_enterprise, nav.selectedItemId)
        assertEquals(listOf("Erp"), shown(main))

        // After host.logIn, the same selection goes through.
        host.logIn()
        nav.selectedItemId = R.id.navigation_personal
        host.settle()
        assertEquals(listOf("Profile"), shown(main))
    }

    @Test
    fun backOnceWarnsAndTwiceWithinThreeSecondsExits() {
        val main = host.launch(MainActivity::class.java)
        val hint = main.getString(R.string.main_double_press_out)

        main.onBackPressedDispatcher.onBackPressed()
        host.settle(100)
        assertEquals(hint, AppHost.lastToast())
        assertFalse(main.isFinishing)

        // Waiting 3200 ms runs past the three-second window, so the next press counts as a first
        // press again. ShadowToast.reset first drops the toasts recorded so far.
        host.settle(3200)
        ShadowToast.reset()
        main.onBackPressedDispatcher.onBackPressed()
        host.settle(100)
        assertEquals(hint, AppHost.lastToast())
        assertFalse(main.isFinishing)

        // This press comes straight after the previous one with no settle between, so it falls
        // inside the window and finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
