/*
 * Shows a web page in a WebView, set up from intent extras that give the title, the URL, flags for
 * adding the saved access token and location, and a flag for a feedback button. initData stores
 * the two flag extras in fields before addToken reads them. It then builds the final URL, and
 * loadWebView applies the settings, loads the page and installs both clients. File-chooser
 * requests from the page create an ImagesUtils that later receives the startActivity launcher's
 * result. Finishing or failing a load hides the loading dialog that netHandler shows.
 */
package com.welsavo.zgy.ui.common

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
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
import androidx.activity.result.contract.ActivityResultContracts
import com.welsavo.zgy.databinding.ActivityH5Binding
import com.welsavo.zgy.repository.spu.AddressData
import com.welsavo.zgy.ui.setting.activity.FeedbackActivity
import com.welsavo.zgy.utils.ImagesUtils
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.PermissionManager
import com.welsavo.zgy.utils.PhotoUtils
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.components.TitleBar
import com.cytefen.baselibrary.entity.TokenData
import com.cytefen.baselibrary.utils.PersistUtils
import timber.log.Timber
import java.io.File

class H5Activity : BaseActivity<ActivityH5Binding>() ,PhotoUtils.PictureListener {

    /**
     * Assigned only in onShowFileChooser, so the launcher callback below relies on a chooser
     * having opened first; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var imagesUtils:ImagesUtils
    /**
     * Both flags hold the raw extra text and count as set only when exactly "true".
     */
    private lateinit var webToken: String
    private lateinit var webPosition: String

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts; openFile receives it so the picked file comes back here.
     */
    private val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            imagesUtils.handleFile(result)
        }

    override fun initData() {
        // A missing extra becomes an empty string, so later string work never sees null.
        val webTitle = intent.getStringExtra("title")?:""
        val webUrl = intent.getStringExtra("webUrl")?:""
        webToken = intent.getStringExtra("webToken")?:""
        webPosition = intent.getStringExtra("webPosition")?:""

        binding.titleBar.setTitleText(webTitle)

        val addToken = addToken(webUrl)

        loadWebView(addToken)

    }

    override fun initListener() {
        val webfeedback = intent.getStringExtra("webfeedback")?:""
        // Any value other than the exact string "true", including an absent extra, leaves the
        // feedback button hidden.
        if (webfeedback == "true"){
            binding.titleBar.setTvBtnText("投诉反馈")
            binding.titleBar.setTextBtnVisibility(View.VISIBLE)
            binding.titleBar.setTvClickListener(object : TitleBar.TvBtnListener {
                override fun onTvClick() {
                    IntentUtil.startActivity(this@H5Activity, FeedbackActivity::class.java)
                }
            })
        }

    }

    /**
     * 显示加载框
     */
    override fun netHandler() {
        showLoadingDialog("加载中...")
    }

    /*** 加载web页面*/
    private fun loadWebView(url: String) {
        // substringBefore drops the query string, which is where addToken puts the token and
        // coordinates, so they stay out of the log.
        Timber.tag("tttt").i("加载的网页:${url.substringBefore("?")}")
        val webView = binding.webView
        val webSettings = binding.webView.settings
        webView.apply {
            settings.javaScriptEnabled = true
            requestFocus()
        }
        webSettings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE//设置缓存模式
            useWideViewPort = true
            loadWithOverviewMode = true
            setDisplayZoomControls(false)
            setSupportZoom(false)
            allowContentAccess = false
            webView.settings.allowFileAccess = true
        }

        // Together with LOAD_NO_CACHE, every opening fetches the page fresh and starts with no
        // saved form entries.
        webView.clearCache(true)//清除webview缓存
        webView.clearFormData()//清除表单数据
        webView.loadUrl(url)

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                if (!url.startsWith("file:///")) {
                    view.loadUrl(request.url.toString())
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Timber.tag("tttt").i("onPageFinished")
                // Hidden on both finish and error, so a failed load does not leave the dialog up.
                hideLoadingDialog()//隐藏加载框
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Timber.tag("tttt").i("onReceivedError")
                hideLoadingDialog()//隐藏加载框
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // The alert text becomes a toast and is confirmed at once, so the page's script
                // goes on without a dialog.
                Toast.makeText(this@H5Activity, message, Toast.LENGTH_LONG).show()
                result?.confirm()
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                PermissionManager.inspectAndRequestPermission(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    "位置权限使用说明",
                    "授权后可在应用内使用定位功能，用于给您推荐附近门店"
                ) {
                    // retain is false, so the answer is not remembered and the page asks again on
                    // its next location request.
                    callback?.invoke(origin, it, false)
                }
            }

            override fun onShowFileChooser(
                p0: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // A missing params object counts as no capture here, but the !! on the next use
                // would still throw.
                val captureEnabled = fileChooserParams?.isCaptureEnabled ?: false
                // Each chooser replaces the earlier helper, so a launcher result goes to the
                // latest page callback.
                imagesUtils = ImagesUtils(this@H5Activity, filePathCallback as ValueCallback<Array<Uri?>>?)
                val acceptTypes = fileChooserParams!!.acceptTypes
                if (captureEnabled && acceptTypes!!.contains("image/*")){
                    imagesUtils.openOnlyCamera()
                    return true
                }
                if (!captureEnabled && acceptTypes!!.contains("image/*")){
                    imagesUtils.openAlbumCamera(true)
                    return true
                }

                imagesUtils.openFile(startActivity)
                // Every path returns true, which tells the WebView that this activity will answer
                // filePathCallback.
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                val resources = request!!.resources
                //录音
                val permission = ArrayList<String>()
                // Audio capture maps to RECORD_AUDIO and video capture to CAMERA; the permission
                // list can end up empty.
                if (resources!!.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    permission.add(Manifest.permission.RECORD_AUDIO)
                }
                if (resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) { //视频
                    permission.add(Manifest.permission.CAMERA)
                }

                PermissionManager.inspectAndRequestPermission(
                    permission.toTypedArray(),
                    "相册、相机、录音权限使用说明",
                    "授权后可在应用内使用录音功能,用于ai问答"
                ) {
                    // On approval all resources the page asked for are granted, not only the
                    // mapped ones; otherwise the whole request is denied.
                    if (it) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
            }


        }

    }


    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    override fun onBackPressed() {
        /**
         * 网页退回
         */
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        super.onBackPressed()
    }
    /**
     * 拼接token
     */
    private fun addToken(url: String):String{
        var endUrl = url
        if (webToken == "true"){
            val userToken =
                PersistUtils.getDataForLocal<TokenData>("userToken")
            endUrl = if (url.contains("?")){
                "$url&token=${userToken?.access_token}"
            }else{
                "$url?token=${userToken?.access_token}"
            }
        }
        if (webPosition == "true"){
            val userToken =
                PersistUtils.getDataForLocal<TokenData>("userToken")
            val localPosition =
                PersistUtils.getDataForLocal<AddressData>("local_position")
            // Checks endUrl, not url, so a token added just before makes this use "&". With both
            // flags on, the token appears twice, as token and as access_token.
            endUrl = if (endUrl.contains("?")){
                "$endUrl&latitude=${localPosition?.latitude}&longitude=${localPosition?.longitude}&access_token=${userToken?.access_token}"
            }else{
                "$endUrl?latitude=${localPosition?.latitude}&longitude=${localPosition?.longitude}&access_token=${userToken?.access_token}"
            }
        }

        Timber.tag("tttt").i("拼接后的地址："+endUrl.substringBefore("?"))
        return endUrl
    }

    override fun onFile(file: File) {

    }
}
