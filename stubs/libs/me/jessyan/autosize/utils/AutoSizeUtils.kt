// Stand-in for AndroidAutoSize's AutoSizeUtils (me.jessyan.autosize.utils), which no registry
// serves: only the member this app calls.
package me.jessyan.autosize.utils

import android.content.Context
import android.util.TypedValue

/** Unit conversion against the context's display metrics. */
object AutoSizeUtils {
    /** [value] dp in pixels, rounded to the nearest pixel. */
    @JvmStatic
    fun dp2px(context: Context, value: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics) + 0.5f).toInt()
}
