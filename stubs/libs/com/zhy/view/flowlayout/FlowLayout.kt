// Stand-in for FlowLayout (com.zhy.view.flowlayout), which no registry serves: the wrapping
// layout under TagFlowLayout, with only what this app uses.
package com.zhy.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right in rows, starting a new row when the next child would
 * pass the right edge; each row is as tall as its tallest child. Children keep their margins.
 */
open class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var width = 0
        var height = 0
        var lineWidth = 0
        var lineHeight = 0
        forEachVisible { child, lp ->
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                width = maxOf(width, lineWidth)
                height += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
        }
        width = maxOf(width, lineWidth) + paddingLeft + paddingRight
        height += lineHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(maxOf(width, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(maxOf(height, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = width - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var lineHeight = 0
        forEachVisible { child, lp ->
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            if (x > 0 && x + w > maxWidth) {
                x = 0
                y += lineHeight
                lineHeight = 0
            }
            // Each row here starts at the left padding, since this stub reads no attributes of its
            // own; the library's FlowLayout reads a tag_gravity attribute to place its rows left,
            // centred or right.
            val left = paddingLeft + x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
    }

    private inline fun forEachVisible(action: (View, MarginLayoutParams) -> Unit) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) action(child, child.layoutParams as MarginLayoutParams)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
