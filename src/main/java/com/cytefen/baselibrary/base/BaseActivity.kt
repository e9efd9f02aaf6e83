/*
 * Base screen that inflates a ViewBinding from its generic type, then runs initView, initData,
 * initListener and netHandler in that order inside onCreate. One loading dialog can be shown or
 * hidden by direct calls, by the LiveEventBus keys "showLoading" and "hideLoading", or by EventBus
 * MessageEvents. onDestroy hides the dialog, clears the Rx subscriptions collected by
 * addSubscription and addClick, and unregisters from EventBus. Intent data under "extra_param" is
 * copied into requestBody only after all the hooks have run.
 */
package com.cytefen.baselibrary.base

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cytefen.baselibrary.entity.MessageEvent
import com.cytefen.baselibrary.loading.LoadDialog
import com.cytefen.baselibrary.utils.StatusBarUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), TextWatcher {
    lateinit var binding: VB
    private var loadDialog: LoadDialog? = null
    private val compositeDisposable = CompositeDisposable()
    private var extraParams: MutableMap<String, Any> = mutableMapOf()
    /**
     * The map starts empty and receives every "extra_param" entry at the end of onCreate. Any key
     * a hook put in earlier is overwritten by an extra with the same key.
     */
    var requestBody: MutableMap<String, Any> = mutableMapOf()

    //数据初始化
    abstract fun initData()

    //事件监听
    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.darkMode(this, true)
        super.onCreate(savedInstanceState)
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        initListener()
        netHandler()
        EventBus.getDefault().register(this)
        loadDialogListener()
        // A missing extra becomes an empty map. An extra that is not a map fails the cast with
        // ClassCastException.
        extraParams =
            (intent.getSerializableExtra("extra_param") ?: hashMapOf<String, Any>()) as MutableMap<String, Any>
        requestBody.putAll(extraParams)
    }

    private fun loadDialogListener() {
        // These observers are bound to this activity's lifecycle. The string sent with
        // "showLoading" becomes the dialog message, and the dialog stays cancelable.
        LiveEventBus.get<String>("showLoading").observe(this) {
            showLoadingDialog(it)
        }
        LiveEventBus.get<String>("hideLoading").observe(this) {
            hideLoadingDialog()
        }
    }

    open fun initView() {

    }

    /**
     * 网络请求和eventbus相关
     */
    open fun netHandler() {

    }

    fun shortShow(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun shortLongShow(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    fun addSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        hideLoadingDialog()
        super.onDestroy()
        if (!compositeDisposable.isDisposed) {
            // clear() disposes every subscription added through addSubscription and addClick.
            compositeDisposable.clear()
        }
        EventBus.getDefault().unregister(this)
    }

    protected open fun addClick(view: View, listener: View.OnClickListener?) {
        // throttleFirst lets the first click through and drops the rest for 500 ms. For example,
        // taps at 0, 200 and 600 ms run the listener at 0 and at 600.
        val disposable = RxView.clicks(view)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { listener?.onClick(view) }
        compositeDisposable.add(disposable)
    }

    /**
     * 显示加载框
     */
    fun showLoadingDialog(message: String, cancelable: Boolean = true) {
        //创建加载框前先检测当前页面是否处于可用状态并且加载框是否已经显示
        if (isFinishing || isShowLoadingDialog()) {
            return
        }
        // The dialog is attached to whatever activity ActivityUtils reports on top, which need not
        // be this one. loadDialog still keeps the reference, so hiding it goes through this
        // activity.
        val topActivity = ActivityUtils.getTopActivity()
        loadDialog = LoadDialog.Builder(topActivity)
            .setMessage(message)
            .setCancelOutside(cancelable)
            .setCancelable(cancelable)
            .create()
        loadDialog!!.show()
    }

    /**
     * 隐藏加载框
     */
    fun hideLoadingDialog() {
        // The reference is kept after dismiss. isShowLoadingDialog therefore checks isShowing
        // rather than null before the next show builds a new dialog.
        if (loadDialog != null) {
            loadDialog!!.dismiss()
        }
    }

    /**
     * 加载框是否显示
     */
    private fun isShowLoadingDialog(): Boolean {
        return if (loadDialog == null) {
            false
        } else loadDialog!!.isShowing
    }

    /**
     * 是否自己提示
     * 检查权限
     */
    fun checkPermissions(
        permissionList: String,
        tip: String,
        compulsion: Boolean = true,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val isGranted = PermissionUtils.isGranted(permissionList)
        Timber.tag("tttt").i("是否搜奇：$isGranted")
        // If the permission is already granted, the callback gets true at once and no request is
        // made.
        if (isGranted) {
            if (callback != null) {
                callback(true)
            }
        } else {
            //先判断权限是否全部通过
            PermissionUtils.permission(permissionList)
                .callback { isAllGranted, _, deniedForever, denied ->
                    if (isAllGranted) {
                        if (callback != null) {
                            callback(true)
                        }
                    }
                    Timber.tag("fuck").i("fffff：全部同意：$isAllGranted")
                    Timber.tag("fuck").i("fffff：全部同意：$deniedForever")
                    Timber.tag("fuck").i("fffff：全部同意：$denied")
                }
                .rationale { _, shouldRequest ->
                    shouldRequest.again(true)
                    Timber.tag("fuck").i("fffff：rationale：")

                }
                .request()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent) {
        // A "showLoading" event shows the dialog only when isShowLoading is set, and makes it
        // non-cancelable, unlike the LiveEventBus route.
        when (event.msg) {
            "showLoading" -> {
                if (event.isShowLoading) {
                    showLoadingDialog(event.showTxt, false)
                }
            }
            "hideLoading" -> {
                hideLoadingDialog()
            }
        }
        Timber.tag("tttt").i("事件总线消息：%s", event)
    }

    /**
     * The empty TextWatcher methods let a subclass pass itself as a watcher and override only the
     * methods it needs.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, counts: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, counts: Int) {
    }
}
