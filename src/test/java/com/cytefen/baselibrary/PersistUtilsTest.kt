/*
 * Checks that PersistUtils reads back both what it writes and what other code writes straight into
 * MMKV, and what it returns for keys never written. BaseLibInit runs before each test so MMKV is
 * ready.
 */
package com.cytefen.baselibrary

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.cytefen.baselibrary.entity.TokenData
import com.cytefen.baselibrary.utils.PersistUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The base library on its own: a plain Application stands for the app's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistUtilsTest {

    @Before
    fun setUp() {
        BaseLibInit.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun keepsObjectsAndListsAsTheAppReadsThem() {
        val token = TokenData("abc", "bearer", "3600", "r1")
        PersistUtils.put("userToken", token)
        // The indexed set and getListForLocal keep a list's element type, here two strings.
        PersistUtils["history"] = listOf("洗车", "保养")

        assertEquals(token, PersistUtils.getDataForLocal<TokenData>("userToken"))
        // The reified and KClass forms of getDataForLocal must give equal objects.
        assertEquals(token, PersistUtils.getDataForLocal("userToken", TokenData::class))
        assertEquals(listOf("洗车", "保养"), PersistUtils.getListForLocal<String>("history"))
        // RetrofitManager reads the token straight from MMKV as JSON.
        assertEquals(token, com.google.gson.Gson().fromJson(
            MMKV.defaultMMKV().getString("userToken", "{}"), TokenDataTypeToken().type))

        // clearKey takes several keys at once; afterwards an object read gives null and a list
        // read gives an empty list, not null.
        PersistUtils.clearKey("userToken", "history")
        assertNull(PersistUtils.getDataForLocal<TokenData>("userToken"))
        assertTrue(PersistUtils.getListForLocal<String>("history").isEmpty())
    }

    @Test
    fun readsRawValuesThatTheAppWritesToMmkvDirectly() {
        // LoginActivity writes the name raw, SplashActivity the privacy answer as a boolean.
        MMKV.defaultMMKV().putString("userName", "13800000000")
        MMKV.defaultMMKV().putBoolean("private_agree", true)

        // A raw string and a raw boolean come back through getDataForLocal without being stored as
        // JSON first.
        assertEquals("13800000000", PersistUtils.getDataForLocal<String>("userName"))
        assertTrue(PersistUtils.getDataForLocal<Boolean>("private_agree")!!)
    }

    @Test
    fun absentKeysGiveWhatTheCallersExpect() {
        // SplashActivity applies !! to it on the first launch.
        assertFalse(PersistUtils.getDataForLocal<Boolean>("private_agree")!!)
        assertNull(PersistUtils.getDataForLocal<Long>("dialog_date"))
        assertEquals("none", PersistUtils.get<String?>("ZGY_Home_top_banner", "none"))
    }
}
