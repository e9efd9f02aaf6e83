/*
 * Drives MainActivity's Enterprise tab under Robolectric and checks its service grid. The grid
 * shows grouped menu entries fetched from the test server and saves them under "ZGY_Item_Serve". A
 * tap routes to SpuListActivity only after login. Once the server's seed drops the menu, a fresh
 * launch rebuilds the grid from that local copy. erpTab selects the tab and drains queued starts,
 * then find and tapItem locate a grid row by its exact text and click it.
 */
package com.welsavo.zgy.ui.epCert

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytefen.baselibrary.utils.PersistUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.repository.common.MenuChildData
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.spu.activity.SpuListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Enterprise tab's service grid. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseTabTest {
    @get:Rule
    val host = AppHost()

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, walking
     * each ViewGroup's children in order; returns null when nothing matches.
     */
    private fun find(v: View, text: String): TextView? = when {
        v is TextView -> v.takeIf { it.text.toString() == text }
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** The Enterprise tab's view, once MainActivity shows it. */
    private fun erpTab(): Pair<MainActivity, View> {
        val main = host.launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_enterprise
        host.settle()
        // The empty loop pops every activity the launch queued, so a later nextStartedActivity
        // sees only what a tap starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main to main.supportFragmentManager.findFragmentByTag("Erp")!!.requireView()
    }

    private fun tapItem(tab: View, text: String) {
        var v: View = find(tab, text)!!
        // Climbs from the label to the RecyclerView's direct child, the row itself, and clicks
        // that; the cast throws if no RecyclerView lies above the label.
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    @Test
    fun serviceGridIsGroupedCachedAndRoutedOnlyWhenLoggedIn() {
        val (main, tab) = erpTab()
        host.settleUntil { find(tab, "代理记账") != null }
        assertTrue(AppHost.texts(tab).containsAll(listOf("财税服务", "代理记账", "税务筹划", "企业服务", "工商注册")))
        // Three entries were persisted locally from the server's menu, which is what the cached
        // relaunch below depends on.
        assertEquals(3, PersistUtils.getListForLocal<MenuChildData>("ZGY_Item_Serve").size)

        tapItem(tab, "代理记账")
        // While logged out the tap starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)
        host.logIn()
        tapItem(tab, "代理记账")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SpuListActivity::class.java.name, started.component!!.className)
        assertEquals("代理记账", started.getStringExtra("title"))

        // Removing the menu from the server's seed, under the state lock, means the second launch
        // can only show "代理记账" from the local copy.
        synchronized(host.server.state) { host.server.state.seed.menus -= "ZGY_Item_Serve" }
        val (_, cached) = erpTab()
        assertTrue("代理记账" in AppHost.texts(cached))
    }
}
