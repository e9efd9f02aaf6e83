/*
 * Drives SplashActivity's first-launch privacy prompt and checks both answers. Agreeing stores the
 * private_agree flag in the default MMKV, starts MainActivity and finishes the splash, so a later
 * launch skips the prompt. Disagreeing finishes the splash with no flag stored and nothing
 * started. Each test reads its results only after host.settle().
 */
package com.welsavo.zgy.ui

import com.tencent.mmkv.MMKV
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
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

/** The privacy prompt on the first launch. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun agreeingStoresTheChoiceOpensMainAndTheNextLaunchSkipsThePrompt() {
        val splash = host.launch(SplashActivity::class.java)
        assertTrue(AppHost.texts(splash).contains("同意并继续"))

        splash.window.decorView.findViewById<android.view.View>(R.id.tv_agree).performClick()
        host.settle()
        assertTrue(MMKV.defaultMMKV().decodeBool("private_agree", false))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)

        // This second launch runs in the same test, so it sees the flag stored above: the prompt
        // label is absent and MainActivity is started at once.
        val again = host.launch(SplashActivity::class.java)
        assertFalse(AppHost.texts(again).contains("同意并继续"))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun disagreeingClosesWithoutStoringOrOpeningMain() {
        val splash = host.launch(SplashActivity::class.java)
        splash.window.decorView.findViewById<android.view.View>(R.id.tv_not_agree).performClick()
        host.settle()

        assertTrue(splash.isFinishing)
        // Both reads are checked: no string is stored under the key, and the boolean read falls
        // back to false.
        assertNull(MMKV.defaultMMKV().decodeString("private_agree"))
        assertFalse(MMKV.defaultMMKV().decodeBool("private_agree", false))
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
