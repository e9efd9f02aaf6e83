/*
 * Covers MyEpActivity and EpMangerActivity for a logged-in user with e1 current and e2 also bound;
 * myEp adds the e2 binding on the server before login. Helpers find texts, climb to RecyclerView
 * rows, and read the selected state of a row's rl_container to tell which enterprise is current.
 * The tests check that MyEp's tools need a token, that the manager reloads on resume, and that
 * switching goes through a confirm dialog and then updates the server, ErpHelper and MainActivity.
 * They also check that unbinding needs a ticked row and refuses the current enterprise.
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
import com.welsavo.zgy.ui.epCert.activity.DataAnalysisModelActivity
import com.welsavo.zgy.ui.epCert.activity.EpMangerActivity
import com.welsavo.zgy.ui.epCert.activity.MyEpActivity
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.login.LoginActivity
import com.welsavo.zgy.ui.personal.MembershipActivity
import com.welsavo.zgy.ui.store.activity.StoreListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Binding

/** My enterprise home, managing, switching and unbinding enterprises. */
@RunWith(RobolectricTestRunner::class)
class EpMangerActivityTest {
    @get:Rule
    val host = AppHost()

    private val e1 = "北京猪哥云科技有限公司"
    private val e2 = "北京星禾财务咨询有限公司"
    /**
     * The server's first user; the tests read and change it inside
     * synchronized(host.server.state).
     */
    private fun user() = host.server.state.users.first()

