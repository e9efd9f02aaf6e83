/*
 * Shows a web page inside a WebView and connects it to native features: JavaScript alerts, file
 * and photo pickers, camera and microphone access, and geolocation prompts. initData reads the
 * title, URL and two flag extras from the launching intent, and addToken appends query parameters
 * based on those flags. loadWebView then configures the view and loads the result.
 * onShowFileChooser stores a new ImagesUtils in imagesUtils, and the activity-result launcher
 * later passes the picked file's result to that same instance. Back presses walk the page history
 * before the activity closes.
 */
package com.welsavo.zgy.ui.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.welsavo.zgy.databinding.ActivityJoinH5Binding
import com.welsavo.zgy.repository.spu.AddressData
import com.welsavo.zgy.utils.ImagesUtils
import com.welsavo.zgy.utils.PermissionManager
import com.welsavo.zgy.utils.PhotoUtils
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.entity.TokenData
import com.cytefen.baselibrary.utils.PersistUtils
import com.cytefen.baselibrary.utils.StatusBarUtil

import java.io.File

import timber.log.Timber

class JoinH5Activity : BaseActivity<ActivityJoinH5Binding>(),
    PhotoUtils.PictureListener {

    /**
     * Both flags are assigned in initData and compared with "true" in addToken. A missing extra
     * becomes "", which adds no parameters.
     */
    private lateinit var webToken: String
    private lateinit var webPosition: String
    private lateinit var imagesUtils: ImagesUtils
    /**
     * The launcher is registered while the activity is constructed. Its callback relies on
     * onShowFileChooser having already assigned imagesUtils.
     */
    private val startActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            imagesUtils.handleFile(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 沉浸式状态栏
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this, false)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        // Missing extras fall back to empty strings, so an absent webUrl still reaches loadUrl as
        // an empty address.
        val title = intent.getStringExtra("title") ?: ""
        val webUrl = intent.getStringExtra("webUrl") ?: ""
        webToken = intent.getStringExtra("webToken") ?: ""
        webPosition = intent.getStringExtra("webPosition") ?: ""
        binding.tvTitle.text = title

        // This must run after webToken and webPosition are set, because addToken reads both
        // lateinit fields.
        loadWebView(addToken(webUrl))
    }

    override fun initListener() {
        binding.actionBack.setOnClickListener {
            finish()
        }
    }

    override fun netHandler() {
        // The dialog shown here is hidden again by onPageFinished or onReceivedError.
        showLoadingDialog("加载中...")
    }

    @SuppressLint("SetJavaScriptEnabled", "SetJavaScriptEnabled")
    private fun loadWebView(url: String) {
        // Only the part before "?" is logged, so the appended token and coordinates stay out of
        // the log.
        Timber.tag("tttt").i("加载的网页:${url.substringBefore("?")}")
        binding.webView.apply {
            //获取WebSettings
            val webSettings: WebSettings = settings
            // 支持javascript
            settings.javaScriptEnabled = true
            //获取焦点
            requestFocus()
            // 支持通过JS打开新窗口
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            //启用DOM存储
            webSettings.domStorageEnabled = true
            //设置是否支持变焦 默认值 true 表示支持
            webSettings.setSupportZoom(false)
            //不使用缓存
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            //自适应屏幕
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            //不显示webView缩放按钮
            webSettings.displayZoomControls = false
            //禁止访问content URL
            webSettings.allowContentAccess = false
            //设置WebView是否支持文件访问（默认值true）
            settings.allowFileAccess = true
            //清除缓存
            clearCache(true)
            clearFormData()
            loadUrl(url)

            //在WebView内打开链接，不跳转到第三方浏览器
            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    if (!request.url.toString().startsWith("file:///")) {
                        view.loadUrl(request.url.toString())
                    }
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Timber.tag("tttt").i("onPageFinished")
                    hideLoadingDialog()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    Timber.tag("tttt").i("onReceivedError")
                    // WebView calls onReceivedError for failed sub-resources as well as the main
                    // page, so the dialog can close before the page finishes.
                    hideLoadingDialog()
                }
            }

            //高级功能
            webChromeClient = object : WebChromeClient() {
                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?,
                ): Boolean {
                    // The alert text is shown as a toast and confirmed at once, so the page's
                    // script continues without waiting for the user.
                    Toast.makeText(this@JoinH5Activity, message, Toast.LENGTH_LONG).show()
                    result?.confirm()
                    return true
                }

                override fun onShowFileChooser(
                    webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?,
                ): Boolean {
                    val shouldCapture: Boolean =
                        (fileChooserParams?.isCaptureEnabled ?: false)
                    imagesUtils = ImagesUtils(
                        this@JoinH5Activity,
                        filePathCallback as ValueCallback<Array<Uri?>>?
                    )
                    val type = fileChooserParams!!.acceptTypes
                    //拍照
                    if (shouldCapture) {
                        if (type.contains("image/*")) {
                            imagesUtils.openOnlyCamera()
                            return true
                        }
                    }
                    //打开图库
                    if (!shouldCapture) {
                        if (type.contains("image/*")) {
                            imagesUtils.openAlbumCamera(true)
                            return true
                        }
                    }
                    imagesUtils.openFile(startActivity)
                    return true
                }

                // H5调用摄像头录视频录音激活权限
                override fun onPermissionRequest(request: PermissionRequest?) {
                    // Web resources are mapped to Android permissions: audio capture needs
                    // RECORD_AUDIO and video capture needs CAMERA. On approval, every resource the
                    // page requested is granted, including ones with no mapping here.
                    val grantedPermissions = request!!.resources
                    val permission = mutableListOf<String>()
                    if (grantedPermissions.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                        permission.add(Manifest.permission.RECORD_AUDIO)
                    }
                    if (grantedPermissions.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        permission.add(Manifest.permission.CAMERA)
                    }
                    PermissionManager.inspectAndRequestPermission(permission.toTypedArray(),"相册、相机、录音权限使用说明","授权后可在应用内使用录音功能,用于ai问答"){
                        if (it){
                            request.grant(request.resources)
                        } else {
                            request.deny()
                        }
                    }
                }

                override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?
                ) {
                    // The callback answers with retain set to false, so WebView asks again on the
                    // next location request from this origin.
                    super.onGeolocationPermissionsShowPrompt(origin, callback)
                    PermissionManager.inspectAndRequestPermission(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                        "位置权限使用说明","授权后可在应用内使用定位功能，用于给您推荐附近门店"){
                        callback?.invoke(origin, it, false)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This resumes the WebView together with the activity.
        binding.webView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy has run.
        binding.webView.destroy()
    }

    override fun onBackPressed() {
        // Back first steps through the page's own history and leaves the activity only when there
        // is nothing left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onFile(file: File) {

    }

    /**
     * url 拼接参数
     * webToken 为 "true" 时拼接用户 token；webPosition 为 "true" 时拼接经纬度和用户 token
     */
    private fun addToken(url: String): String {
        var url = url
        // The token is read from persisted storage. A missing token makes the interpolation
        // produce the literal text "null".
        if (webToken == "true") {
            val tokenJson = PersistUtils.getDataForLocal("userToken",TokenData::class)
            url = if (url.contains("?")) {
                "$url&token=" + tokenJson?.access_token
            } else {
                "$url?token=" + tokenJson?.access_token
            }
        }
        if (webPosition == "true") {
            val tokenJson = PersistUtils.getDataForLocal("userToken",TokenData::class)
            val userInfo = PersistUtils.getDataForLocal("local_position",AddressData::class)
            url = if (url.contains("?")) {
                "$url&latitude=${userInfo?.latitude}&longitude=${userInfo?.longitude}&access_token=" + tokenJson?.access_token
            } else {
                "$url?latitude=${userInfo?.latitude}&longitude=${userInfo?.longitude}&access_token=" + tokenJson?.access_token
            }
        }

        // As in loadWebView, only the part before the query is logged.
        Timber.tag("tttt").i("拼接后的地址：${url.substringBefore("?")}")

        return url
    }

}
