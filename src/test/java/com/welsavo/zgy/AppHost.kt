package com.welsavo.zgy

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytefen.baselibrary.utils.AESUtils
import com.cytefen.baselibrary.RetrofitManager
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.welsavo.zgy.api.LoginApi
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The host's part for the job tests: the backend stand-in on 127.0.0.1 as the app's server, the
 * manifest's content providers started as Android starts them, and the main looper run while the
 * app's requests are answered on their own threads.
 */
class AppHost : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        // The app keeps its Retrofit proxies (CommonService) from test to test, as a process
        // would: each test's fresh server takes the port of the first one.
        server = StubServer.start(port).useAsAppServer()
        port = java.net.URI(server.url).port
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
            .providers?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
    }

    override fun after() {
        server.stop()
    }

    /** Runs the main looper for [millis], letting the app's requests come back. */
    fun settle(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the main looper until [done] holds, for at most [millis]: slow machines answer later. */
    fun settleUntil(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) settle(50)
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /** Opens the activity that [from] started last, as Android would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val started = shadowOf(from).nextStartedActivity
        check(started?.component?.className == type.name) { "started ${started?.component}" }
        return launch(type, started)
    }

    /** Logs the seeded account in with the app's own login call and stores it as LoginActivity does. */
    fun logIn(phone: String = StubServer.SEED_PHONE, password: String = StubServer.SEED_PASSWORD) {
        val token = runBlocking {
            RetrofitManager.getRetrofit().create(LoginApi::class.java).login(
                "api/ycshg-ai-app-service/nk/tokens/get-token",
                mapOf("grant_type" to "password", "loginType" to "password", "username" to phone,
                    "password" to AESUtils.encrypt(password, phone)!!)
            ).data
        }
        MMKV.defaultMMKV().putString("userToken", Gson().toJson(token))
        MMKV.defaultMMKV().putString("userName", phone)
    }

    companion object {
        private var port = 0

        /** The texts a person sees on the screen, in order. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun texts(activity: Activity) = texts(activity.window.decorView)

        /** The latest toast's text, whether shown by Toast.makeText or by utilcode's own view. */
        fun lastToast(): String? {
            val toast = ShadowToast.getLatestToast() ?: return null
            return ShadowToast.getTextOfLatestToast()
                ?: toast.view?.let { allTexts(it) }
        }

        private fun allTexts(view: View): String? = when (view) {
            is TextView -> view.text?.toString()
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { allTexts(view.getChildAt(it)) }
            else -> null
        }
    }
}
