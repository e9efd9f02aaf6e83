package com.welsavo.zgy.ui.common

import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.cytefen.baselibrary.base.BaseFragment
import com.welsavo.zgy.databinding.FragmentH5Binding
import com.welsavo.zgy.utils.IntentUtil

/**
 * Shows one H5 page in a WebView with the settings H5Activity uses. The url is kept in the
 * arguments, so the fragment can be recreated; a route without a host is resolved against the H5
 * server.
 */
class H5Fragment() : BaseFragment<FragmentH5Binding>() {

    constructor(url: String) : this() {
        arguments = bundleOf("webUrl" to url)
    }

    override fun initView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            loadWithOverviewMode = true
            displayZoomControls = false
            setSupportZoom(false)
            allowContentAccess = false
        }
        // Every link except local files opens inside this WebView, as in H5Activity.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (!url.startsWith("file:///")) {
                    view.loadUrl(url)
                }
                return true
            }
        }
    }

    override fun initData() {
        binding.webView.loadUrl(IntentUtil.h5Url(arguments?.getString("webUrl").orEmpty()))
    }

    override fun initListener() {
    }

    /** Reloads the page; does nothing while the fragment has no view. */
    fun refreshWebView() {
        if (view != null) binding.webView.reload()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.webView.destroy()
        super.onDestroyView()
    }
}
