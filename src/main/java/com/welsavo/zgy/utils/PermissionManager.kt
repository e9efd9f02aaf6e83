/*
 * Checks Android runtime permissions and requests them through PermissionUtils, showing an
 * explanation popup at the top of the screen while the system prompt is open.
 * inspectAndRequestPermission returns true through the callback as soon as every permission is
 * already granted. Otherwise it reads a stored flag keyed by the first permission in the array.
 * Once an earlier denial has set that flag, the method shows a dialog that leads to the app's
 * settings page and does not request again. Nothing here clears the flag, so after one denial each
 * later call takes the settings path. Both popups are built on ActivityUtils.getTopActivity(), so
 * they need an activity in the foreground.
 */
package com.welsavo.zgy.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.cytefen.baselibrary.R
import com.cytefen.baselibrary.databinding.XpopBottomPermissBinding
import com.cytefen.baselibrary.utils.PersistUtils

/**
 * desc : 权限工具
 */
object PermissionManager {

    /**
     * The check returns a plain Boolean, so the callback runs at once on the caller's thread
     * rather than later.
     */
    fun permissionIsGranted(permissions: String, grantedCallback: (isGranted: Boolean) -> Unit) {
        grantedCallback(PermissionUtils.isGranted(permissions))
    }

    fun inspectAndRequestPermission(
        permissions: Array<String>,
        tipsTitle: String,
        tipsContent: String,
        grantedCallback: (isGranted: Boolean) -> Unit
    ) {
        // The spread operator passes the array as varargs, and the result is true only when every
        // listed permission is granted.
        if (PermissionUtils.isGranted(*permissions)) {
            grantedCallback.invoke(true)
            return
        }

        // The flag's key is only the first permission string, so two arrays that start with the
        // same entry share one flag; comparing with true treats a missing value as never denied.
        if (PersistUtils.getDataForLocal<Boolean>(permissions[0]) == true) {
            XPopupManager.showCommonDialog(
                "$tipsTitle ： 你已拒绝该权限，" + tipsContent + "，是否跳转到权限设置，开启该权限？",
                confirmListener = {
                    // 如果用户拒绝去设置，则引导用户去设置里面添加
                    val topActivity = ActivityUtils.getTopActivity()
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    val uri = Uri.fromParts("package", topActivity.packageName, null)
                    intent.data = uri
                    topActivity.startActivity(intent)
                }
            )
            // grantedCallback gets false on this path, whichever button the user picks.
            grantedCallback.invoke(false)
            return
        }

        // The explanation popup opens before the request, so it shows alongside the system prompt;
        // the callback dismisses it on both grant and denial.
        val view = permissionInstructions(tipsTitle, tipsContent)
        PermissionUtils.permission(*permissions).callback { isGranted, _, deniedForever, denied ->
            view.dismiss()
            LogUtils.d("PermissionUtils ==> isGranted : $isGranted deniedForever: $deniedForever denied: $denied")
            // A denial stores the flag and sends false.
            if (isGranted) {
                grantedCallback.invoke(true)
            } else {
                // 被拒绝后记录，下次直接引导去设置
                PersistUtils.put(permissions[0], true)
                grantedCallback.invoke(false)
            }
        }.request()
    }

    /**
     * 权限说明
     */
    private fun permissionInstructions(title: String, content: String): BasePopupView {
        // The top activity is the popup's context, so the popup is attached to whatever screen is
        // in front when the request starts.
        val activity = ActivityUtils.getTopActivity() as Context
        val popupView: BasePopupView =
            XPopup.Builder(activity)
                .hasShadowBg(true)
                .popupPosition(PopupPosition.Top)
                .borderRadius(16f)
                .positionByWindowCenter(true)
                .asCustom(object : PositionPopupView(activity) {
                    override fun getImplLayoutId(): Int = R.layout.xpop_bottom_permiss

                    // Setting the minimum width to the screen width lets onCreate narrow the
                    // content with margins rather than with the popup's own width.
                    override fun getMinimumWidth(): Int {
                        return ScreenUtils.getScreenWidth()
                    }

                    override fun onCreate() {
                        super.onCreate()
                        val binding = XpopBottomPermissBinding.bind(popupImplView)
                        val layoutParams =
                            binding.permissionRootView.layoutParams as FrameLayout.LayoutParams
                        // On a 1080 px screen at density 3, the width is 1080 − 180 = 900 px, and
                        // the 90 px left margin centres it with 90 px spare on each side.
                        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)
                        layoutParams.topMargin = SizeUtils.dp2px(60f)
                        layoutParams.leftMargin = SizeUtils.dp2px(30f)
                        binding.permissionRootView.layoutParams = layoutParams

                        binding.permissionTitle.text = title
                        binding.permissionContent.text = content
                    }
                })

        // The popup is shown here and then returned, so the request callback can dismiss this same
        // instance.
        popupView.show()
        return popupView
    }
}
