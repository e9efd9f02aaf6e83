/*
 * Drives the logged-in Personal tab of MainActivity under Robolectric and checks the membership
 * screen, the join-us web page and the enterprise tool entry against the stub server held by the
 * AppHost rule. Each test starts with personal(), which logs in, launches the main screen,
 * switches the bottom navigation and waits for the tab's data. Taps go through tap(), which clicks
 * and then lets the host settle. started() drains the activity starts Robolectric has recorded, so
 * one call clears the queue before a later call checks only new starts. The last test edits the
 * server's seeded menus under its state lock and reopens Personal to see the change.
 */
package com.welsavo.zgy.ui.setting

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.UtilsTransActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mmkv.MMKV
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.common.JoinH5Activity
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.personal.MembershipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Membership benefits and renewal, "join us" and the enterprise tool entry on Personal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsMembershipTest {
    @get:Rule
    val host = AppHost()

    /**
     * The wait needs both conditions. The shown row means the tab is laid out, and the erpInfo key
     * in the default MMKV means that data was stored. Checking only one could let assertions run
     * before the other half has loaded.
     */
    private fun personal(): MainActivity {
        host.logIn()
        val main = host.launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_personal
        host.settleUntil {
            main.findViewById<View>(R.id.ll_store_inquiry).isShown && MMKV.defaultMMKV().decodeString("erpInfo") != null
        }
        return main
    }

    private fun tap(v: View) {
        v.performClick()
        host.settle()
    }

    /** Screens started since the last call, leaving out the permission requests. */
    private fun started(a: Activity) = generateSequence { shadowOf(a).nextStartedActivity }
        .map { it.component!!.className }.filter { it != UtilsTransActivity::class.java.name }.toList()

    /**
     * Returns the isShown flags in the same order as the ids passed, so a list like
     * true,false,false,false marks the first tab as the visible one.
     */
    private fun shown(v: View, vararg ids: Int) = ids.map { v.findViewById<View>(it).isShown }

    @Test
    fun membershipShowsTheVipAndItsTabsAndRenewalHandsOverToWechat() {
        val main = personal()
        tap(main.findViewById(R.id.iv_ad_corporate))
        val vip = host.next(main, MembershipActivity::class.java)
        assertTrue(vip.findViewById<View>(R.id.vipRoot).isShown)
        assertEquals("2026-12-31 23:59:59", vip.findViewById<TextView>(R.id.userVipTime).text.toString())
        val tabs = intArrayOf(R.id.tbIntelligentBody, R.id.tabIntelligentTool, R.id.tabAnalysisReport, R.id.tabRequiredCourse)
        assertEquals(listOf(true, false, false, false), shown(vip.window.decorView, *tabs))
        tap(vip.findViewById(R.id.analysisReportRoot))
        assertEquals(listOf(false, false, true, false), shown(vip.window.decorView, *tabs))

        // Called only for its side effect of emptying the recorded starts, so the check after the
        // two taps sees only what those taps started: nothing here.
        started(vip)
        tap(vip.findViewById(R.id.tvImmediateRenewal))
        tap(vip.findViewById(R.id.tvContactCustomer))
        assertEquals(emptyList<String>(), started(vip))
        assertFalse(vip.isFinishing)
    }

    @Test
    fun joinUsOpensItsPageAndTheEnterpriseToolFollowsTheMenu() {
        val main = personal()
        val tool = main.findViewById<View>(R.id.ll_enterprise_tool)
        assertTrue(tool.isShown)
        tap(tool)
        val test = main.window.decorView.findViewById<View>(R.id.tv_test)
        assertTrue(test.isShown)
        tap(test)

        tap(main.findViewById(R.id.iv_ad_join))
        val join = host.next(main, JoinH5Activity::class.java)
        assertEquals("加入我们", join.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(host.server.h5Url + "#/pages/publicity/joinus",
            shadowOf(join.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        // Hides the second item of that menu on the server, then calls personal() again. The entry
        // vanishing shows the screen builds it from the menu it loads.
        synchronized(host.server.state) { host.server.state.seed.menus.getValue("ZGY_Main_Enterprise").items[1].visible = false }
        assertFalse(personal().findViewById<View>(R.id.ll_enterprise_tool).isShown)
    }
}
