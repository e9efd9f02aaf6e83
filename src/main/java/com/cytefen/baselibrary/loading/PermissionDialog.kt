/*
 * Builds and returns a modal, centered dialog that shows the given text with OK and cancel
 * buttons, without showing it; the caller must call show(). OK runs the optional listener and then
 * dismisses the dialog, while cancel only dismisses it.
 */
package com.cytefen.baselibrary.loading

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.cytefen.baselibrary.R
import com.cytefen.baselibrary.utils.DisplayUtils

/**
 * 权限对话框
 */
object PermissionDialog {

    /**
     *   权限弹窗
     */
    fun showPermissionDialog(activity: Activity, listener: DialogOnclick? = null, list: String): Dialog {

        val dialog = Dialog(activity, R.style.LoadDialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Outside touches and the back key are both disabled, so the user can close the dialog
        // only with its two buttons.
        dialog.setCancelable(false)
        val inflate = View.inflate(activity, R.layout.layout_dialog_permission, null)
        dialog.setContentView(inflate)

        dialog.window!!.let { window ->
            val params = window.attributes
            params.gravity = Gravity.CENTER
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The dialog spans the full width minus 50dp of padding on each side, converted to
            // pixels for the current density.
            window.decorView.setPadding(DisplayUtils.dip2px(50f), 0, DisplayUtils.dip2px(50f), 0)
            window.attributes = params

            // Views are looked up through the window, which works because setContentView has
            // already run.
            val tv_content = window.findViewById<TextView>(R.id.tv_content)

            val tv_btn_ok = window.findViewById<TextView>(R.id.tv_btn_ok)
            val tv_btn_cancel = window.findViewById<TextView>(R.id.tv_btn_cancel)

            tv_content.text = list

            tv_btn_ok.setOnClickListener {
                listener?.onClickComplete()
                dialog.dismiss()
            }
            tv_btn_cancel.setOnClickListener {
                dialog.dismiss()
            }
        }

        return dialog
    }


    interface DialogOnclick {
        fun onClickComplete()
    }

}
