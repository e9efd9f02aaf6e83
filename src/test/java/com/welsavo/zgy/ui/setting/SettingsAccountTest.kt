/*
 * Robolectric tests of logging out, deleting the account, and switching between personal and
 * company identity from Settings. settings builds the main screen through an ActivityController,
 * opens Settings over it, then pauses and stops the main screen. backToMain later restarts it and
 * checks that it came back on the Home tab. Each test reads the stub server's sessions and users
 * through server, which holds the state's lock, and checks the stored token, user and company
 * entries through stored.
 */
package com.welsavo.zgy.ui.setting

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytefen.baselibrary.entity.TokenData
import com.cytefen.baselibrary.utils.PersistUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mmkv.MMKV
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.epCert.activity.EpMangerActivity
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.login.LoginActivity
import com.welsavo.zgy.ui.setting.activity.ChangeIdActivity
import com.welsavo.zgy.ui.setting.activity.SettingActivity
import com.welsavo.zgy.ui.setting.activity.SignOutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Logging out, deleting the account and switching identity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsAccountTest {
    @get:Rule
    val host = AppHost()

    /**
     * lateinit fields set by settings(); backToMain and homeLoginPrompt fail if called before it.
     */
    private lateinit var main: MainActivity
    private lateinit var mainScreen: ActivityController<MainActivity>

    /** Settings over the main screen, which Android stops behind it until [backToMain]. */
    private fun settings(): SettingActivity {
        host.logIn()
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = mainScreen.get()
        host.settle()
        // The controller drives pause and stop by hand here, and backToMain undoes them with
        // restart and resume.
        return host.openSettings(main).also { mainScreen.pause().stop() }
    }

    /** The main screen comes back on the Home tab. */
    private fun backToMain() {
        mainScreen.restart().resume()
        host.settle()
        assertEquals(R.id.navigation_home, main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        // Only the Home fragment may be visible after the return.
        assertEquals(listOf("Home"), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.tag })
    }

    private fun tap(v: View) {
        v.performClick()
        host.settle()
    }

    private fun tapRow(a: Activity, title: String) = tap(row(a, title))

    private fun token() = PersistUtils.getDataForLocal<TokenData>("userToken")?.access_token

    /**
     * Runs read with the server's State as receiver under its lock, as in server { token in
     * sessions }.
     */
    private fun <T> server(read: stubserver.State.() -> T) = synchronized(host.server.state) { host.server.state.read() }

    /**
     * Keeps only keys that still decode to a string: 3 after login, and an empty list after
     * logout.
     */
    private fun stored() = listOf("userToken", "userInfo", "erpInfo").mapNotNull { MMKV.defaultMMKV().decodeString(it) }

    private fun homeLoginPrompt() =
        main.supportFragmentManager.findFragmentByTag("Home")!!.requireView().findViewById<View>(R.id.include_login)

    @Test
    fun loggingOutAfterConfirmDropsTheTokenClearsTheUserAndHomeShowsLoggedOut() {
        val settings = settings()
        val token = token()!!
        assertEquals(3, stored().size)
        tap(settings.findViewById(R.id.tv_exit))
        // topmost takes the popup's button, because the popup's views come after the screen's in
        // the tree. Cancelling leaves the token's session on the server.
        tap(topmost(settings, R.id.tv_cancel))
        assertTrue(server { token in sessions })

        tap(settings.findViewById(R.id.tv_exit))
        tap(topmost(settings, R.id.tv_ok))
        host.settleUntil { settings.isFinishing }
        assertFalse(server { token in sessions })
        assertEquals(emptyList<String>(), stored())
        backToMain()
        assertTrue(homeLoginPrompt().isShown)
    }

    @Test
    fun theSignOutScreenLogsOutTooAndClosesSettings() {
        val settings = settings()
        val token = token()!!
        tapRow(settings, "账号注销")
        val out = host.next(settings, SignOutActivity::class.java)
        tap(out.findViewById(R.id.tvExitLogin))
        tap(topmost(out, R.id.tv_ok))
        host.settleUntil { out.isFinishing }
        // Logging out from the sign-out screen also finishes Settings beneath it.
        assertTrue(settings.isFinishing)
        assertFalse(server { token in sessions })
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun deletingTheAccountTakesTwoStepsThenLogsOutAndItsLoginFails() {
        val settings = settings()
        tapRow(settings, "账号注销")
        val out = host.next(settings, SignOutActivity::class.java)
        tap(out.findViewById(R.id.tvTerminateUser))
        // The first confirmation is declined and the user must still exist; only the second path
        // removes it.
        tap(topmost(out, R.id.btnNoTerminate))
        assertTrue(server { users.any { it.phone == StubServer.SEED_PHONE } })

        tap(out.findViewById(R.id.tvTerminateUser))
        tap(topmost(out, R.id.btnTerminate))
        // The success popup appears once the server's answer arrives, and the screen stays open
        // until its confirm button is pressed.
        host.settleUntil { all(out.window.decorView).any { it.id == R.id.btnConfirm } }
        assertFalse(server { users.any { it.phone == StubServer.SEED_PHONE } })
        assertTrue((topmost(out, R.id.terminateSuccessTimeHint) as TextView).text.matches(Regex("账号将在.+彻底删除")))
        assertFalse(out.isFinishing)

        tap(topmost(out, R.id.btnConfirm))
        assertTrue(out.isFinishing && settings.isFinishing)
        assertEquals(emptyList<String>(), stored())
        backToMain()
        assertTrue(homeLoginPrompt().isShown)

        // Logging in again with the deleted account's phone and password must be refused and store
        // no token. The agreement checkbox and its popup are accepted before the login button is
        // pressed.
        tap(homeLoginPrompt().findViewById(R.id.tv_login))
        val login = host.next(main, LoginActivity::class.java)
        tap(login.findViewById(R.id.tv_code_btn))
        login.findViewById<EditText>(R.id.et_userPhone).setText(StubServer.SEED_PHONE)
        login.findViewById<View>(R.id.rl_password).findViewById<EditText>(R.id.et_content).setText(StubServer.SEED_PASSWORD)
        tap(login.findViewById(R.id.iv_check_status))
        tap(topmost(login, R.id.tv_agree))
        tap(login.findViewById(R.id.tv_login_btn))
        host.settleUntil { AppHost.lastToast()?.startsWith("账号不存在") == true }
        assertEquals("账号不存在，请使用验证码登录", AppHost.lastToast())
        assertNull(token())
    }

    @Test
    fun switchingIdentityGoesToACompanyThroughEnterprisesAndBackToPerson() {
        // Clearing the tenant id before Settings opens makes the account start as a person.
        server { users.first { it.phone == StubServer.SEED_PHONE }.currentTenantId = "" }
        val settings = settings()
        tapRow(settings, "切换身份")
        val change = host.next(settings, ChangeIdActivity::class.java)
        val title = change.findViewById<TextView>(R.id.changeTitle)
        val button = change.findViewById<TextView>(R.id.btnChange)
        assertEquals("你当前的身份是“个人”" to "切换至公司身份", title.text.toString() to button.text.toString())

        tap(button)
        val manger = host.next(change, EpMangerActivity::class.java)
        host.settleUntil { all(manger.window.decorView).any { it is TextView && it.text == "北京猪哥云科技有限公司" } }
        tapRow(manger, "北京猪哥云科技有限公司")
        tap(topmost(manger, R.id.tv_ok))
        host.settleUntil { title.text.contains("公司") }
        // Choosing the company sets the server's tenant to e1. Switching back clears it to an
        // empty string and hides the company name.
        assertEquals("e1", server { users.first { it.phone == StubServer.SEED_PHONE }.currentTenantId })
        assertEquals("切换至个人身份", button.text.toString())
        assertEquals("北京猪哥云科技有限公司", change.findViewById<TextView>(R.id.tvChangeCompany).text.toString())

        tap(button)
        host.settleUntil { title.text.contains("个人") }
        assertEquals("", server { users.first { it.phone == StubServer.SEED_PHONE }.currentTenantId })
        assertFalse(change.findViewById<View>(R.id.tvChangeCompany).isShown)
    }
}
