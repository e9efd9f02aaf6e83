/*
 * Declares a listener interface for MultiData changes and an EditText extension that passes the
 * arguments of onTextChanged to a lambda.
 */
package com.welsavo.zgy.utils

import android.widget.EditText
import com.welsavo.zgy.repository.spu.MultiData

object ViewUtil {

    interface SkuMultiListener {
        fun onMultiChange(att: MultiData)
    }

    // 监听文本变化
    fun EditText.watchTextChanges(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        // Each call adds another watcher without removing earlier ones, so repeated calls make
        // every registered lambda fire.
        addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                listener.invoke(s, start, before, count)
            }
        })
    }
}
