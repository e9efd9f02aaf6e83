/*
 * Tests H5Activity as opened from Home's tools, the floating button and direct intents. It checks
 * URLs built with the token and stored location, file chooser results from the gallery, camera and
 * system picker, and web permission requests routed through the app's own permission screen. It
 * also checks link filtering and back navigation. Helpers call the WebChromeClient and
 * WebViewClient the activity installs, read through Robolectric's ShadowWebView. They answer the
 * permission activity the page starts by building it and calling onRequestPermissionsResult.
 * choose collects what the callback receives, so each test checks exactly what the page would get.
 */
package com.welsavo.zgy.ui.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.cytefen.baselibrary.entity.TokenData
import com.cytefen.baselibrary.utils.PersistUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.repository.spu.AddressData
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.setting.activity.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** H5 pages opened from the app's links, their uploads, permissions and back. */
@RunWith(RobolectricTestRunner::class)
class H5ActivityTest {
    @get:Rule
    val host = AppHost()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The main screen, logged in, past what it starts on its own. */
    private fun openMain(): MainActivity {
        host.logIn()
        return host.launch(MainActivity::class.java).also {
            // Waiting for the 5 tools and then clearing the started-activity queue leaves
            // host.next and nextStartedActivity to see only what the test itself taps.
            host.settleUntil { it.findViewById<RecyclerView>(R.id.crv_fun2).adapter?.itemCount == 5 }
            shadowOf(it).clearNextStartedActivities()
        }
    }

    /** Taps Home's tool at [position] and opens the H5 page it starts. */
    private fun tool(main: MainActivity, position: Int): H5Activity {
        main.findViewById<RecyclerView>(R.id.crv_fun2).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return host.next(main, H5Activity::class.java)
    }

    private fun page(url: String) = host.launch(H5Activity::class.java, Intent().putExtra("title", "页面").putExtra("webUrl", url))

    private fun web(h5: Activity) = shadowOf(h5.findViewById<WebView>(R.id.web_view))

    private fun chrome(h5: Activity): WebChromeClient = web(h5).webChromeClient

    /**
     * The !! throws unless logIn has stored a token.
     */
    private fun token() = PersistUtils.getDataForLocal<TokenData>("userToken")!!.access_token

