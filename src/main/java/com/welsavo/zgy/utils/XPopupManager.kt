/*
 * Shows the app's modal popups through the XPopup library, one function per kind of dialog, always
 * on the activity currently at the top of the stack. Each function builds an XPopup.Builder with
 * its options, passes an anonymous popup view that names its layout and binds views in onCreate,
 * then calls show(). Button handlers either close the popup and then run the caller's lambda, or
 * run the lambda and then close, depending on the function. The object keeps no state between
 * calls; the only mutable state sits inside individual popup instances, such as the chat input's
 * dismissal guard.
 */
package com.welsavo.zgy.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.viewbinding.getBinding
import com.welsavo.zgy.R
import com.welsavo.zgy.commonAdapter.SheetAdapter
import com.welsavo.zgy.databinding.ItemChangedErpListBinding
import com.welsavo.zgy.databinding.LayoutBottomSheetBinding
import com.welsavo.zgy.databinding.LayoutCockpitSilderBinding
import com.welsavo.zgy.databinding.LayoutDialogAnalysisBinding
import com.welsavo.zgy.databinding.LayoutDialogDoubleBinding
import com.welsavo.zgy.databinding.LayoutDialogEpAssocBinding
import com.welsavo.zgy.databinding.LayoutDialogPrivacyBinding
import com.welsavo.zgy.databinding.LayoutDialogRegisterBinding
import com.welsavo.zgy.databinding.LayoutDialogTestBinding
import com.welsavo.zgy.databinding.LayoutSortSheetBinding
import com.welsavo.zgy.databinding.XpopChatInputBinding
import com.welsavo.zgy.databinding.XpopCockpitDemonstrationBinding
import com.welsavo.zgy.databinding.XpopSelectErpBottomBinding
import com.welsavo.zgy.databinding.XpopTerminateSuccessBinding
import com.welsavo.zgy.databinding.XpopTerminateUserLayoutBinding
import com.welsavo.zgy.databinding.XpopUpgradeBinding
import com.welsavo.zgy.repository.common.AppInfo
import com.welsavo.zgy.repository.common.DicData
import com.welsavo.zgy.repository.common.SysCodeData
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.welsavo.zgy.ui.cockpit.CockpitManager
import com.welsavo.zgy.ui.epCert.activity.EpMangerActivity
import com.welsavo.zgy.ui.login.LoginActivity
import com.welsavo.zgy.ui.spu.adapter.SpuSortAdapter
import com.welsavo.zgy.widget.RightSlideAnimator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.utils.DensityUtil
import com.cytefen.baselibrary.utils.GlideUtil
import java.io.File

/**
 * Every function starts by casting ActivityUtils.getTopActivity(), so callers need a foreground
 * activity and must call from the main thread, because the popups create and show views right
 * away.
 */
object XPopupManager {

    /**
     * 显示配置终止用户的弹窗。
     *
     * 用户点击“终止”按钮后将关闭弹窗并触发提供的confirmListener回调函数。
     * @param confirmListener 用户点击终止按钮后的回调函数，提供一个View参数。
     */
    fun showConfigTerminateUserPop(confirmListener: (View) -> Unit) {
        // 获取顶部Activity对象
        val activity = ActivityUtils.getTopActivity() as Context

        // 创建一个XPopup弹窗
        XPopup.Builder(activity)
            // 设置自定义视图布局并显示弹窗
            .asCustom(object : CenterPopupView(activity) {
                // 指定弹窗的布局文件ID
                override fun getImplLayoutId(): Int {
                    // The layout for the terminate confirmation has a cancel button and a
                    // terminate button, which are wired below.
                    return R.layout.xpop_terminate_user_layout
                }

                // 当弹窗创建时的回调方法
                override fun onCreate() {
                    super.onCreate()
                    // 使用ViewBinding获取弹窗内的视图组件
                    val viewBind = getBinding<XpopTerminateUserLayoutBinding>()

                    // 设置取消按钮的点击事件，关闭弹窗
                    viewBind.btnNoTerminate.setOnClickListener {
                        dismiss()
                    }

                    // 设置终止按钮的点击事件，关闭弹窗并执行回调函数
                    viewBind.btnTerminate.setOnClickListener {
                        // The popup is closed first and the caller's lambda runs afterwards, so
                        // anything the lambda shows appears after this dialog has started closing.
                        dismiss()
                        confirmListener.invoke(it!!)
                    }
                }
            }).show() // 显示弹窗
    }


