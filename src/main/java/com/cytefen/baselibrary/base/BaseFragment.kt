/*
 * Base Fragment that inflates a VB binding from its generic type argument and then runs subclass
 * setup in a fixed order once the view exists: initView, initData, initListener, then the optional
 * netHandler hook. Clicks registered through addClick are throttled and held in a
 * CompositeDisposable that is cleared in onDestroyView. checkPermissions wraps an XXPermissions
 * request.
 */
package com.cytefen.baselibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.cytefen.baselibrary.loading.LoadDialog
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    private val compositeDisposable = CompositeDisposable()
    private var loadDialog: LoadDialog? = null

    private var hasLoadData = false

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()


    open fun netHandler() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = ViewBindingUtil.inflateWithGeneric(
            this,
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
        netHandler()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose so click subscriptions work again when the view is recreated
        compositeDisposable.clear()
    }

    protected fun addClick(view: View, onClickListener: View.OnClickListener?) {
        // throttleFirst passes the first click and drops later ones within 1200 ms, so taps at 0
        // ms and 500 ms fire once, while a tap at 1300 ms fires again.
        compositeDisposable.add(
            RxView.clicks(view).throttleFirst(1200, TimeUnit.MILLISECONDS)
                .subscribe {
                    onClickListener?.onClick(view)
                }
        )
    }

    /**
     * 权限请求判断
     */
    fun checkPermissions(
        permissionList: List<String>,
        compulsion: Boolean = true,
        callback: ((Boolean) -> Unit)? = null
    ) {
        XXPermissions.with(requireActivity())
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // allGranted is false when only part of the list was granted, and nothing here
                    // calls the callback from onDenied, so a request where every permission is
                    // denied never reaches it.
                    if (callback != null) {
                        callback(allGranted)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    if (compulsion) {
                        showDialog(permissions)
                    }
                }
            })
    }

    private fun showDialog(permissions: MutableList<String>) {

    }
}
