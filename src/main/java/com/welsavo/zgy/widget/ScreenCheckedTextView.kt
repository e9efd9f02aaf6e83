/*
 * A TextView switched between selected and unselected looks. select sets the background, the bold
 * typeface and the text color. When unselected, the two date fields also get their placeholder
 * text back.
 */
package com.welsavo.zgy.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.welsavo.zgy.R

class ScreenCheckedTextView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    var isChecked = false

    /**
     * Called with no argument, it redraws the current isChecked state. Setting isChecked by itself
     * does not change how the view looks.
     */
    fun select(isSelect: Boolean = isChecked) {
        isChecked = isSelect
        setBackgroundResource(
            if (isSelect) R.drawable.shape_ffeded_corner_4 else R.drawable.shape_f5_corner_4
        )
        setTypeface(if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        // When unselected, a view tagged "selectTime" uses color_ccc and any other view uses
        // color_222.
        val color = if (tag == "selectTime") R.color.color_ccc else R.color.color_222
        setTextColor(resources.getColor(if (isSelect) R.color.color_e94559 else color, resources.newTheme()))
        if (!isSelect) {
            when (id) {
                R.id.screenDateStart -> text = "开始时间"
                R.id.screenDateEnd -> text = "结束时间"
            }
        }
    }
}