    /**
     * 显示一个弹窗提示用户终止操作。
     *
     * @param confirmListener 在用户点击确认按钮时执行的回调方法。
     */
    fun showTerminateHintPop(confirmListener: ((View) -> Unit)? = null) {
        // 获取顶部Activity对象
        val activity = ActivityUtils.getTopActivity() as Context

        // 使用XPopup创建一个自定义的中心弹窗
        XPopup.Builder(activity)
            .isDestroyOnDismiss(false) // 关闭时不销毁弹窗
            .asCustom(object : CenterPopupView(activity) {
                // 指定弹窗的布局文件ID
                override fun getImplLayoutId(): Int {
                    // The layout for the message shown after an account is terminated, with a
                    // single confirm button.
                    return R.layout.xpop_terminate_success
                }

                // 当弹窗创建时的回调方法
                override fun onCreate() {
                    super.onCreate()
                    // 使用ViewBinding获取弹窗布局的视图绑定实例
                    val binding = XpopTerminateSuccessBinding.bind(popupContentView)
                    // 将三天后的删除时间格式化为字符串，并设置到相应的TextView中
                    val deleteTime = TimeUtils.millis2String(System.currentTimeMillis() + 259200000, "yyyy年MM月dd日 HH:mm")
                    // The deletion time is read from the device clock when the popup is created;
                    // 259200000 ms is 72 hours, so a popup opened at 09:30 on the 1st shows 09:30
                    // on the 4th in the pattern yyyy年MM月dd日 HH:mm.
                    binding.terminateSuccessTimeHint.text = "账号将在$deleteTime" + "彻底删除"
                    // 设置确认按钮的点击事件，调用回调函数并关闭弹窗
                    binding.btnConfirm.setOnClickListener {
                        // Here the callback runs before dismiss, the opposite order from the
                        // terminate confirmation, and a null listener just closes the popup.
                        confirmListener?.invoke(it!!)
                        dismiss()
                    }
                }
            }).show()
    }


    /**
     * 显示隐私政策弹窗
     *
     * 用户点击同意或不同意按钮后触发confirmListener回调，该回调接收被点击的View对象作为参数。
     * @param confirmListener 用户点击按钮时的回调函数
     */
    fun showPrivacyPop(confirmListener: ((View) -> Unit)? = null) {
        // 获取顶部的Activity
        val activity = ActivityUtils.getTopActivity() as Activity

        // 使用XPopup创建一个自定义的中心弹窗
        XPopup.Builder(activity)
            .isDestroyOnDismiss(false) // 设置弹窗不销毁，以便再次显示
            .asCustom(object : CenterPopupView(activity) {
                override fun getImplLayoutId(): Int {
                    // The privacy layout holds the message text and two buttons, agree and not
                    // agree.
                    return R.layout.layout_dialog_privacy
                }

                override fun onCreate() {
                    // The binding is made from popupImplView, and spanText must run before the
                    // user can read the text, because it fills tvContent.
                    super.onCreate()
                    // 获取ViewBinding实例
                    val binding = LayoutDialogPrivacyBinding.bind(popupImplView)

                    // 设置隐私政策文本及链接
                    spanText(binding)

                    // 设置同意按钮的点击事件
                    binding.tvAgree.setOnClickListener {
                        // Agree and not agree both call the same listener with the clicked view,
                        // so the caller has to tell the two choices apart by that view, for
                        // example by its id.
                        confirmListener?.invoke(it!!)
                        dismiss()
                    }

                    // 设置不同意按钮的点击事件
                    binding.tvNotAgree.setOnClickListener {
                        confirmListener?.invoke(it!!)
                        dismiss()
                    }
                }

                /**
                 * 设置隐私政策文本和链接
                 */
                private fun spanText(binding: LayoutDialogPrivacyBinding) {
                    // The clickable spans below are placed at fixed character offsets inside this
                    // literal, so any edit to the wording must also move the offsets in the
                    // setSpan calls.
                    val text = "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于:为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能《用户协议》《隐私政策》了解详细信息。如果你同意,请点击下面按钮开始接受我们的服务。"
                    // SpannableStringBuilder lets the two ClickableSpan objects be attached to
                    // parts of the plain string before it is handed to the TextView.
                    val ssb = SpannableStringBuilder(text)

                    // 定义用户协议的点击事件
                    val userAgreement = object : ClickableSpan() {
                        // Colours the link text with the app's main colour, removes the underline
                        // and clears the highlight background, so the link reads as coloured text.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(activity, R.color.app_main_color)
                            ds.isUnderlineText = false
                            ds.bgColor = ContextCompat.getColor(activity, com.cytefen.baselibrary.R.color.transparent)
                        }

                        override fun onClick(widget: View) {
                            // Tapping the user agreement span hands a fixed web page address to
                            // IntentUtil.routerWebActivity, with an empty third argument, from the
                            // activity captured when the popup was built.
                            IntentUtil.routerWebActivity(activity,"https://www.vendor.example/platform.html","")
                        }
                    }

                    // 定义隐私政策的点击事件
                    val privacyPolicy = object : ClickableSpan() {
                        // Draws the same way as the user agreement span, so both links look alike.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(activity, R.color.app_main_color)
                            ds.isUnderlineText = false
                            ds.bgColor = ContextCompat.getColor(activity, com.cytefen.baselibrary.R.color.transparent)
                        }

                        override fun onClick(widget: View) {
                            // Tapping the privacy span opens the privacy page through the same
                            // IntentUtil.routerWebActivity route.
                            IntentUtil.routerWebActivity(activity,"https://www.vendor.example/privacy.html","")

                        }
                    }

                    // 设置用户协议和隐私政策的文本高亮及点击事件
                    ssb.setSpan(userAgreement, 80, 86, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    // The user agreement covers offsets 80 to 86 and the privacy span starts
                    // exactly at 86 and ends at 92, so the two links sit side by side;
                    // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after a span's end become
                    // part of that span.
                    ssb.setSpan(privacyPolicy, 86, 92, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    // The spans only take effect once the builder itself is set as the text, and
                    // they stay inert unless the movement method below is installed.
                    binding.tvContent.text = ssb
                    // 设置TextView的移动方法，以便显示链接
                    binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                }

            }).show() // 显示弹窗
    }





