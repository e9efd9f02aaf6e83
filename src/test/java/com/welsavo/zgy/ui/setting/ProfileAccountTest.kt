/*
 * Robolectric tests that drive the account and verification screens reached from Settings, then
 * check each result against the stub server's shared state. Each test reaches a screen through
 * open, which clicks a list row found by its title and passes the expected activity class to
 * host.next. type and tap then fill fields and press buttons, settling after each tap. Server-side
 * effects are read through me, and the new password is checked by calling the login endpoint
 * directly rather than through the UI.
 */
package com.welsavo.zgy.ui.setting

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytefen.baselibrary.RetrofitManager
import com.cytefen.baselibrary.components.TitleBar
import com.cytefen.baselibrary.utils.AESUtils
import com.cytefen.baselibrary.utils.PersistUtils
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.api.LoginApi
import com.welsavo.zgy.ui.common.InputNicknameActivity
import com.welsavo.zgy.ui.login.AuthActivity
import com.welsavo.zgy.ui.login.UpdatePassActivity
import com.welsavo.zgy.ui.setting.activity.AccountActivity
import com.welsavo.zgy.ui.setting.activity.AuthInfoActivity
import com.welsavo.zgy.ui.setting.activity.PersonAuthActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Nickname, login password by SMS, verification rows and personal real-name verification. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ProfileAccountTest {
    /**
     * JUnit rule that gives each test a fresh host with its stub server; every helper below
     * reaches the app and the server through it.
     */
    @get:Rule
    val host = AppHost()

    /**
     * Reads the first seeded user while holding the state's lock, because the stub server can
     * write that state from its own thread while a test reads it.
     */
    private fun me() = synchronized(host.server.state) { host.server.state.users.first() }

    private fun settings() = host.openSettings()

    /**
     * Clicks the row whose text equals title, settles, then returns the screen of type T started
     * from `from`. Chained as open(open(settings(), ...), ...) to go two levels deep.
     */
    private fun <T : Activity> open(from: Activity, title: String, type: Class<T>): T {
        row(from, title).performClick()
        host.settle()
        return host.next(from, type)
    }

    /**
     * Drains the activity's started-intent queue until it returns null, so each call consumes what
     * it reports and a later call sees only newer starts.
     */
    private fun started(a: Activity) = generateSequence { shadowOf(a).nextStartedActivity }.map { it.component!!.className }.toList()

    private fun rowTexts(a: Activity, id: Int) = AppHost.texts(a.findViewById<View>(id))

    /**
     * Works both for a plain EditText with this id and for a compound field whose input is its
     * et_content child.
     */
    private fun type(a: Activity, id: Int, text: String) {
        val v = a.findViewById<View>(id)
        (v as? EditText ?: v.findViewById(R.id.et_content)).setText(text)
    }

    private fun tap(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        host.settle()
    }

    /**
     * Nickname edits are saved through the title bar's button. The wait ends on the first toast,
     * whether success or refusal, so callers that check several toasts reset ShadowToast first.
     */
    private fun save(input: InputNicknameActivity, name: String) {
        type(input, R.id.ed_input, name)
        input.findViewById<TitleBar>(R.id.title_bar).binding.tvBtn.performClick()
        host.settleUntil { AppHost.lastToast() != null }
    }

    /**
     * Calls the login endpoint outside the UI with the seed phone and the password passed through
     * AESUtils.encrypt (phone as second argument), and returns the response's code. The password
     * test expects 400 for the old password and 0 for the new one.
     */
    private fun loginCode(password: String) = runBlocking {
        RetrofitManager.getRetrofit().create(LoginApi::class.java).login("api/ycshg-ai-app-service/nk/tokens/get-token",
            mapOf("grant_type" to "password", "loginType" to "password", "username" to StubServer.SEED_PHONE,
                "password" to AESUtils.encrypt(password, StubServer.SEED_PHONE)!!)).code
    }

    @Test
    fun aNewNicknameIsSavedOnTheServer() {
        val account = open(settings(), "账号与安全", AccountActivity::class.java)
        val input = open(account, "猪哥云昵称", InputNicknameActivity::class.java)
        assertEquals("猪哥用户0000", input.findViewById<EditText>(R.id.ed_input).text.toString())
        save(input, "小猪")
        assertEquals("修改成功", AppHost.lastToast())
        assertTrue(input.isFinishing)
        assertEquals("小猪", me().nickname)
    }

    @Test
    fun anEmptyOrUnchangedNicknameIsRefused() {
        val input = open(open(settings(), "账号与安全", AccountActivity::class.java), "猪哥云昵称", InputNicknameActivity::class.java)
        // Two refusals on one screen: a blank name and the current name. The toast is reset each
        // round so lastToast can't return the previous round's message.
        for ((name, toast) in listOf("  " to "昵称不能为空", "猪哥用户0000" to "昵称不能重复！")) {
            ShadowToast.reset()
            save(input, name)
            assertEquals(toast, AppHost.lastToast())
        }
        // After both refusals the screen stays open and the server keeps the seeded nickname.
        assertFalse(input.isFinishing)
        assertEquals("猪哥用户0000", me().nickname)
    }

    @Test
    fun thePasswordIsChangedByAnSmsCodeAndOnlyTheNewOneLogsIn() {
        val account = open(settings(), "账号与安全", AccountActivity::class.java)
        val auth = open(account, "登录密码", AuthActivity::class.java)
        assertEquals("138****0000", auth.findViewById<TextView>(R.id.phoneNumb).text.toString())
        tap(auth, R.id.tv_send_code)
        val send = auth.findViewById<TextView>(R.id.tv_send_code)
        // The button text becomes a countdown. The regex accepts a count from 50 to 59 seconds,
        // allowing for time spent settling, and the button stays disabled while it runs.
        host.settleUntil { send.text.startsWith("已发送") }
        assertTrue(send.text.toString(), send.text.matches(Regex("已发送（5\\ds）")))
        assertFalse(send.isEnabled)
        // The code typed is the one the stub server recorded for the seed phone, so this step
        // needs the send request above to have reached it.
        type(auth, R.id.et_input, host.server.lastSmsCode(StubServer.SEED_PHONE)!!)
        tap(auth, R.id.bottom_btn)
        host.settleUntil { shadowOf(auth).peekNextStartedActivity() != null }
        val pass = host.next(auth, UpdatePassActivity::class.java)
        type(pass, R.id.cet_new, "newpass99")
        type(pass, R.id.cet_confirm, "newpass99")
        tap(pass, R.id.tv_update)
        host.settleUntil { pass.isFinishing }
        assertEquals("密码设置成功", AppHost.lastToast())
        assertTrue(auth.isFinishing)
        assertEquals(400, loginCode(StubServer.SEED_PASSWORD))
        assertEquals(0, loginCode("newpass99"))
    }

    @Test
    fun theCodeNeedsSixCharactersAndTheServersCodeAndThePasswordItsRules() {
        val auth = open(open(settings(), "账号与安全", AccountActivity::class.java), "登录密码", AuthActivity::class.java)
        val next = auth.findViewById<View>(R.id.bottom_btn)
        tap(auth, R.id.tv_send_code)
        // Five characters leave the next button disabled and six enable it. "000000" has the right
        // length but isn't the server's code, so the tap shows an error and UpdatePassActivity is
        // never started.
        type(auth, R.id.et_input, "12345")
        assertFalse(next.isEnabled)
        type(auth, R.id.et_input, "000000")
        assertTrue(next.isEnabled)
        tap(auth, R.id.bottom_btn)
        host.settleUntil { AppHost.lastToast() != null }
        assertEquals("验证码错误", AppHost.lastToast())
        assertFalse(UpdatePassActivity::class.java.name in started(auth))

        // The password screen is launched directly so its rules can be tested alone. Letters only,
        // digits only and a mismatched confirmation each keep the button disabled; only equal
        // entries mixing letters and digits enable it.
        val pass = host.launch(UpdatePassActivity::class.java)
        val update = pass.findViewById<View>(R.id.tv_update)
        for ((new, confirm, ok) in listOf(Triple("abcdef", "abcdef", false), Triple("12345678", "12345678", false),
                Triple("abc123", "abc124", false), Triple("abc123", "abc123", true))) {
            type(pass, R.id.cet_new, new)
            type(pass, R.id.cet_confirm, confirm)
            assertEquals("$new/$confirm", ok, update.isEnabled)
        }
    }

    @Test
    fun verificationRowsFollowTheServerAndOnlyUnverifiedOnesOpen() {
        val info = open(settings(), "认证信息", AuthInfoActivity::class.java)
        // Waits until the screen has stored the authState map, which is written from the server's
        // answer, before the row texts are compared.
        host.settleUntil { PersistUtils.getDataForLocal<Map<String, Boolean>>("authState") != null }
        assertEquals(listOf("个人认证", "未认证", "企业认证", "已认证"), rowTexts(info, R.id.crv_auth))
        assertEquals(mapOf("person" to false, "enterprise" to true), PersistUtils.getDataForLocal<Map<String, Boolean>>("authState"))
        // The enterprise row is already verified, so clicking it must not start the enterprise
        // info screen.
        row(info, "企业认证").performClick()
        assertTrue(started(info).none { it.endsWith("EpAddInfoActivity") })
    }

    @Test
    fun personalVerificationSucceedsAndTheRowTurnsVerified() {
        val info = open(settings(), "认证信息", AuthInfoActivity::class.java)
        val auth = open(info, "个人认证", PersonAuthActivity::class.java)
        type(auth, R.id.et_real_name, "张小猪")
        type(auth, R.id.et_id_num, "11010519491231002X")
        tap(auth, R.id.bottom_btn)
        host.settleUntil { auth.isFinishing }
        assertEquals("认证成功", AppHost.lastToast())
        assertTrue(me().personVerified)
        // The info screen updates after the personal screen closes. Only the first row's pair is
        // compared, because the enterprise row is unchanged.
        host.settleUntil { "已认证" in rowTexts(info, R.id.crv_auth).take(2) }
        assertEquals(listOf("个人认证", "已认证"), rowTexts(info, R.id.crv_auth).take(2))
    }

    @Test
    fun theIdNeedsBothFieldsEighteenCharactersAndAValidChecksum() {
        val auth = open(open(settings(), "认证信息", AuthInfoActivity::class.java), "个人认证", PersonAuthActivity::class.java)
        val button = auth.findViewById<View>(R.id.bottom_btn)
        // With 17 characters and no name the button is disabled. Adding the name enables it, and
        // the length check then refuses on tap. The later 18-character number differs from the
        // valid one only in its last character, so it passes the length check but fails the
        // checksum.
        type(auth, R.id.et_id_num, "11010519491231002")
        assertFalse(button.isEnabled)
        type(auth, R.id.et_real_name, "张小猪")
        assertTrue(button.isEnabled)
        tap(auth, R.id.bottom_btn)
        assertEquals("请输入正确的证件号码！", AppHost.lastToast())
        type(auth, R.id.et_id_num, "110105194912310021")
        tap(auth, R.id.bottom_btn)
        // Waits for any toast other than the length refusal, since the checksum result arrives
        // after the tap.
        host.settleUntil { AppHost.lastToast() != "请输入正确的证件号码！" }
        assertEquals("身份证号码校验未通过", AppHost.lastToast())
        assertFalse(auth.isFinishing || me().personVerified)
    }
}
