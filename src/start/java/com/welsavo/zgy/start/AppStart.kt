package com.welsavo.zgy.start

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welsavo.zgy.R
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * The app's start, with Robolectric as its host: the backend stand-in on 127.0.0.1, the real
 * BaseApplication, the manifest's launcher activity, then the first launch as a new user walks
 * it. Each screen's visible texts are printed and a PNG of it is written under target/start/.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        StubServer.start().useAsAppServer()
        val app = RuntimeEnvironment.getApplication()
        // Android starts the manifest's content providers with the process; Robolectric on use.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
            .providers?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        settle(Duration.ofMillis(500))
        show("1-privacy-prompt", splash)

        splash.window.decorView.findViewById<View>(R.id.tv_agree).performClick()
        settle(Duration.ofMillis(500))
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(
            Class.forName(next.component!!.className) as Class<out Activity>, next
        ).setup().get()
        settle(Duration.ofSeconds(3))
        show("2-main-home", main)
    }

    /** Runs the main looper while the app's requests are answered on their own threads. */
    private fun settle(time: Duration) {
        val end = System.currentTimeMillis() + time.toMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("== $name (${activity.javaClass.simpleName})")
        texts(root).forEach { println("   $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   -> ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