    /**
     * 显示一个底部弹窗，允许用户从列表中选择一个企业进行选择。
     *
     * @param erpList 企业列表，包含待选择的企业信息。
     * @param erpId 当前企业ID。
     * @param selectErpEntity 用户选择企业后的回调函数，提供选中的企业实体作为参数，默认为null，表示不执行任何操作。
     */
    fun selectErpListBottomPop(erpList: List<ErpDetailData>, erpId: String, selectErpEntity: ((ErpDetailData) -> Unit)? = null) {

        // 获取顶部Activity对象
        val activity = ActivityUtils.getTopActivity() as Context

        // 使用XPopup库构建底部弹窗，并设置自定义内容
        XPopup.Builder(activity)
            .asCustom(object : BottomPopupView(activity) {


                // The adapter is a property of the popup, so the click listener in onCreate and
                // the bind callback use the same instance and the same items.
                val erpListAdapter = object : BaseBindingAdapter<ErpDetailData, ItemChangedErpListBinding>(erpList) {
                    // Items are bound from their own isSelect flag, so the highlight follows
                    // whatever flags the items carry when the list is drawn.
                    override fun convert(binding: ItemChangedErpListBinding, item: ErpDetailData?, position: Int) {
                        with(binding) {
                            erpName.text = item?.name
                            // A null item or a null-safe false flag hides the check mark, and the
                            // name is then drawn in the default font in #222222, while a selected
                            // item is bold and #E94559.
                            erpSelect.isVisible = item?.isSelect ?: false
                            erpName.typeface = if (item?.isSelect == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                            erpName.setTextColor(Color.parseColor(if (item?.isSelect == true) "#E94559" else "#222222"))
                        }
                    }
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.xpop_select_erp_bottom
                }

                override fun getMaxHeight(): Int {
                    // The sheet is capped at 600 dp converted to pixels, for example 1800 px on a
                    // screen with density 3, so a long company list scrolls inside the sheet.
                    return DensityUtil.dip2px(activity, 600f)
                }

                override fun onCreate() {
                    super.onCreate()
                    // 获取ViewBinding实例以绑定布局
                    val binding = getBinding<XpopSelectErpBottomBinding>()
                    // Only the adapter is set here; the layout manager is expected to come from
                    // the xpop_select_erp_bottom layout.
                    binding.erpRecycle.apply {
                        adapter = erpListAdapter
                    }

                    erpListAdapter.apply {
                        // A tap clears every selected flag, marks the tapped position, refreshes
                        // the list, closes the sheet and only then passes the tapped item to the
                        // callback, so exactly one item is flagged afterwards.
                        setOnItemClickListener { _, _, i ->
                            erpListAdapter.items.forEach {
                                if (it.isSelect) {
                                    it.isSelect = false
                                }
                            }
                            // The flag is written on the adapter's item object, so the new
                            // selection stays on the ErpDetailData objects after the sheet closes.
                            erpListAdapter.items[i].isSelect = true
                            erpListAdapter.notifyDataSetChanged()
                            dismiss()
                            // The item is read by index after dismiss, which stays valid because
                            // the click handler never changes the list itself.
                            selectErpEntity?.invoke(erpListAdapter.items[i])
                        }
                    }
                }

            }).show()

    }


    /**
     * 显示底部弹出框，提供选择列表，并处理选择结果。
     *
     * @param sheetList 可供选择的条目列表。
     * @param select 当前选择的条目，用于在界面上高亮显示。
     * @param confirmListener 选择确认后的回调函数，接收选中的条目作为参数。
     */
    fun showBottomSheetDialog(sheetList: List<SysCodeData>, select: String, confirmListener: ((SysCodeData) -> Unit)? = null) {
        // 获取顶部Activity对象
        val activity = ActivityUtils.getTopActivity() as Context

        // 构建并显示一个自定义的底部弹出框
        XPopup.Builder(activity).asCustom(object : BottomPopupView(activity) {

            override fun getImplLayoutId(): Int {
                // The layout holds the rcSheet list and a cancel text.
                return R.layout.layout_bottom_sheet
            }

            override fun onCreate() {
                super.onCreate()

                // 使用ViewBinding绑定布局文件
                val sheetBinding = LayoutBottomSheetBinding.bind(popupImplView)

                // 初始化RecyclerView的布局管理器和适配器
                val layoutManager = LinearLayoutManager(activity)
                // SheetAdapter receives the whole list and the current selection string at
                // construction time.
                val sheetAdapter = SheetAdapter(sheetList, select)
                sheetBinding.rcSheet.layoutManager = layoutManager
                sheetBinding.rcSheet.adapter = sheetAdapter

                // 设置RecyclerView条目的点击事件
                sheetAdapter.setOnItemClickListener { _, _, i ->
                    confirmListener?.invoke(sheetAdapter.getItem(i)!!)
                    // The listener gets the tapped item before the sheet closes; getItem returning
                    // null at that position would throw at the non-null assertion.
                    dismiss()
                }

                // 设置取消按钮的点击事件
                sheetBinding.sheetTvCancel.setOnClickListener {
                    // Cancel closes the sheet without calling confirmListener, so the caller gets
                    // no callback on cancel.
                    dismiss()
                }

            }
        }).show()
    }


    /**
     * 显示数据分析对话框。
     */
    fun showAnalysisDialog() {
        val activity = ActivityUtils.getTopActivity() as Context
        // isDestroyOnDismiss(false) is passed to XPopup so the popup view is not destroyed when
        // dismissed.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(false)
            .asCustom(object : CenterPopupView(activity) {

                override fun getImplLayoutId(): Int {
                    return R.layout.layout_dialog_analysis
                }

                override fun onCreate() {
                    super.onCreate()
                    val binding = LayoutDialogAnalysisBinding.bind(popupImplView)
                    binding.tvBtn.setOnClickListener {
                        // The target activity is looked up again at click time, so the analysis
                        // screen opens from whichever activity is on top then, not necessarily the
                        // one that showed the popup.
                        IntentUtil.routerDateAnalysis(
                            ActivityUtils.getTopActivity()
                        )
                        dismiss()
                    }
                    binding.tvStepOut.setOnClickListener {
                        // The step-out button only closes the popup, with nothing reported to any
                        // caller.
                        dismiss()
                    }

                }
            })
            .show() // 显示对话框
    }


    /**
     * 显示一个测试对话框
     * 该函数用于在当前活动中显示一个基于XPopup的中心弹出窗口
     */
    fun showTestDialog() {
        // 获取当前活动
        val context = ActivityUtils.getTopActivity() as Context
        // 创建并显示一个基于XPopup的中心弹出窗口
        XPopup.Builder(context).asCustom(object : CenterPopupView(context) {
            /**
             * 获取对话框布局的ID
             */
            override fun getImplLayoutId(): Int {
                return R.layout.layout_dialog_test
            }

            override fun onCreate() {
                super.onCreate()
                // The test layout has one clickable view and nothing else is bound.
                val binding = LayoutDialogTestBinding.bind(popupImplView)
                binding.tvTest.setOnClickListener {
                    // 点击事件处理，当用户点击测试按钮时，关闭弹出窗口
                    dismiss()
                }
            }
        }).show()
    }


    /**
     * 显示一个中心弹窗，用于引导用户管理企业和分析检查。
     *
     * @param confirmListener 当用户点击按钮时执行的监听器，参数为被点击的视图。
     */
    fun showInspectErpDialog(confirmListener: ((View) -> Unit)? = null) {
        // 获取顶部Activity对象
        val activity = ActivityUtils.getTopActivity() as Context
        // 使用XPopup来创建一个中心弹窗
        XPopup.Builder(activity)
            // 设置弹窗为自定义视图
            .asCustom(object : CenterPopupView(activity) {
                // 指定弹窗的布局文件
                override fun getImplLayoutId(): Int {
                    return R.layout.layout_dialog_ep_assoc
                }

                // 当弹窗创建时的回调方法
                override fun onCreate() {
                    super.onCreate()
                    // The enterprise association layout has two buttons that both lead to the same
                    // listener.
                    val binding = LayoutDialogEpAssocBinding.bind(popupImplView)
                    // 设置“管理企业”按钮的点击事件
                    binding.tvBtnMangerErp.setOnClickListener {
                        // As in the privacy popup, both buttons report through one listener, so
                        // the caller separates manage from analyse by the clicked view.
                        confirmListener?.invoke(it!!)
                        dismiss()  // 点击后关闭弹窗
                    }
                    // 设置“分析检查”按钮的点击事件
                    binding.tvBtnAnalysis.setOnClickListener {
                        confirmListener?.invoke(it!!)
                        dismiss()  // 点击后关闭弹窗
                    }
                }
            })
            .show()  // 显示弹窗
    }


    /**
     * 显示一个通用的对话框，可以自定义按钮的文字、对话框标题、内容以及点击事件的回调。
     *
     * @param content 对话框主要内容的文本。
     * @param cancelText 取消按钮的文本，默认为"取消"。
     * @param okText 确认按钮的文本，默认为"确定"。
     * @param title 对话框的标题文本，默认为空字符串。
     * @param cancelListener 取消按钮的点击事件回调，默认为null。
     * @param confirmListener 确认按钮的点击事件回调，默认为null。
     * @param dismissListener 对话框被关闭时的回调，默认为null。
     */
    fun showCommonDialog(
        content: String,
        cancelText: String = "取消",
        okText: String = "确定",
        title: String = "",
        cancelListener: ((View) -> Unit)? = null,
        confirmListener: ((View) -> Unit)? = null,
        dismissListener: ((Boolean) -> Unit)? = null
    ) {
        // The popup is created fresh on every call, so texts and listeners are bound once in
        // onCreate and never change afterwards.
        val activity = ActivityUtils.getTopActivity() as Context
        XPopup.Builder(activity)
            .asCustom(object : CenterPopupView(activity) {

                override fun getImplLayoutId(): Int {
                    return R.layout.layout_dialog_double
                }

                override fun onCreate() {
                    // Title, content and button texts come straight from the arguments; with the
                    // default empty title the title view is hidden.
                    super.onCreate()
                    // 使用ViewBinding来绑定布局
                    val binding = LayoutDialogDoubleBinding.bind(popupImplView)

                    // 设置对话框内容文本
                    binding.tvContent.text = content
                    // 设置取消按钮文本
                    binding.tvCancel.text = cancelText
                    // 设置确认按钮文本
                    binding.tvOk.text = okText
                    // 设置对话框标题文本
                    binding.tvTitle.text = title
                    // 根据标题是否为空来决定标题的显示与否
                    binding.tvTitle.isGone = title.isEmpty()

                    // 设置取消按钮的点击事件
                    binding.tvCancel.setOnClickListener {
                        // Order on cancel is the cancel listener first, then the overridden
                        // dismiss, which calls dismissListener with true before the popup closes.
                        cancelListener?.invoke(it!!)
                        dismiss()
                    }

                    binding.tvOk.setOnClickListener {
                        // Confirm follows the same order as cancel: confirmListener, then
                        // dismissListener(true), then the real close.
                        confirmListener?.invoke(it!!)
                        dismiss()
                    }
                }

                // 对话框被关闭时执行的回调
                override fun dismiss() {
                    // The overridden dismiss passes true to dismissListener on each call made
                    // through this popup, including both button handlers, so the flag never tells
                    // cancel from confirm.
                    dismissListener?.invoke(true)
                    super.dismiss()
                }
            })
            .show()
    }


    /**
     * 显示底部弹出框，基于指定的View进行定位。
     *
     * @param sheetList 列表数据，包含所有可选项。
     * @param select 当前选中的项，用于高亮显示。
     * @param view 指定的View，用于确定弹出框的位置。
     * @param confirmListener 选择确认后的回调监听器。
     */
    fun showBottomSheetAtView(sheetList: List<SysCodeData>, select: String, view: View, confirmListener: ((SysCodeData) -> Unit)? = null) {

        // 获取顶部Activity对象
        val activity = ActivityUtils.getTopActivity() as Context

        // 使用 XPopup 库创建一个自定义的部分遮罩底部弹出框
        XPopup.Builder(activity)
            .atView(view) // 将弹出框定位到指定的View
            .hasShadowBg(true) // 显示背景阴影
            .asCustom(object : PartShadowPopupView(activity) {
                // 覆盖获取实现布局文件ID的方法
                override fun getImplLayoutId(): Int {
                    // The sort layout holds the rcSort list that is filled below.
                    return R.layout.layout_sort_sheet
                }

                // The popup is anchored to the passed view with atView and a shadow background, so
                // it opens in relation to that view rather than at the screen bottom.
                override fun onCreate() {
                    super.onCreate()
                    // 初始化视图绑定
                    val sheetBinding = LayoutSortSheetBinding.bind(popupImplView)

                    // 初始化RecyclerView的布局管理器和适配器
                    val layoutManager = LinearLayoutManager(activity)
                    // SpuSortAdapter receives the selected value in its constructor, and the rows
                    // are supplied afterwards through submitList.
                    val sortAdapter = SpuSortAdapter(select)
                    sheetBinding.rcSort.layoutManager = layoutManager
                    // The adapter is attached before the list is submitted, so the rows appear
                    // once submitList delivers them.
                    sheetBinding.rcSort.adapter = sortAdapter

                    // 提交列表数据到适配器
                    sortAdapter.submitList(sheetList)

                    // 设置item点击事件
                    sortAdapter.setOnItemClickListener { _, _, i ->
                        dialog?.dismiss()
                        // Unlike showBottomSheetDialog, the close runs first and the callback
                        // second; a null item at the tapped position would throw at the non-null
                        // assertion.
                        confirmListener?.invoke(sortAdapter.getItem(i)!!)
                    }
                }

            }).show() // 显示弹出框
    }



    /**
     * 显示一个图片查看器，用于展示大图。
     * 该函数接受一个图片URL作为参数，使用XPopup库来显示一个图片查看器。
     *
     * @param url 图片的URL地址
     */
    fun showBigPictureDisplay(url: String) {
        // 获取当前活动的顶部Activity或上下文
        val context = ActivityUtils.getTopActivity() as Context
        // 创建一个ImageView用于显示图片
        val sourceView = ImageView(context)
        // 设置ImageView的宽度和高度为MATCH_PARENT，以适应弹出窗口
        sourceView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The ImageView built above is never added to a layout; it is only passed as the source
        // view argument, and the viewer shows the single url.
        XPopup.Builder(context)
            // 使用XPopup构建一个图片查看器
            .asImageViewer(sourceView, url, object : XPopupImageLoader {
                // Loading is delegated to GlideUtil with the activity context; position is not
                // used because only one url is shown.
                override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
                    // 使用GlideUtil加载图片到imageView中
                    GlideUtil.loadImage(context, uri, imageView)
                }

                override fun getImageFile(context: Context, uri: Any): File {
                    // 获取指定URI的图片文件，这里没有具体实现
                    TODO("Not yet implemented")
                }
            }).show()
    }


