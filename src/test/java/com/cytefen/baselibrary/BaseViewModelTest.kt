/*
 * Each test points the app's base URL at a fresh local HttpServer and stores a token. It then
 * sends one real request through RetrofitManager and BaseViewModel.executeHttp. The outcome is
 * checked in three places: the returned Result, the server's record of Authorization headers, and
 * side effects such as the toast, the stored token and EventBus posts. The handler answers every
 * path with the current status and body fields, so a test shapes the reply by setting them before
 * calling ping.
 */
package com.cytefen.baselibrary

import android.app.Application
import android.os.Looper
import com.cytefen.baselibrary.base.BaseViewModel
import com.cytefen.baselibrary.entity.BaseResponse
import com.cytefen.baselibrary.entity.MessageEvent
import com.cytefen.baselibrary.entity.TokenData
import com.cytefen.baselibrary.utils.PersistUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.http.GET

/**
 * executeHttp and RetrofitManager against a server on 127.0.0.1, which the base-URL setting
 * points the app at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    interface Probe {
        @GET("ping")
        suspend fun ping(): BaseResponse<String>
    }

    private lateinit var server: HttpServer
    /**
     * One entry per request, null when the header was absent, so the list's size is the number of
     * calls made.
     */
    private val authorizations = mutableListOf<String?>()
    private val events = mutableListOf<MessageEvent>()
    private var status = 200
    private var body = """{"code":0,"httpStatus":200,"message":"ok","data":"pong"}"""

    @Before
    fun setUp() {
        BaseLibInit.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the system pick a free port, so the base URL is built from server.address
        // only after binding.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            authorizations += exchange.requestHeaders.getFirst("Authorization")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("zgy.server.url", "http://127.0.0.1:${server.address.port}/")
        // Registration lets onMessageEvent collect posts into events; tearDown unregisters so
        // later test instances do not receive them.
        EventBus.getDefault().register(this)
        // Stored before every test so the first request carries "bearer abc"; the 401 test relies
        // on it being present to see it removed.
        PersistUtils.put("userToken", TokenData("abc", "bearer", "3600", "r1"))
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        System.clearProperty("zgy.server.url")
        server.stop(0)
    }

    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
        events += event
    }

    /** Runs executeHttp on the main thread as a view model's scope would, until it returns. */
    private fun ping(): Result<String> {
        var result: Result<String>? = null
        // Dispatchers.Main runs on Robolectric's main looper, so the coroutine only advances when
        // that looper is idled below.
        val job = CoroutineScope(Dispatchers.Main).launch {
            result = BaseViewModel().executeHttp({
                RetrofitManager.getRetrofit().create(Probe::class.java).ping()
            }, showLoading = false)
        }
        val deadline = System.currentTimeMillis() + 10_000
        // Each turn runs queued main-thread work, then sleeps briefly so the server thread can
        // answer; after ten seconds the loop gives up and result!! throws instead of hanging.
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!
    }

    @Test
    fun sendsTheStoredTokenAndTurnsCodeZeroIntoSuccess() {
        assertEquals("pong", ping().getOrThrow())
        // The header is the token type and the access token joined by a space.
        assertEquals(listOf("bearer abc"), authorizations)
    }

    @Test
    fun anotherCodeShowsTheServersMessageAndFails() {
        body = """{"code":1001,"httpStatus":200,"message":"密码错误","data":null}"""

        assertTrue(ping().isFailure)
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        // A business error leaves login intact: the token stays and no 401 event is posted.
        assertNotNull(PersistUtils.getDataForLocal<TokenData>("userToken"))
        assertTrue(events.isEmpty())
    }

    @Test
    fun unauthorisedInTheBodyOrAsHttpStatusClearsTheTokenAndPosts401() {
        body = """{"code":401,"httpStatus":401,"message":"token invalid","data":null}"""
        assertTrue(ping().isFailure)
        assertNull(PersistUtils.getDataForLocal<TokenData>("userToken"))
        assertEquals(listOf(401), events.map { it.code })

        // The first call removed the token, so it is stored again before the HTTP status becomes
        // 401; the body still carries code 401, and a second event plus a toast naming the status
        // are expected.
        PersistUtils.put("userToken", TokenData("abc", "bearer", "3600", "r1"))
        status = 401
        assertTrue(ping().isFailure)
        assertNull(PersistUtils.getDataForLocal<TokenData>("userToken"))
        assertEquals(listOf(401, 401), events.map { it.code })
        assertEquals("网络异常:401", ShadowToast.getTextOfLatestToast())
    }
}
