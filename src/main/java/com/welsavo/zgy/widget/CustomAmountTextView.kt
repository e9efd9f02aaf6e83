/*
 * Shows a price string as a yen sign, an integer part and a two-digit decimal part, each in its
 * own absolute size, all in bold and in a chosen color. The constructor sets a default dark text
 * color, and every call to setAmountText replaces it.
 */
package com.welsavo.zgy.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.welsavo.zgy.R

class CustomAmountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(Color.parseColor("#222222"))
    }

    fun setAmountText(
        amount: String?,
        //默认文字大小 依次为"￥"、整数部分、小数部分的字体大小
        textSize: ArrayList<Int> = arrayListOf(10, 14, 12),
        @ColorRes textColor: Int = R.color.color_222,
    ) {
        setTextColor(ContextCompat.getColor(context, textColor))
        typeface = Typeface.DEFAULT_BOLD
        if (amount.isNullOrEmpty()) {
            setText("")
            return
        }

        // Only the first two dot-separated parts are read. For "12.5" the decimals "5" are padded
        // on the right to "5 " and then to "50". "3.14159" is cut to "14", and "7" gets "00". The
        // results are "￥12.50", "￥3.14" and "￥7.00".
        val amountList = amount.split(".")
        var premiumString = amountList[0]
        var pointString = "00"
        if (amountList.size > 1) {
            pointString = amountList[1]
        }
        if (pointString.length < 2) {
            pointString = String.format("%-2s", pointString)
            pointString = pointString.replace(' ', '0')
        } else if (pointString.length > 2) {
            pointString = pointString.substring(0, 2)
        }
        val text = "\uFFE5$premiumString.$pointString"
        val spannableString = SpannableString(text)

        // The spans need textSize to hold at least three entries, given in dip. The dot at index
        // premiumString.length + 1 gets no span, so it keeps the view's base size.
        spannableString.setSpan(
            AbsoluteSizeSpan(textSize[0], true),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // 设置"￥"的字体大小

        spannableString.setSpan(
            AbsoluteSizeSpan(textSize[1], true),
            1,
            premiumString.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // 设置整数部分的字体大小

        spannableString.setSpan(
            AbsoluteSizeSpan(textSize[2], true),
            premiumString.length + 2,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // 设置小数部分的字体大小

        setText(spannableString)
    }
}
