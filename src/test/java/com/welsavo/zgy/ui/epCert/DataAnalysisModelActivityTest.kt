/*
 * Reaches DataAnalysisModelActivity from the Personal tab once Home has stored erpInfo, and checks
 * the states the server's data produces. With a report, it shows the enterprise details and loads
 * the report in a WebView whose URL carries tenantId and token. Updating reloads that WebView, and
 * the top button opens EpMangerActivity. With a report still generating, the button only toasts;
 * with none, it opens H5Activity at the login route to authorize. The WebView is found by a
 * depth-first walk of the decor view.
 */
package com.welsavo.zgy.ui.epCert

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.cytefen.baselibrary.utils.PersistUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.welsavo.zgy.ui.common.H5Activity
import com.welsavo.zgy.ui.epCert.activity.DataAnalysisModelActivity
import com.welsavo.zgy.ui.epCert.activity.EpMangerActivity
import com.welsavo.zgy.ui.home.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Binding
import stubserver.Report

/** The enterprise analysis report. */
@RunWith(RobolectricTestRunner::class)
class DataAnalysisModelActivityTest {
    @get:Rule
    val host = AppHost()

    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }

    private fun button(a: DataAnalysisModelActivity) = a.findViewById<TextView>(R.id.dataAnalysisBtn)

    /** Logged in, Personal "我的模型" opens the report once Home has stored the enterprise. */
    private fun report(): DataAnalysisModelActivity {
        host.logIn()
        val main = host.launch(MainActivity::class.java)
        // The Personal tab is opened only once Home has persisted erpInfo, which the model entry
        // relies on.
        host.settleUntil { PersistUtils.getDataForLocal<ErpDetailData>("erpInfo") != null }
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_personal
        host.settle()
        main.findViewById<View>(R.id.myModelRoot).performClick()
        val a = host.next(main, DataAnalysisModelActivity::class.java)
        // Ready once the button is visible and a WebView exists in the view tree.
        host.settleUntil { button(a).visibility == View.VISIBLE && webView(a.window.decorView) != null }
        return a
    }

    @Test
    fun showsTheCurrentEnterprisesReportAndUpdateReloadsIt() {
        val a = report()
        val shown = AppHost.texts(a)
        assertTrue(shown.containsAll(listOf("北京猪哥云科技有限公司经营分析报告", "分析点", "一般纳税人", "经营状态正常", "更新数据")))
        val web = shadowOf(webView(a.window.decorView)!!)
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("&tenantId=e1&token="))

        button(a).performClick()
        assertEquals(1, web.reloadInvocations)
        a.findViewById<View>(R.id.tv_btn).performClick()
        assertEquals(EpMangerActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun generatingReportToastsAndNoReportOffersAuthorization() {
        // Changed under the state's own lock, as the server reads it. The first user is bound to
        // e2, made current, and given a report r9 created just now.
        synchronized(host.server.state) {
            val u = host.server.state.users.first()
            u.bindings += Binding("e2", "STAFF", "王小明", "2024-02-01 10:00:00")
            u.currentTenantId = "e2"
            host.server.state.reports += Report("r9", u.id, "e2", System.currentTimeMillis())
        }
        val a = report()
        // A recent report for the current tenant shows as generating, and tapping the button only
        // shows a toast.
        assertEquals("生成中...", button(a).text.toString())
        button(a).performClick()
        assertEquals("报告正在生成中...", AppHost.lastToast())

        synchronized(host.server.state) { host.server.state.reports.clear() }
        // With no reports, a fresh launch shows the authorization state, and its button opens
        // H5Activity with a webUrl ending in the login page route.
        val b = host.launch(DataAnalysisModelActivity::class.java)
        host.settleUntil { button(b).visibility == View.VISIBLE }
        assertTrue(AppHost.texts(b).containsAll(listOf("企业经营分析模型", "授权企业数据后生成", "授权我的企业数据")))
        button(b).performClick()
        val h5 = shadowOf(b).nextStartedActivity
        assertEquals(H5Activity::class.java.name, h5.component!!.className)
        assertTrue(h5.getStringExtra("webUrl")!!.endsWith("#/pages/login/index"))
    }
}