    /**
     * 显示驾驶舱的侧滑菜单。
     *
     * @param atView 触发侧滑菜单的视图。
     * @param selectMenu 选择菜单项时的回调函数，接收选中的菜单项。
     */
    fun showCockpitSliderMenu(parentMenuList:List<DicData>, atView: View, defaultHeight: Int? = 0, selectMenu: (String) -> Unit) {
        // 获取当前顶部的 Activity。
        val activity = ActivityUtils.getTopActivity() as Context
        // 使用 XPopup 库来创建一个自定义的侧滑菜单。
        XPopup.Builder(activity).popupPosition(PopupPosition.Left).atView(atView)
            .customAnimator(RightSlideAnimator()).hasShadowBg(false)
            .asCustom(object : BasePopupView(activity) {

                // 指定布局文件用于侧滑菜单的视图。
                override fun getPopupLayoutId(): Int {
                    // This popup extends BasePopupView and overrides getPopupLayoutId instead of
                    // getImplLayoutId, so its content view is the cockpit layout itself and is
                    // bound through popupContentView.
                    return R.layout.layout_cockpit_silder
                }

                override fun onCreate() {
                    // Placed with PopupPosition.Left and RightSlideAnimator, without a shadow
                    // background; this layout supplies its own dimmed dismiss area instead.
                    super.onCreate()
                    // 绑定布局文件到视图绑定类。
                    val binding = LayoutCockpitSilderBinding.bind(popupContentView)
                    // 设置菜单栏的布局参数。
                    val layoutParams = binding.cockpitRoot.layoutParams as FrameLayout.LayoutParams
                    // The menu fills the screen below defaultHeight: with a 2400 px screen and a
                    // defaultHeight of 200 the root is 2200 px tall with a 200 px top margin; a
                    // null defaultHeight throws at the non-null assertion.
                    layoutParams.height = ScreenUtils.getScreenHeight() - defaultHeight!!
                    layoutParams.width = ScreenUtils.getScreenWidth()
                    layoutParams.topMargin = defaultHeight
                    // The changed params are assigned back so the new size and margin take effect.
                    binding.cockpitRoot.layoutParams = layoutParams
                    binding.dismissRoot.isVisible = true
                    // The dismiss area fades from fully clear to 0.4 alpha over 2000 ms, giving
                    // the dimmed backdrop behind the menu.
                    ObjectAnimator.ofFloat(binding.dismissRoot, "alpha", 0f, 0.4f).apply {
                        duration = 2000
                    }.start()
                    // 设置点击事件，隐藏菜单栏。
                    binding.dismissRoot.setOnClickListener {
                        // Tapping the dimmed area closes the menu without calling selectMenu.
                        dismiss()
                    }
                    // The adapter comes from CockpitManager; on a pick the popup closes first and
                    // then selectMenu receives the picked value, with null turned into an empty
                    // string.
                    val adapter = CockpitManager.getCockpitMenuAdapter(parentMenuList) {
                        // 当选择一个菜单项时，隐藏弹窗并执行回调。
                        dismiss()
                        selectMenu(it.orEmpty())
                    }
                    // 设置 RecyclerView 的适配器。
                    binding.digitalCockpitRecycle.adapter = adapter



                }

                override fun dismiss() {
                    // The binding is not kept in a field, so dismiss binds the content view again
                    // to reach dismissRoot.
                    val binding = LayoutCockpitSilderBinding.bind(popupContentView)
                    // The dim area is hidden right away, before the close animation, so the
                    // backdrop does not linger while the menu slides out.
                    binding.dismissRoot.isInvisible = true
                    super.dismiss()
                }
            })
            .show() // 显示侧滑菜单。
    }

