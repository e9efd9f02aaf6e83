// Stand-in for LabelsView (com.donkingliang.labels), which no registry serves: only the member
// this app calls (setLabels with a text provider).
package com.donkingliang.labels

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Shows a list of items as text labels laid out left to right in wrapping rows, with a small
 * gap between labels and between rows.
 */
class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /** Gives the text of a label and may style its [label] view. */
    fun interface LabelTextProvider<T> {
        fun getLabelText(label: TextView, position: Int, data: T): CharSequence?
    }

    private val gap = dp(8f)

    /** Replaces the labels with one TextView per item of [labels], its text from [provider]. */
    fun <T> setLabels(labels: List<T>?, provider: LabelTextProvider<T>) {
        removeAllViews()
        labels?.forEachIndexed { position, data ->
            val label = TextView(context)
            label.setPadding(dp(8f), dp(3f), dp(8f), dp(3f))
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            label.text = provider.getLabelText(label, position, data)
            addView(label)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var width = 0
        var height = 0
        var x = 0
        var lineHeight = 0
        for (child in visibleChildren()) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                height += lineHeight + gap
                x = 0
                lineHeight = 0
            }
            x += child.measuredWidth
            width = maxOf(width, x)
            x += gap
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + lineHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = width - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var lineHeight = 0
        for (child in visibleChildren()) {
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += lineHeight + gap
                x = 0
                lineHeight = 0
            }
            child.layout(paddingLeft + x, y, paddingLeft + x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + gap
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }

    private fun visibleChildren(): List<View> =
        (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
