package com.cytefen.baselibrary.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.cytefen.baselibrary.BaseLibInit

/**
 * Toasts on the application context, so they outlive the screen that shows them. A call from a
 * background thread is posted to the main thread.
 */
object ToastUtils {

    fun longToast(msg: String) {
        show(msg, Toast.LENGTH_LONG)
    }

    /**
     * Any value is shown through its toString().
     */
    fun shortToast(msg: Any) {
        show(msg.toString(), Toast.LENGTH_SHORT)
    }

    private fun show(text: String, duration: Int) {
        val context = BaseLibInit.getContext()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, duration).show() }
        }
    }
}
