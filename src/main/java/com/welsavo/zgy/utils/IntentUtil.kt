package com.welsavo.zgy.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.cytefen.baselibrary.BuildConfig
import com.welsavo.zgy.ui.common.H5Activity
import com.welsavo.zgy.ui.common.JoinH5Activity
import com.welsavo.zgy.ui.epCert.activity.DataAnalysisModelActivity
import com.welsavo.zgy.ui.order.OrderServiceDetailActivity
import com.welsavo.zgy.ui.store.activity.StoreDetailActivity
import java.io.Serializable

/**
 * Opens screens. Each form starts the target from the given context, or from the top activity
 * when none is given, with the extras the target reads. From a context that is not an activity
 * the new-task flag is added.
 */
object IntentUtil {

    /** The top activity, or the application while no activity is open. */
    @PublishedApi
    internal fun topContext(): Context = ActivityUtils.getTopActivity() ?: Utils.getApp()

    @PublishedApi
    internal fun go(ctx: Context, cls: Class<*>, extras: Bundle? = null) {
        val intent = Intent(ctx, cls)
        extras?.let { intent.putExtras(it) }
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    /**
     * An H5 address: absolute urls as they are; routes such as "#/pages/…" or "/#?…" resolved
     * against the H5 server (setting "zgy.h5.url", default the base library's SERVER_URL_H5).
     */
    internal fun h5Url(url: String): String {
        if (url.contains("://")) return url
        val base = System.getProperty("zgy.h5.url", BuildConfig.SERVER_URL_H5)
        return base.trimEnd('/') + "/" + url.trimStart('/')
    }

    inline fun <reified T : Activity> startActivity(ctx: Context = topContext()) =
        go(ctx, T::class.java)

    inline fun <reified T : Activity> startActivity(ctx: Context, key: String, value: String) =
        go(ctx, T::class.java, bundleOf(key to value))

    fun startActivity(ctx: Context, cls: Class<*>) = go(ctx, cls)

    /** `context.startActivity<T>()`, or with extras: `startActivity<T>("merchantId" to id)`. */
    inline fun <reified T : Activity> Context.startActivity(vararg extras: Pair<String, Any?>) =
        go(this, T::class.java, bundleOf(*extras))

    inline fun <reified T : Activity> Context.startActivity(key: String, value: Any?) =
        go(this, T::class.java, bundleOf(key to value))

    fun Context.startActivity(cls: Class<*>, key: String, value: Any?) =
        go(this, cls, bundleOf(key to value))

    /** Opens T with [extra] as "extra_param", which BaseActivity merges into requestBody. */
    inline fun <reified T : Activity> Context.intent(extra: Map<String, Any>) =
        go(this, T::class.java, bundleOf("extra_param" to HashMap(extra)))

    inline fun <reified T : Activity> Context.intent(vararg extras: Pair<String, Any?>) =
        go(this, T::class.java, bundleOf(*extras))

    inline fun <reified T : Activity> start() = go(topContext(), T::class.java)

    fun start(ctx: Context, cls: Class<*>, bundle: Bundle? = null) = go(ctx, cls, bundle)

    inline fun <reified T : Activity> start(ctx: Context, key: String, value: Serializable) =
        go(ctx, T::class.java, bundleOf(key to value))

    /** Spelled as HomeFragment calls it. */
    fun startAtivity(ctx: Activity, cls: Class<*>) = go(ctx, cls)

    inline fun <reified T : Activity> ongoing(ctx: Context = topContext()) = go(ctx, T::class.java)

    fun routerActivity(ctx: Activity, cls: Class<*>) = go(ctx, cls)

    fun intentToActivity(ctx: Context, cls: Class<*>) = go(ctx, cls)

    fun intentToActivityWithData(ctx: Context, cls: Class<*>, bundle: Bundle) = go(ctx, cls, bundle)

    /** Opens [url] in H5Activity under [title]. */
    fun routerWebActivity(ctx: Context, url: String, title: String) =
        go(ctx, H5Activity::class.java, bundleOf("webUrl" to h5Url(url), "title" to title))

    /** Opens [url] in the immersive JoinH5Activity under [title]. */
    fun routerInvasiveWebActivity(ctx: Context, url: String, title: String) =
        go(ctx, JoinH5Activity::class.java, bundleOf("webUrl" to h5Url(url), "title" to title))

    /** Opens [url] (a payment page) in H5Activity with no title. */
    fun routerWithoutWebActivity(ctx: Context, url: String) =
        go(ctx, H5Activity::class.java, bundleOf("webUrl" to h5Url(url)))

    fun routerDateAnalysis(act: Activity) = go(act, DataAnalysisModelActivity::class.java)

    fun orderDetailOpen(orderNo: String) =
        go(topContext(), OrderServiceDetailActivity::class.java, bundleOf("orderNo" to orderNo))

    fun gotoStoreDetail(ctx: Context, merchantId: String) =
        go(ctx, StoreDetailActivity::class.java, bundleOf("merchantId" to merchantId))
}
