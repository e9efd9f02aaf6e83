/*
 * Checks the popups MainActivity shows when it resumes. Logged out, it shows a register prompt;
 * logged in with a bound enterprise, it shows an analysis prompt. Each resume is driven through a
 * Robolectric controller. lastPopupMinutesAgo rewinds "dialog_date", stored as minutes since the
 * epoch, to test the two-hour gap.
 */
package com.welsavo.zgy.ui.home

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.cytefen.baselibrary.utils.PersistUtils
import com.lxj.xpopup.core.BasePopupView
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.epCert.activity.DataAnalysisModelActivity
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The register or analysis popup when MainActivity resumes, at most once per two hours. */
@RunWith(RobolectricTestRunner::class)
class HomePopupsTest {
    @get:Rule
    val host = AppHost()

    private val register = "登录后即可体验更多企业服务"
    private val analysis = "已为您关联企业，立即查看企业经营分析报告"

    /** The shown popup that says [text] (the update prompt may be shown beside it). */
    private fun popup(a: Activity, text: String): BasePopupView? = a.findViewById<FrameLayout>(android.R.id.content)
        .children.filterIsInstance<BasePopupView>().firstOrNull { text in AppHost.texts(it) }

    /** Sets the last popup's time back by [minutes], as if that time had passed. */
    private fun lastPopupMinutesAgo(minutes: Long) {
        // Minutes since the epoch: for example, 7,200,000 ms is 120 minutes.
        PersistUtils["dialog_date"] = System.currentTimeMillis() / 60_000 - minutes
    }

    @Test
    fun registerPopupWhenLoggedOutAtMostOncePerTwoHours() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        host.settle()
        val main = controller.get()
        popup(main, register)!!.findViewById<View>(R.id.tv_cancel).performClick()
        assertNull(popup(main, register))

        // Resuming right after the dismissal shows nothing, because the popup's time was just
        // saved.
        controller.pause().resume()
        assertNull(popup(main, register))

        // At 119 minutes ago the gap is still under two hours, so no popup.
        lastPopupMinutesAgo(119)
        controller.pause().resume()
        assertNull(popup(main, register))

        // At 120 minutes the popup returns; its tv_login opens LoginActivity and closes it.
        lastPopupMinutesAgo(120)
        controller.pause().resume()
        popup(main, register)!!.findViewById<View>(R.id.tv_login).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(popup(main, register))
    }

    @Test
    fun analysisPopupWhenLoggedInWithABoundEnterprise() {
        host.logIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        host.settle(800)
        val main = controller.get()
        // The first resume came before Home had loaded the enterprise.
        assertNull(popup(main, analysis))

        controller.pause().resume()
        // On the next resume the enterprise is loaded, so the popup shows; its button opens
        // DataAnalysisModelActivity.
        popup(main, analysis)!!.findViewById<View>(R.id.tv_btn).performClick()
        host.next(main, DataAnalysisModelActivity::class.java)

        controller.pause().resume()
        // The following resume, within two hours of that popup, shows nothing.
        assertNull(popup(main, analysis))
    }
}
