/*
 * Robolectric tests of the Personal tab's header, its avatar viewer, and the avatar change started
 * from Settings. personal logs in, launches a main screen, selects the Personal tab, and waits
 * until the user info is cached and the company text has replaced its placeholder. Each test then
 * compares the header, the cached user in MMKV and the stub server's first user. The upload test
 * feeds a generated picture straight into the picture selector's result callback instead of using
 * the selector's own screen.
 */
package com.welsavo.zgy.ui.setting

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytefen.baselibrary.utils.PersistUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.ImageViewerPopupView
import com.tencent.mmkv.MMKV
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.repository.home.UserInfo
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.setting.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The Personal tab's header, the avatar viewer, and a new avatar from Settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ProfileHeaderTest {
    @get:Rule
    val host = AppHost()

    /**
     * Reads the cached user from the default MMKV instance; it is null until the tab's user
     * request has finished.
     */
    private fun cachedUser() = PersistUtils.getDataForLocal<UserInfo>(MMKV.defaultMMKV(), "userInfo")

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Logs in and opens the Personal tab, once its user info is back and cached. */
    private fun personal(): View {
        host.logIn()
        val main = host.launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_personal
        host.settle()
        val tab = main.supportFragmentManager.findFragmentByTag("Profile")!!.requireView()
        // Both conditions are needed, because the cache can be written before the company name
        // reaches the header.
        host.settleUntil { cachedUser() != null && text(tab, R.id.tv_add) != "添加企业" }
        return tab
    }

    private fun main(tab: View) = tab.context as MainActivity

    private fun tapRow(a: Activity, title: String) {
        row(a, title).performClick()
        host.settle()
    }

    private fun me() = synchronized(host.server.state) { host.server.state.users.first() }

    @Test
    fun personalHeaderShowsTheServersUserAndCompanyAndCachesThem() {
        val tab = personal()
        assertEquals("猪哥用户0000", text(tab, R.id.tv_personal_name))
        assertEquals("猪哥号：138****0000", text(tab, R.id.tv_personal_pig_numb))
        assertEquals("北京猪哥云科技有限公司", text(tab, R.id.tv_add))
        // The drawable is checked by the resource id its shadow records as its source.
        assertEquals(R.mipmap.icon_personal_liberal_vip,
            shadowOf(tab.findViewById<ImageView>(R.id.iv_vip).drawable).createdFromResId)
        assertFalse(tab.findViewById<View>(R.id.tv_quick_login).isShown)
        assertEquals("13800000000", cachedUser()!!.phone)
        assertEquals("北京猪哥云科技有限公司", PersistUtils.getDataForLocal<Map<String, Any>>("erpInfo")!!["name"])
    }

    @Test
    fun avatarOpensFullScreenOnlyWithAnAvatarUrl() {
        var tab = personal()
        tab.findViewById<View>(R.id.iv_avatar).performClick()
        host.settle()
        // all walks the whole window tree, so the viewer popup is found wherever it is attached.
        // Without an avatar URL none appears.
        assertTrue(all(main(tab).window.decorView).none { it is ImageViewerPopupView })

        // The server's user is changed under its lock, then personal runs again so a new main
        // screen fetches the user with the URL.
        synchronized(host.server.state) { me().avatarUrl = host.server.url + "oss/files/a.png" }
        tab = personal()
        host.settleUntil { cachedUser()?.avatarUrl != null }
        tab.findViewById<View>(R.id.iv_avatar).performClick()
        host.settle()
        assertTrue(all(main(tab).window.decorView).any { it is ImageViewerPopupView })
    }

    @Test
    fun aPickedPhotoIsCompressedUploadedAndBecomesTheAvatar() {
        val main = main(personal())
        main.findViewById<View>(R.id.iv_set).performClick()
        val settings = host.next(main, SettingActivity::class.java)
        // The permission is granted before the rows are tapped; the assertion below expects the
        // picker itself to be the next started screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        tapRow(settings, "头像设置")
        tapRow(settings, "从相册选取")
        assertEquals(PictureSelectorSupporterActivity::class.java.name,
            shadowOf(settings).nextStartedActivity.component!!.className)

        val photo = File(settings.cacheDir, "photo.png")
        // Writes a 2880 by 1600 PNG whose bytes the upload is later compared against.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(2880, 1600, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo)
        val pick = LocalMedia.generateLocalMedia(photo.path, "image/png").apply { realPath = photo.path }
        // Calls the selector's registered result listener directly with the picked file, as if the
        // user had chosen it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(pick))
        host.settleUntil { AppHost.lastToast() == "头像设置成功" }
        assertEquals("头像设置成功", AppHost.lastToast())

        // single also asserts that exactly one upload reached the server.
        val upload = synchronized(host.server.state) { host.server.state.uploads.values.single() }
        assertEquals(host.server.url + "oss/files/" + upload.key, me().avatarUrl)
        // The uploaded bytes differ from the file's, so the photo was re-encoded before upload.
        assertFalse(upload.bytes.contentEquals(photo.readBytes()))
        // The cache update can lag behind the toast, so the test waits before comparing.
        host.settleUntil { cachedUser()?.avatarUrl == me().avatarUrl }
        assertEquals(me().avatarUrl, cachedUser()!!.avatarUrl)
    }
}
