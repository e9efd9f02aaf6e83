/*
 * Checks the update prompt MainActivity shows at start, driven by the appInfo the server returns.
 * serverOffers edits the seed's appInfo fields. start launches the activity and waits until its
 * CommonViewModel holds app info, and popup finds the prompt among the XPopup views in the content
 * frame. Tests cover an optional upgrade and its download intent, no prompt for the same version,
 * a decline honoured for an interval kept in "dialog_update_date", forced updates, and an
 * unparsable download address.
 */
package com.welsavo.zgy.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.cytefen.baselibrary.utils.PersistUtils
import com.lxj.xpopup.core.BasePopupView
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.viewMode.CommonViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update prompt on MainActivity's start. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @get:Rule
    val host = AppHost()

    /** The server now offers [info] (seed.json's appInfo fields). */
    private fun serverOffers(vararg info: Pair<String, String>) =
        synchronized(host.server.state) { host.server.state.seed.appInfo += info }

    private fun start(): MainActivity = host.launch(MainActivity::class.java).also {
        // appInfo reads the activity's lazy delegate field by reflection and unwraps the Lazy to
        // reach the view model's appInfoData.
        host.settleUntil { appInfo(it) != null }
        // The 300 ms lets the prompt attach after the info arrives. Clearing the queued starts
        // means nextStartedActivity later shows only what the upgrade button started.
        host.settle(300)
        shadowOf(it).clearNextStartedActivities()
    }

    /** The app info the screen has received from the server. */
    private fun appInfo(main: MainActivity) = (MainActivity::class.java.getDeclaredField("commonViewModel\$delegate")
        .apply { isAccessible = true }.get(main) as Lazy<*>).let { (it.value as CommonViewModel).appInfoData.value }

    private fun popup(a: Activity): BasePopupView? = a.findViewById<FrameLayout>(android.R.id.content)
        .children.filterIsInstance<BasePopupView>().firstOrNull { "发现新版本" in AppHost.texts(it) }

    @Test
    fun newerVersionOffersAnOptionalUpgradeThatOpensTheDownload() {
        serverOffers("versionNo" to "1.1.0")
        val main = start()
        val texts = AppHost.texts(popup(main)!!)
        assertTrue(texts.containsAll(listOf("v1.1.0", "1. 优化财税服务下单流程\n2. 修复已知问题", "立即升级", "暂不升级")))

        popup(main)!!.findViewById<View>(R.id.tv_btn_upgrade).performClick()
        host.settle(300)
        val open = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The download address is the seed's downloadUrl resolved against the server's url,
        // whatever versionNo is offered.
        assertEquals(host.server.url + "download/zgy-1.0.0.apk", open.dataString)
        assertNull(popup(main))
    }

    @Test
    fun sameVersionNoPromptOptionalOncePerIntervalForcedAlways() {
        start().let { assertNull(popup(it)) }

        serverOffers("versionNo" to "1.1.0")
        // Declining through tv_no closes the prompt and stores the time, so the following start
        // shows nothing.
        start().let { popup(it)!!.findViewById<View>(R.id.tv_no).performClick(); host.settle(300); assertNull(popup(it)) }
        assertNull(popup(start()))
        // The key holds minutes since the epoch. Setting it 10081 minutes back, one more than the
        // 10080 minutes in seven days, brings the prompt back.
        PersistUtils["dialog_update_date"] = System.currentTimeMillis() / 60_000 - 10081
        assertTrue(popup(start()) != null)

        // With updateType "APP_UPDATE_QZGX" the prompt appears despite the recent decline, offers
        // "立即安装" and has no way to decline.
        serverOffers("updateType" to "APP_UPDATE_QZGX")
        val texts = AppHost.texts(popup(start())!!)
        assertTrue("立即安装" in texts)
        assertFalse("暂不升级" in texts)
    }

    @Test
    fun unreadableDownloadAddressToastsUpgradeFailed() {
        // "%zz" is not a valid percent escape, so the address cannot be opened: the button toasts
        // "升级失败" and starts nothing.
        serverOffers("versionNo" to "1.1.0", "downloadUrl" to "%zz")
        val main = start()
        popup(main)!!.findViewById<View>(R.id.tv_btn_upgrade).performClick()
        host.settle(300)
        assertEquals("升级失败", AppHost.lastToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