    private fun find(v: View, text: String): TextView? = when {
        v is TextView -> v.takeIf { it.text.toString() == text }
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Collects every TextView's text under v in depth-first order; used on MainActivity's window
     * to see whether Home shows the switched enterprise.
     */
    private fun all(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the text, or the list row that shows it. */
    private fun tap(m: android.app.Activity, text: String) {
        var v: View = find(m.window.decorView, text)!!
        // Climbs while the parent is still a View. If no RecyclerView is reached, it clicks the
        // text view itself instead, which is how dialog buttons such as "确定" and "确认解绑" get
        // tapped.
        while (v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        (if (v.parent is RecyclerView) v else find(m.window.decorView, text)!!).performClick()
    }

    /** The list row that shows [name]. */
    private fun row(m: EpMangerActivity, name: String): View {
        var v: View = find(m.window.decorView, name) ?: error("no row $name")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Only the current enterprise's row has rl_container selected, as the tests assert true for
     * one row and false for the other.
     */
    private fun current(m: EpMangerActivity, name: String) = row(m, name).findViewById<View>(R.id.rl_container).isSelected

    /** Ticks a row; the settle also lets "解绑" take a tap again (it drops taps within 500 ms). */
    private fun tick(m: EpMangerActivity, name: String) {
        row(m, name).performClick()
        host.settle(600)
    }

    /**
     * The list's id comes from the base library's R, not the app's.
     */
    private fun rows(m: EpMangerActivity) = m.findViewById<RecyclerView>(com.cytefen.baselibrary.R.id.rv).adapter!!.itemCount

    /** Logged in with e1 current and e2 bound too; Personal "我的企业" opens MyEp. */
    private fun myEp(): Pair<MainActivity, MyEpActivity> {
        // The e2 binding with STAFF identity goes in before logIn, so the login loads both
        // bindings.
        synchronized(host.server.state) { user().bindings += Binding("e2", "STAFF", "王小明", "2024-02-01 10:00:00") }
        host.logIn()
        val main = host.launch(MainActivity::class.java)
        // Waits until ErpHelper holds a bound enterprise before switching to Personal, so
        // MyBusinessRoot opens MyEpActivity.
        host.settleUntil { ErpHelper.getBindErp() != null }
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_personal
        host.settle()
        main.findViewById<View>(R.id.MyBusinessRoot).performClick()
        return main to host.next(main, MyEpActivity::class.java)
    }

    private fun manager(): Pair<MainActivity, EpMangerActivity> {
        val (main, my) = myEp()
        my.findViewById<View>(R.id.tv_btn).performClick()
        val m = host.next(my, EpMangerActivity::class.java)
        // Two rows, e1 and e2, mean the list has loaded.
        host.settleUntil { rows(m) == 2 }
        return main to m
    }

    @Test
    fun myEnterpriseHomeShowsTheBoundEnterpriseAndGatesItsTools() {
        val (_, my) = myEp()
        host.settleUntil { find(my.window.decorView, "企业管理") != null }
        val shown = AppHost.texts(my)
        assertTrue("你好，$e1" in shown)
        assertTrue("企业税号：91110101MA01A2B3CA" in shown)
        // Only the prefix is checked, leaving the count of years open.
        assertTrue(shown.any { it.startsWith("您企业已注册超过") })
        assertEquals(View.VISIBLE, my.findViewById<View>(R.id.vsl_vip).visibility)

        tap(my, "经营分析")
        assertEquals(DataAnalysisModelActivity::class.java.name, shadowOf(my).nextStartedActivity.component!!.className)
        my.findViewById<View>(R.id.tv_check_store).performClick()
        assertEquals(StoreListActivity::class.java.name, shadowOf(my).nextStartedActivity.component!!.className)
        my.findViewById<View>(R.id.iv_member).performClick()
        assertEquals(MembershipActivity::class.java.name, shadowOf(my).nextStartedActivity.component!!.className)

        // Clearing the token makes the same tool tap start LoginActivity instead of
        // DataAnalysisModelActivity.
        PersistUtils.clearKey("userToken")
        tap(my, "经营分析")
        assertEquals(LoginActivity::class.java.name, shadowOf(my).nextStartedActivity.component!!.className)
    }

    @Test
    fun managerListsBoundEnterprisesMarksTheCurrentAndReloadsOnResume() {
        val (_, my) = myEp()
        my.findViewById<View>(R.id.tv_btn).performClick()
        // Building the manager from the intent MyEp started gives a controller, so the test can
        // pause and resume the screen itself.
        val controller = Robolectric.buildActivity(EpMangerActivity::class.java, shadowOf(my).nextStartedActivity).setup()
        val m = controller.get()
        host.settleUntil { rows(m) == 2 }
        assertTrue(current(m, e1))
        assertFalse(current(m, e2))
        assertEquals("500万（元）", row(m, e1).findViewById<TextView>(R.id.tv_capital).text.toString())

        synchronized(host.server.state) { user().bindings += Binding("e3", "STAFF", "王小明", "2024-03-01 10:00:00") }
        // A third binding added on the server appears only after pause and resume, which shows the
        // list reloads when the screen resumes.
        controller.pause().resume()
        host.settleUntil { rows(m) == 3 }
        assertEquals(3, rows(m))
    }

    @Test
    fun tappingARowSwitchesToItAfterConfirmAndHomeAndPersonalShowIt() {
        val (main, m) = manager()
        row(m, e2).performClick()
        // Tapping a row first asks for confirmation, naming the target enterprise.
        assertTrue("请确认当前是否要切换至${e2}企业？" in AppHost.texts(m))
        tap(m, "确定")
        host.settleUntil { current(m, e2) }
        assertEquals("e2", synchronized(host.server.state) { user().currentTenantId })
        assertEquals("e2", ErpHelper.getBindErp()!!.enterpriseId)
        assertFalse(current(m, e1))
        // MainActivity's Home then greets the newly current enterprise.
        host.settleUntil { "你好，$e2" in all(main.window.decorView) }
        assertTrue(e2 in all(main.window.decorView))
    }

    @Test
    fun unbindNeedsATickAndKeepsTheCurrentEnterprise() {
        val (_, m) = manager()
        // tv_btn puts the manager in edit mode, where tv_unbind becomes visible.
        m.findViewById<View>(R.id.tv_btn).performClick()
        host.settle(100)
        assertEquals(View.VISIBLE, m.findViewById<View>(R.id.tv_unbind).visibility)
        m.findViewById<View>(R.id.tv_unbind).performClick()
        assertEquals("请选择要解绑的企业", AppHost.lastToast())

        // Ticking e1, the current enterprise, makes unbind refuse with a toast.
        tick(m, e1)
        m.findViewById<View>(R.id.tv_unbind).performClick()
        assertEquals("当前绑定的企业不能解绑", AppHost.lastToast())

        // Tapping e1 again unticks it, leaving only e2 ticked for the unbind.
        tick(m, e1)
        tick(m, e2)
        m.findViewById<View>(R.id.tv_unbind).performClick()
        tap(m, "确认解绑")
        host.settleUntil { rows(m) == 1 }
        // Only e1 remains bound on the server, and it stays current.
        assertEquals(listOf("e1"), synchronized(host.server.state) { user().bindings.map { it.enterpriseId } })
        assertTrue(current(m, e1))
    }
}