    /**
     * 显示聊天输入对话框。
     *
     * @param messageContent 要显示的消息内容，可选，默认为空字符串。
     * @param sendCallback 发送消息的回调函数。
     * @param cancelCallback 对话框关闭时的回调函数，提供是否点击了发送以及输入框内容。
     */
    fun showChatInputDialog(messageContent: String? = "", sendCallback: (String) -> Unit, cancelCallback: (Boolean, String) -> Unit) {
        // 获取顶部Activity对象
        val activity = ActivityUtils.getTopActivity() as Context

        // 使用XPopup库构建一个带有自定义视图的对话框
        XPopup.Builder(activity)
            .hasShadowBg(false)  // 禁用背景阴影
            .autoOpenSoftInput(true)  // 自动打开软键盘
            .autoFocusEditText(true)  // 自动聚焦编辑文本框
            .moveUpToKeyboard(true)  // 移动到键盘之上
            .asCustom(object : BottomPopupView(activity) {
                // Set in onCreate and read by the send handler and by dismiss; dismiss uses safe
                // calls because it may run while this is still null.
                private var binding: XpopChatInputBinding? = null  // 视图绑定对象
                // Becomes true on any tap of the send button, even when the text is empty, and is
                // passed as the first argument of cancelCallback.
                private var isClickSend = false  // 标记是否点击了发送按钮
                // Guards dismiss so the listener removal and cancelCallback run only once per
                // popup.
                private var isDismissed = false
                // Holds the window used for registering the keyboard listener, so dismiss
                // unregisters on the same window even if another activity is on top by then.
                private var inputWindow: Window? = null

                override fun getImplLayoutId(): Int {
                    // 获取布局文件ID
                    return R.layout.xpop_chat_input
                }

                override fun onCreate() {
                    super.onCreate()
                    // 初始化视图绑定对象
                    binding = XpopChatInputBinding.bind(popupImplView)
                    // 设置编辑文本框的初始内容
                    binding!!.editMessage.setText(messageContent)
                    // 设置编辑文本框的光标位置
                    binding!!.editMessage.setSelection(messageContent?.length ?: 0)

                    // 延迟显示软键盘
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Besides the builder's autoOpenSoftInput, the keyboard is requested again
                        // 100 ms later on the main looper, after onCreate has returned.
                        KeyboardUtils.showSoftInput(binding!!.editMessage)
                    }, 100)



                    // 设置软键盘可见性变化监听器
                    val topActivity = ActivityUtils.getTopActivity()
                    // The top activity is read once here, and its window is saved for the matching
                    // unregister call in dismiss.
                    inputWindow = topActivity.window
                    KeyboardUtils.registerSoftInputChangedListener(topActivity) {
                        // A keyboard height of zero or less means the keyboard has closed, so
                        // hiding the keyboard by any means also closes the input popup.
                        if (it <= 0) {
                            dismiss()
                        }
                    }

                    // 设置发送按钮的点击事件
                    binding!!.ivSendImage.setOnClickListener {
                        // The flag is set before the content check, so an empty send still reports
                        // true through cancelCallback.
                        isClickSend = true
                        // 获取编辑文本框的内容
                        val content = binding!!.editMessage.text.toString()
                        // Empty text skips sendCallback entirely; the popup closes and
                        // cancelCallback receives true with an empty string.
                        if (content.isEmpty()) {
                            // 如果内容为空，隐藏软键盘并关闭对话框
                            KeyboardUtils.hideSoftInput(binding!!.editMessage)
                            dismiss()
                            return@setOnClickListener
                        }

                        // 调用发送回调函数
                        sendCallback.invoke(content)
                        // 隐藏软键盘并关闭对话框
                        KeyboardUtils.hideSoftInput(binding!!.editMessage)
                        // Hiding the keyboard can also trigger the keyboard listener's dismiss;
                        // the isDismissed guard makes the second call return at once.
                        dismiss()
                    }

                }

                override fun dismiss() {
                    // Reaching dismiss a second time, from the send button and the keyboard
                    // listener, returns here, so cancelCallback never fires twice.
                    if (isDismissed) return
                    isDismissed = true
                    // The listener is removed before the callback so a keyboard change during
                    // closing cannot call dismiss again.
                    inputWindow?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
                    // 在对话框关闭时调用取消回调函数
                    cancelCallback.invoke(isClickSend, (binding?.editMessage?.text.toString()))
                    // The real close runs last, after the caller has been told whether send was
                    // tapped and what the box held.
                    super.dismiss()
                }
            }).show()  // 显示对话框
    }


    /**
     * 显示注册引导对话框。
     *
     * 该函数用于在应用中显示一个注册引导的对话框，提供登录和取消选项。
     */
    fun showRegisterPop() {
        // 获取当前顶部的Activity，用于显示对话框
        val activity = ActivityUtils.getTopActivity() as Activity
        // 使用XPopup库创建一个中心弹出窗,并设置其布局和点击事件
        XPopup.Builder(activity)

            .asCustom(object : CenterPopupView(activity) {
                override fun getImplLayoutId(): Int {
                    // 指定弹出窗的布局文件
                    return R.layout.layout_dialog_register
                }

                override fun onCreate() {
                    super.onCreate()
                    // 初始化视图绑定类
                    val binding = LayoutDialogRegisterBinding.bind(popupImplView)

                    // 为登录按钮设置点击事件，点击后启动LoginActivity并关闭当前对话框
                    binding.tvLogin.setOnClickListener {
                        // The login screen is started from the activity captured when the popup
                        // was shown, then the popup closes.
                        activity.startActivity(Intent(activity, LoginActivity::class.java))
                        dismiss()

                    }
                    binding.tvCancel.setOnClickListener {
                        // Cancel closes the popup and reports nothing to any caller.
                        dismiss()
                    }
                }
            })
            .show()
    }


    /**
     * 显示驾驶舱的演示页面
     * 该函数使用XPopup库创建一个中心弹出窗口，用于展示驾驶舱的功能演示
     */
    fun showCockpitDemonstration() {
        // 获取当前顶层活动
        val activity = ActivityUtils.getTopActivity() as Context
        // 创建并显示一个带有自定义布局的中心弹出窗口
        XPopup.Builder(activity)
            .asCustom(object : CenterPopupView(activity) {
                /**
                 * 获取弹出窗口布局文件的ID
                 * @return 弹出窗口的布局文件ID
                 */
                override fun getImplLayoutId(): Int {
                    // The demonstration layout has a view-demo button and an affiliated enterprise
                    // text.
                    return R.layout.xpop_cockpit_demonstration
                }

                /**
                 * 当弹出窗口创建时调用此方法
                 * 用于初始化视图和设置点击监听器
                 */
                override fun onCreate() {
                    super.onCreate()
                    // 绑定弹出窗口的视图
                    val bind = XpopCockpitDemonstrationBinding.bind(popupImplView)
                    // 设置查看演示按钮的点击事件
                    bind.lookDemonstrationBtn.setOnClickListener {
                        // 当点击查看演示按钮时，关闭弹出窗口
                        dismiss()
                    }
                    // 设置隶属企业文本的点击事件，从当前顶层活动打开企业管理页
                    bind.affiliatedEnterpriseText.setOnClickListener {
                        // This handler does not dismiss, so the popup stays open while the
                        // enterprise management screen is started from whatever activity is on top
                        // at click time.
                        val topActivity = ActivityUtils.getTopActivity()
                        topActivity.startActivity(Intent(topActivity, EpMangerActivity::class.java))
                    }
                }
            }).show()
    }


    /**
     * 显示升级版本的弹出窗口。
     *
     * 此函数根据是否为强制升级以及应用信息来显示不同的弹出窗口，提供用户升级版本的选择。
     *
     * @param appInfo 包含应用升级信息的对象，如版本号、更新内容等。
     * @param isMust 布尔值，指示是否为强制升级，如果为true，则用户无法取消升级。
     * @param update 更新回调函数，当用户点击升级按钮时调用此函数执行升级操作。
     */
    fun showUpgradePop(appInfo: AppInfo, isMust: Boolean, update: (View) -> Unit) {

        // 获取顶部的活动上下文
        val activity = ActivityUtils.getTopActivity() as Context

        // Touches outside the popup do not close it, so only its own buttons end it.
        XPopup.Builder(activity).dismissOnTouchOutside(false) // 设置点击外部不关闭
            .asCustom(object : CenterPopupView(activity) {

                // 指定弹窗的布局文件
                override fun getImplLayoutId(): Int {
                    return R.layout.xpop_upgrade
                }

                override fun onCreate() {
                    super.onCreate()

                    // 使用ViewBinding类绑定视图
                    val binding = XpopUpgradeBinding.bind(popupImplView)

                    // 设置版本号显示
                    binding.tvVersion.text = "v${appInfo.versionNo}"

                    // 设置更新内容显示
                    binding.tvContent.text = appInfo.updateDescription

                    // 根据是否为强制升级，调整取消按钮的可见性
                    if (isMust) {
                        // In forced mode the cancel text and the close icon are hidden, leaving
                        // the upgrade button as the only visible control that closes the popup.
                        binding.tvNo.isGone = true
                        binding.tvContent.text = appInfo.updateDescription
                        binding.tvBtnUpgrade.text = "立即安装"
                        binding.ivDelete.isGone = true
                    } else {
                        // In optional mode both ways out are shown, and the button reads 立即升级
                        // instead of 立即安装.
                        binding.tvNo.isVisible = true
                        binding.ivDelete.isVisible = true
                        binding.tvBtnUpgrade.text = "立即升级"
                    }

                    // 设置取消按钮的点击事件
                    binding.tvNo.setOnClickListener {
                        dismiss() // 关闭弹窗
                    }

                    // 设置升级按钮的点击事件
                    binding.tvBtnUpgrade.setOnClickListener {
                        // The update lambda runs before the popup closes, so it gets the clicked
                        // view while the dialog is still on screen.
                        update(it!!) // 执行升级操作
                        dismiss() // 关闭弹窗
                    }

                    // 设置删除图标的点击事件
                    binding.ivDelete.setOnClickListener {
                        // The close icon behaves exactly like the cancel text and never calls
                        // update.
                        dismiss() // 关闭弹窗
                    }

                }

            }).show()
    }


}
