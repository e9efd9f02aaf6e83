/*
 * Exercises LoginActivity against the StubServer behind AppHost. Each test fills the fields, ticks
 * the agreement through its privacy prompt and taps the login button. It then checks the toast,
 * the userToken and userName keys in the default MMKV store, and which activities were started.
 * The helpers find a popup's views by searching the whole window, send real touch events onto
 * words inside link text, and drain Robolectric's started-activity queue so that each check sees
 * only its own starts. Taps are followed by a settle long enough for the stub server's reply to be
 * handled.
 */
package com.welsavo.zgy.ui.login

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.cytefen.baselibrary.entity.TokenData
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.common.H5Activity
import com.welsavo.zgy.ui.home.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** Logging in by password and by SMS code, the login button's rules, and the agreement pages. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val host = AppHost()

    /** The last view with [id] in the window: a popup's view rather than the screen's own. */
    private fun <T : View> topmost(activity: Activity, id: Int): T {
        // Walks the view tree depth first, a parent before its children, so last() is the latest
        // match in tree order. A popup added to the window after the screen's layout therefore
        // comes out last. If no view has the id, last() throws.
        fun all(v: View): List<View> = listOf(v).filter { it.id == id } +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        @Suppress("UNCHECKED_CAST")
        return all(activity.window.decorView).last() as T
    }

    /**
     * Clicks, then advances 600 ms by default so that click handlers and replies posted to the
     * looper run before any assertion.
     */
    private fun tap(view: View, millis: Long = 600) {
        view.performClick()
        host.settle(millis)
    }

    /** Ticks the agreement as a user does: the box opens the privacy prompt, whose "agree" ticks it. */
    private fun agree(login: LoginActivity) {
        // The first tap opens the privacy prompt, and the second taps that prompt's agree. topmost
        // is needed because the screen also has a tv_agree of its own.
        tap(login.findViewById(R.id.iv_check_status))
        tap(topmost(login, R.id.tv_agree))
    }

    private fun fillAccount(login: LoginActivity, phone: String, password: String) {
        login.findViewById<EditText>(R.id.et_userPhone).setText(phone)
        // The password EditText is an et_content inside the rl_password container, so it is looked
        // up within that container rather than the whole screen.
        login.findViewById<View>(R.id.rl_password).findViewById<EditText>(R.id.et_content).setText(password)
    }

    /** A finger tap on the middle of [word] in [tv]. */
    private fun touch(tv: TextView, word: String) {
        // Aims at the middle character. For a word found at index 2 with length 4, the offset is 2
        // + 2 = 4. The layout coordinates are then shifted by the total padding to become view
        // coordinates, and y is the midpoint of that line's top and bottom.
        val offset = tv.text.indexOf(word) + word.length / 2
        val line = tv.layout.getLineForOffset(offset)
        val x = tv.layout.getPrimaryHorizontal(offset) + tv.totalPaddingLeft
        val y = (tv.layout.getLineTop(line) + tv.layout.getLineBottom(line)) / 2f + tv.totalPaddingTop
        val t = SystemClock.uptimeMillis()
        // The down and up events land at the same point 80 ms apart, which the view treats as a
        // tap.
        tv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        tv.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0))
        host.settle(600)
    }

    /** Every activity started since the last call. */
    private fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /**
     * Gets the Home fragment's view by its tag. The !! throws if no fragment with that tag has
     * been added.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("Home")!!.requireView()

    @Test
    fun passwordLoginFromHomeStoresTheTokenAndOpensALoggedInHome() {
        val main = host.launch(MainActivity::class.java)
        assertEquals(View.VISIBLE, home(main).findViewById<View>(R.id.include_login).visibility)
        tap(home(main).findViewById(R.id.tv_login))
        val login = host.next(main, LoginActivity::class.java)
        // tv_code_btn switches the screen to account-and-password mode, whose button text is then
        // checked.
        tap(login.findViewById(R.id.tv_code_btn))
        assertEquals("立即登录", login.findViewById<TextView>(R.id.tv_login_btn).text.toString())

        // A wrong password is tried first, so the refusal path runs before the successful login.
        fillAccount(login, StubServer.SEED_PHONE, "abc00000")
        agree(login)
        tap(login.findViewById(R.id.tv_login_btn), 1000)
        assertEquals("密码错误", AppHost.lastToast())
        // A refused login stores no token and leaves the screen open.
        assertNull(MMKV.defaultMMKV().getString("userToken", null))
        assertFalse(login.isFinishing)

        fillAccount(login, StubServer.SEED_PHONE, StubServer.SEED_PASSWORD)
        tap(login.findViewById(R.id.tv_login_btn), 1000)
        // The token is stored as JSON that Gson parses back into TokenData.
        val token = Gson().fromJson(MMKV.defaultMMKV().getString("userToken", null), TokenData::class.java)
        assertTrue(token.access_token.isNotEmpty())
        assertEquals(StubServer.SEED_PHONE, MMKV.defaultMMKV().getString("userName", null))
        assertTrue(login.isFinishing)
        // The posted login status reaches the Home already open, and the new MainActivity's Home.
        assertEquals(View.GONE, home(main).findViewById<View>(R.id.include_login).visibility)
        val next = host.next(login, MainActivity::class.java)
        assertEquals(View.GONE, home(next).findViewById<View>(R.id.include_login).visibility)
    }

    @Test
    fun smsLoginSendsTheCodeAndTheCaptchaScreenLogsIn() {
        val phone = "13911112222"
        val login = host.launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_phone_sms).setText(phone)
        agree(login)
        assertEquals("发送验证码", login.findViewById<TextView>(R.id.tv_login_btn).text.toString())
        // The click is not followed by a settle, so the edit below lands before the request's
        // reply is handled.
        login.findViewById<View>(R.id.tv_login_btn).performClick()
        // An edit while the code is on its way doesn't change the number that the code goes with.
        login.findViewById<EditText>(R.id.et_phone_sms).setText("13911113333")
        host.settle(1000)
        // A code exists for the number as it was when tapped, which shows the request used that
        // number and not the edited one.
        val code = host.server.lastSmsCode(phone)!!
        val captcha = host.next(login, CaptchaActivity::class.java)
        val input = captcha.findViewById<View>(R.id.cl_code).findViewById<EditText>(R.id.et_code)

        // Picks a wrong code that can never equal the real one, since the real one is checked
        // first.
        input.setText(if (code == "123456") "654321" else "123456")
        // There is no submit tap here; entering the code and settling is enough for it to be
        // checked.
        host.settle(1000)
        assertEquals("验证码错误", AppHost.lastToast())
        assertFalse(captcha.isFinishing)

        input.setText(code)
        host.settle(1000)
        assertTrue(Gson().fromJson(MMKV.defaultMMKV().getString("userToken", null), TokenData::class.java).access_token.isNotEmpty())
        assertEquals(phone, MMKV.defaultMMKV().getString("userName", null))
        assertTrue(captcha.isFinishing)
        assertTrue(login.isFinishing)
        // After a successful code, the captcha screen starts MainActivity, and both login screens
        // finish.
        assertEquals(MainActivity::class.java.name, shadowOf(captcha).nextStartedActivity.component?.className)
    }

    @Test
    fun theRegisterPromptAndAGatedActionOpenTheLoginScreen() {
        val main = host.launch(MainActivity::class.java)
        // A logged-out MainActivity shows a prompt on launch that carries tv_cancel and tv_login.
        // The started(main) call that follows clears the queue so the next check counts only the
        // tap's start.
        assertTrue(topmost<View>(main, R.id.tv_cancel).isShown)
        started(main)
        tap(topmost(main, R.id.tv_login))
        assertEquals(LoginActivity::class.java.name, started(main).single().component?.className)

        // Search on Home is gated by login, so it also starts LoginActivity.
        tap(home(main).findViewById(R.id.rl_search))
        assertEquals(LoginActivity::class.java.name, started(main).single().component?.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout, so a touch lands on the word it aims at
    fun oneTapOnAnAgreementOpensOnePageWithItsAddress() {
        val login = host.launch(LoginActivity::class.java)
        val links = login.findViewById<TextView>(R.id.tv_privacy)
        started(login)
        // Each touch on a link starts exactly one page, which the one-element list of webUrl
        // extras confirms.
        touch(links, "用户协议")
        assertEquals(listOf("https://portal.example/pages/platform.html"), started(login).map { it.getStringExtra("webUrl") })
        touch(links, "隐私政策")
        val opened = started(login).single()
        assertEquals(H5Activity::class.java.name, opened.component?.className)
        assertEquals("https://portal.example/pages/privacy.html", opened.getStringExtra("webUrl"))

        // The prompt's own links lead to different pages from the screen's links, and each is
        // checked by touching its bracketed word.
        tap(login.findViewById(R.id.iv_check_status))
        val prompt = topmost<TextView>(login, R.id.tv_content)
        touch(prompt, "《用户协议》")
        assertEquals(listOf("https://www.vendor.example/platform.html"), started(login).map { it.getStringExtra("webUrl") })
        touch(prompt, "《隐私政策》")
        assertEquals(listOf("https://www.vendor.example/privacy.html"), started(login).map { it.getStringExtra("webUrl") })
    }

    @Test
    fun theButtonNeedsAValidPhoneAValidPasswordAndTheTickedAgreement() {
        val login = host.launch(LoginActivity::class.java)
        val button = login.findViewById<View>(R.id.tv_login_btn)
        val box = login.findViewById<CheckBox>(R.id.iv_check_status)

        // SMS mode: a valid phone alone is not enough; declining the prompt leaves the box unticked.
        login.findViewById<EditText>(R.id.et_phone_sms).setText(StubServer.SEED_PHONE)
        // In SMS mode a valid phone alone leaves the button disabled until the agreement is
        // ticked.
        assertFalse(button.isEnabled)
        tap(box)
        // Declining the prompt leaves the box unticked.
        tap(topmost(login, R.id.tv_not_agree))
        assertFalse(box.isChecked)
        agree(login)
        assertTrue(button.isEnabled)
        // A 10-digit number starting with 2 disables the button again even with the box ticked.
        login.findViewById<EditText>(R.id.et_phone_sms).setText("2380000000")
        assertFalse(button.isEnabled)

        // Account mode: phone and password rules; tapping a ticked box unticks it.
        tap(login.findViewById(R.id.tv_code_btn))
        // Each pair must disable the button: a 10-digit phone, an 11-digit phone starting with 2,
        // an all-digit password, an all-letter password, and a 3-character password.
        for ((phone, password) in listOf("1380000000" to "abc12345", "23800000000" to "abc12345",
                StubServer.SEED_PHONE to "12345678", StubServer.SEED_PHONE to "abcdefgh", StubServer.SEED_PHONE to "ab1")) {
            fillAccount(login, phone, password)
            assertFalse("$phone / $password", button.isEnabled)
        }
        // Letters mixed with symbols and no digits are accepted.
        fillAccount(login, StubServer.SEED_PHONE, "abc_!@#")
        assertTrue(button.isEnabled)
        // Tapping a ticked box unticks it directly without a prompt, and the button turns off.
        tap(box)
        assertFalse(box.isChecked)
        assertFalse(button.isEnabled)
    }
}
