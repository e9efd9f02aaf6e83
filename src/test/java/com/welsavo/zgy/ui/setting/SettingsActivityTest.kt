/*
 * Robolectric tests of Settings' document list, cache clearing and feedback, plus two other entry
 * points to the feedback screen. Each test opens Settings through host.openSettings or the main
 * screen through host.openMain, and taps rows or buttons found by text or id. It then checks the
 * started screens, files on disk, or the feedback stored by the stub server.
 */
package com.welsavo.zgy.ui.setting

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.UtilsTransActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.common.H5Activity
import com.welsavo.zgy.ui.setting.activity.FeedbackActivity
import com.welsavo.zgy.ui.setting.activity.PrivacyListsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Documents, cache clearing and feedback from Settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsActivityTest {
    @get:Rule
    val host = AppHost()

    private fun tap(v: View) {
        v.performClick()
        host.settle()
    }

    private fun tapRow(a: Activity, title: String) = tap(row(a, title))

    /** Screens started since the last call, leaving out the permission requests. */
    private fun started(a: Activity) = generateSequence { shadowOf(a).nextStartedActivity }
        .map { it.component!!.className }.filter { it != UtilsTransActivity::class.java.name }.toList()

    /**
     * Copies each feedback entry into a plain pair under the server's lock, such as ("u1", text).
     */
    private fun feedback() = synchronized(host.server.state) { host.server.state.feedback.map { it.first to it.second } }

    @Test
    fun termsRowListsSixDocumentsAndEachOpensInH5WithItsAddress() {
        val settings = host.openSettings()
        tapRow(settings, "服务条款及隐私")
        val list = host.next(settings, PrivacyListsActivity::class.java)
        // Counts the adapter's items rather than the views, so documents scrolled out of view
        // still count.
        assertEquals(6, list.findViewById<RecyclerView>(R.id.rv_privacy).adapter!!.itemCount)
        tapRow(list, "《星河个人信息授权处理书》")
        val h5 = host.next(list, H5Activity::class.java)
        assertEquals("https://www.company.example/qfpt/personal.html",
            shadowOf(h5.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun clearingTheCacheNeedsConfirmThenEmptiesTheFoldersAndTheRowShowsIt() {
        val main = host.openMain()
        // Writes 4096 bytes in a subfolder of the internal cache and 2048 in the external cache,
        // so the size row can't read "0 B" before clearing.
        val img = File(main.cacheDir, "img/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        val ext = File(main.externalCacheDir, "b.bin").apply { writeBytes(ByteArray(2048)) }
        val settings = host.openSettings(main)
        val size = AppHost.texts(row(settings, "清除缓存"))
        assertTrue(size.toString(), size.size == 2 && size[1] != "0 B")

        tapRow(settings, "清除缓存")
        assertTrue(AppHost.texts(settings).contains("确认清除缓存吗？"))
        tap(topmost(settings, R.id.tv_cancel))
        // Cancelling the confirmation leaves both files in place.
        assertTrue(img.exists() && ext.exists())

        tapRow(settings, "清除缓存")
        tap(topmost(settings, R.id.tv_ok))
        assertFalse(img.exists() || ext.exists())
        // Clearing deletes the files but keeps the img folder itself.
        assertTrue(img.parentFile!!.isDirectory)
        // The size text is refreshed after clearing, so the test waits for "0 B" to appear.
        host.settleUntil { AppHost.texts(settings).contains("0 B") }
        assertEquals(listOf("清除缓存", "0 B"), AppHost.texts(row(settings, "清除缓存")))
    }

    @Test
    fun feedbackIsKeptByTheServerAndEmptyContentIsRefused() {
        val settings = host.openSettings()
        tapRow(settings, "投诉反馈")
        val feed = host.next(settings, FeedbackActivity::class.java)
        val input = feed.findViewById<EditText>(R.id.et_content)
        // Whitespace-only content counts as empty: it is refused with a toast and nothing reaches
        // the server.
        input.setText("   ")
        tap(feed.findViewById(R.id.tv_btn_feed))
        assertEquals("请输入反馈内容", AppHost.lastToast())
        assertTrue(feedback().isEmpty())

        input.setText("页面加载太慢")
        tap(feed.findViewById(R.id.tv_btn_feed))
        // A successful send clears the input, which marks the end of the request.
        host.settleUntil { input.text.isEmpty() }
        assertEquals(listOf("u1" to "页面加载太慢"), feedback())
        assertEquals("反馈成功,我们会尽快处理！", AppHost.lastToast())
    }

    @Test
    fun cockpitAndTheAiPageOpenTheSameFeedbackScreen() {
        val main = host.openMain()
        host.settleUntil { topmost(main, R.id.ivFloatingButton).isShown }
        // Called once to drain screens started while the main screen opened, so the later checks
        // see only what the taps start.
        started(main)
        tap(topmost(main, R.id.ivFloatingButton))
        val ai = host.next(main, H5Activity::class.java)
        tap(ai.findViewById(R.id.tv_btn))
        assertEquals(listOf(FeedbackActivity::class.java.name), started(ai))

        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_cockpit
        host.settle()
        tap(main.findViewById(R.id.switchErp))
        assertEquals(listOf(FeedbackActivity::class.java.name), started(main))
    }
}