    /**
     * Minimal FileChooserParams: always multiple mode, with the given accept types and capture
     * flag.
     */
    private fun chooser(capture: Boolean, vararg types: String) = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN_MULTIPLE
        override fun getAcceptTypes() = arrayOf(*types)
        override fun isCaptureEnabled() = capture
        override fun getTitle() = null
        override fun getFilenameHint() = null
        override fun createIntent() = Intent()
    }

    /** Opens the chooser as the page would; the answer lands in the returned list. */
    private fun choose(h5: Activity, params: WebChromeClient.FileChooserParams): MutableList<Array<Uri>?> {
        val answers = mutableListOf<Array<Uri>?>()
        // Resets the picture library's click-time guard so that several chooser opens in one test
        // are not dropped as a too-fast repeat click.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000)
        // Must return true, meaning the activity keeps the callback. Each value passed to it is
        // appended to answers.
        assertTrue(chrome(h5).onShowFileChooser(null, { answers += it }, params))
        host.settle(200)
        return answers
    }

    /**
     * Random pixels from a fixed seed make a PNG that barely compresses, so at 800x800 it is
     * larger than 1 MiB.
     */
    private fun image(name: String, size: Int) = File(app.filesDir, name).also { f ->
        val img = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val rnd = java.util.Random(1)
        for (x in 0 until size) for (y in 0 until size) img.setRGB(x, y, rnd.nextInt())
        ImageIO.write(img, "png", f)
    }

    private fun media(f: File) = LocalMedia().apply { path = f.path; realPath = f.path }

    /** Answers the system permission prompt that [from] started. */
    private fun answerPrompt(from: Activity, grant: Boolean) {
        val started = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val trans = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        val asked = shadowOf(trans).lastRequestedPermission
        if (grant) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        trans.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { if (grant) 0 else -1 })
        host.settle(200)
    }

    /**
     * Records the page's answer: grant keeps the resources handed back and deny sets the flag.
     * Tests check both stay unset until the prompt is answered.
     */
    private class Ask(private val what: String) : PermissionRequest() {
        var granted: Array<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse("http://127.0.0.1/")
        override fun getResources() = arrayOf(what)
        override fun grant(resources: Array<String>) { granted = resources }
        override fun deny() { denied = true }
    }

    @Test
    fun invoiceToolOpensItsPageWithTitleAndToken() {
        val h5 = tool(openMain(), 1)
        assertTrue("发票查验" in AppHost.texts(h5))
        // Loads the server URL plus "h5/invoice", with the token as the token query parameter, and
        // shows no feedback button.
        assertEquals(host.server.url + "h5/invoice?token=" + token(), web(h5).lastLoadedUrl)
        assertFalse("投诉反馈" in AppHost.texts(h5))
    }

    @Test
    fun positionLinkAddsLocationAndAiLinkOffersFeedback() {
        val main = openMain()
        PersistUtils["local_position"] = AddressData(39.9, 116.4)
        val policy = tool(main, 2)
        // With local_position stored, the policy link gets latitude and then longitude before
        // access_token, here 39.9 and 116.4 as stored.
        assertEquals(host.server.url + "h5/policy?latitude=39.9&longitude=116.4&access_token=" + token(), web(policy).lastLoadedUrl)
        policy.onBackPressed()

        // Back returns to main, and the floating button is awaited as shown before it is tapped.
        host.settleUntil { main.binding.ivFloatingButton.isShown }
        main.binding.ivFloatingButton.performClick()
        val ai = host.next(main, H5Activity::class.java)
        assertEquals(host.server.url + "h5/ai?token=" + token(), web(ai).lastLoadedUrl)
        assertTrue(AppHost.texts(ai).containsAll(listOf("猪哥AI助手", "投诉反馈")))
        ai.findViewById<View>(R.id.tv_btn).performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(ai).nextStartedActivity.component!!.className)
    }

    @Test
    fun galleryUploadHandsBackSmallFilesAsTheyAreAndCompressesLargeOnes() {
        val h5 = page(host.server.h5Url + "upload")
        val answers = choose(h5, chooser(false, "image/*"))
        // The gallery pick goes through the picture selector's own activity, set up for at most 6
        // images.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(h5).nextStartedActivity.component!!.className)
        val config = SelectorProviders.getInstance().selectorConfig
        assertEquals(6, config.maxSelectNum)

        val small = image("small.png", 40)
        val large = image("large.png", 800)
        // Guards that the large sample really is over 1 MiB before the result is fed back.
        assertTrue(large.length() > 1024 * 1024)
        // Feeds the selection straight to the selector's result listener, as a finished pick
        // would.
        config.onResultCallListener.onResult(arrayListOf(media(small), media(large)))
        val uris = answers.single()!!
        assertEquals(Uri.fromFile(small), uris[0])
        // The small file comes back as its own file URI. The large one comes back as a JPEG under
        // cacheDir/compress that keeps the base name, and it is non-empty and smaller than the
        // source.
        assertEquals(File(app.cacheDir, "compress/large.jpg").path, uris[1].path)
        assertTrue(File(uris[1].path!!).length() in 1 until large.length())
    }

    @Test
    fun cameraChooserOpensTheCameraAndAnyFileComesBackOrCancels() {
        val h5 = page(host.server.h5Url + "upload")
        choose(h5, chooser(true, "image/*"))
        // With capture on, the camera fragment opens inside the activity instead of the gallery.
        assertTrue(h5.supportFragmentManager.fragments.any { it.javaClass.simpleName == "PictureOnlyCameraFragment" })

        val file = Uri.parse("content://docs/report.pdf")
        var answers = choose(h5, chooser(false, "application/pdf"))
        val pick = shadowOf(h5).nextStartedActivityForResult
        // A non-image type leads to a GET_CONTENT pick of any type, and the chosen URI comes back
        // as a one-element array.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("*/*", pick.intent.type)
        shadowOf(h5).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), answers.single()!!.toList())

        answers = choose(h5, chooser(false, "*/*"))
        shadowOf(h5).receiveResult(shadowOf(h5).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // Cancelling hands the callback null, so the page learns that nothing was picked.
        assertEquals(listOf<Array<Uri>?>(null), answers)
    }

    @Test
    fun pageLocationAndMicrophoneGoThroughTheAppsPermissionPrompt() {
        val h5 = page(host.server.h5Url + "ai")
        var located: Boolean? = null
        chrome(h5).onGeolocationPermissionsShowPrompt("http://x", GeolocationPermissions.Callback { _, allow, _ -> located = allow })
        assertNull(located)
        // The app first shows its own explanation and leaves the callback unanswered until the
        // prompt is answered.
        assertTrue("位置权限使用说明" in AppHost.texts(h5))
        answerPrompt(h5, grant = true)
        assertEquals(true, located)
        assertEquals(0, app.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION))

        val mic = Ask(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        chrome(h5).onPermissionRequest(mic)
        assertNull(mic.granted)
        answerPrompt(h5, grant = true)
        // Only the requested resource is granted back to the page.
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE), mic.granted!!.toList())

        // Denied once: the page gets nothing, and the next ask offers the settings page instead.
        val camera = Ask(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        chrome(h5).onPermissionRequest(camera)
        answerPrompt(h5, grant = false)
        assertTrue(camera.denied)
        chrome(h5).onPermissionRequest(camera)
        assertNull(camera.granted)
        // After the denial, the second request gets a note about the earlier denial instead of a
        // new prompt, and granted stays null.
        assertTrue(AppHost.texts(h5).any { "你已拒绝该权限" in it })
    }

    @Test
    fun backGoesBackInThePageFirstThenCloses() {
        val h5 = page(host.server.h5Url + "policy")
        val web = web(h5)
        val view = h5.findViewById<WebView>(R.id.web_view)
        // Pushes each loaded page into the shadow's history so that the page can go back one step.
        web.pushEntryToHistory(web.lastLoadedUrl)
        // A file: link is not loaded, so the last loaded URL stays the policy page.
        web.webViewClient.shouldOverrideUrlLoading(view, link("file:///etc/passwd"))
        assertEquals(host.server.h5Url + "policy", web.lastLoadedUrl)
        // A link on the page's own server loads in this WebView.
        web.webViewClient.shouldOverrideUrlLoading(view, link(host.server.h5Url + "policy/1"))
        assertEquals(host.server.h5Url + "policy/1", web.lastLoadedUrl)
        web.pushEntryToHistory(web.lastLoadedUrl)

        // The first back goes back in the page and keeps the activity; the second finishes it.
        h5.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertFalse(h5.isFinishing)
        h5.onBackPressed()
        assertTrue(h5.isFinishing)
    }

    /**
     * A main-frame GET with a user gesture, as a tap on a link would produce.
     */
    private fun link(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
