/*
 * Loading dialog made through a fluent Builder. The setters only record the message and two cancel
 * flags, and can be called in any order. create() then inflates the loading layout, puts the
 * message into its text view and applies both flags to a new LoadDialog with the LoadDialog style.
 * Each create() call builds a separate dialog, which the caller must still show.
 */
package com.cytefen.baselibrary.loading

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.cytefen.baselibrary.R

/**
 * 加载框
 */
class LoadDialog : Dialog {

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun show() {
        super.show()
        // The window exists once the dialog is shown; its attributes are read and assigned back
        // unchanged after super.show().
        val window = window!!
        val params = window.attributes
        window.attributes = params
    }

    class Builder(// 上下文
            private val context: Context) {
        /**
         * 提示框中的显示消息
         */
        private var message: String? = null
        /**
         * 是否显示点击空白处隐藏窗口
         */
        private var isCancelOutside: Boolean = false
        /**
         * 是否可取消，默认不可取消
         */
        private var isCancelable: Boolean = false

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        /**
         * 设置(点击Dialog以外区域)是否消失
         */
        fun setCancelOutside(isCancelOutside: Boolean): Builder {
            this.isCancelOutside = isCancelOutside
            return this
        }

        /**
         * 创建dialog
         */
        fun create(): LoadDialog {
            val view = View.inflate(context,
                    R.layout.layout_dialog_loading, null)
            val dialog = LoadDialog(context, R.style.LoadDialog)
            val tvMsg = view.findViewById<View>(R.id.tv_message) as TextView
            // If setMessage was never called, message is null and the text view shows empty text.
            tvMsg.text = message
            // Must come before setContentView, because Android rejects window feature requests
            // once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            dialog.setCancelable(isCancelable)
            dialog.setCanceledOnTouchOutside(isCancelOutside)
            return dialog
        }
    }

}
