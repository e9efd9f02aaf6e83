/*
 * Collects a six-character verification code. Typing goes into the etCode field, and after every
 * change showUi copies each character into its own box, enabling filled boxes and clearing and
 * disabling the rest. The delete key is intercepted and trims one character through setText, so it
 * follows the same watcher path. When the text is exactly six characters long, the registered
 * OnInputListener receives the whole code.
 */
package com.welsavo.zgy.components.login

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.welsavo.zgy.databinding.LayoutPhoneCodeBinding

class CaptchaLayout : RelativeLayout {

    /**
     * Callback that receives the code each time the input fills every box.
     */
    interface OnInputListener {
        fun onSuccess(code: String)
    }

    constructor(context: Context?) : super(context) {
        context?.let { init(it) }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        context?.let { init(it) }
    }

    private lateinit var bindView: LayoutPhoneCodeBinding
    /**
     * Boxes in display order, where index i shows the i-th character of the input.
     */
    private val textList = mutableListOf<TextView>()
    private var onInputListener: OnInputListener? = null

    private fun init(context: Context) {
        bindView = LayoutPhoneCodeBinding.inflate(LayoutInflater.from(context))
        addView(bindView.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Clearing first keeps the list at exactly six boxes, in the order that showUi maps to
        // character positions.
        textList.clear()
        textList.apply {
            add(bindView.tvCode1)
            add(bindView.tvCode2)
            add(bindView.tvCode3)
            add(bindView.tvCode4)
            add(bindView.tvCode5)
            add(bindView.tvCode6)
        }
        bindView.etCode.requestFocus()
        initEvent()
    }

    private fun initEvent() {

        bindView.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                showUi(s.toString())
                // Keeps the cursor at the end, so new characters are appended and deletion trims
                // from the end.
                bindView.etCode.setSelection(s.length)
            }
        })

        // The delete key removes the last entered digit and is always consumed
        bindView.etCode.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val s = bindView.etCode.text.toString()
                if (s.isNotEmpty()) {
                    // setText fires afterTextChanged, so the boxes refresh through showUi without
                    // a separate call.
                    bindView.etCode.setText(s.dropLast(1))
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun showUi(inputCode: String) {
        val list = inputCode.toMutableList()
        textList.forEachIndexed { index, view ->
            if (index < list.size) {
                view.text = list[index].toString()
                view.isEnabled = true
            } else {
                view.text = ""
                view.isEnabled = false
            }
        }
        // For example, "12345" leaves the sixth box empty and disabled with no callback, while
        // "123456" fills all six boxes and reports the code. Only an exact length of six fires it.
        if (list.size == textList.size) {
            onInputListener?.onSuccess(inputCode)
        }
    }

    fun setOnInputListener(onInputListener: OnInputListener) {
        this.onInputListener = onInputListener
    }
}
