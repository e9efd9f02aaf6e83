// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), which no registry
// serves: a plain working wheel (the app's time-picker layout declares three of them).
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical wheel of the adapter's items: five rows, the middle one (between two lines) being
 * the current item. Dragging and flinging scroll it, a tap on a row scrolls that row to the
 * middle, and it always comes to rest on a row, then reports that row's index to the listener
 * when it changed.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var adapter: WheelAdapter<*>? = null
    private var listener: OnItemSelectedListener? = null
    private var currentItem = 0

    /** Scroll position in pixels: the current item is at currentItem * itemHeight. */
    private var position = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    private val itemHeight = paint.textSize * 2.2f
    private val scroller = OverScroller(context)
    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            scroller.forceFinished(true)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            position = (position + dy).coerceIn(0f, maxPosition())
            invalidate()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            scroller.fling(0, position.toInt(), 0, -vy.toInt(), 0, 0, 0, maxPosition().toInt())
            postInvalidateOnAnimation()
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val rows = ((e.y - height / 2f) / itemHeight).roundToInt()
            scrollToItem(indexAt(position) + rows)
            return true
        }
    })

    fun setAdapter(adapter: WheelAdapter<*>?) {
        this.adapter = adapter
        setCurrentItem(currentItem)
        requestLayout()
    }

    fun getAdapter(): WheelAdapter<*>? = adapter

    /** Jumps to [index] (kept within the items) without reporting it. */
    fun setCurrentItem(index: Int) {
        scroller.forceFinished(true)
        currentItem = index.coerceIn(0, maxOf(0, count() - 1))
        position = currentItem * itemHeight
        invalidate()
    }

    fun getCurrentItem(): Int = currentItem

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    private fun count() = adapter?.getItemsCount() ?: 0

    private fun maxPosition() = maxOf(0, count() - 1) * itemHeight

    private fun indexAt(pos: Float) = (pos / itemHeight).roundToInt().coerceIn(0, maxOf(0, count() - 1))

    private fun scrollToItem(index: Int) {
        val target = index.coerceIn(0, maxOf(0, count() - 1)) * itemHeight
        scroller.startScroll(0, position.toInt(), 0, (target - position).roundToInt(), 250)
        postInvalidateOnAnimation()
    }

    /** Comes to rest on the nearest row and reports it when it differs from the last one. */
    private fun settle() {
        val index = indexAt(position)
        if (abs(position - index * itemHeight) >= 1f) {
            scrollToItem(index)
            return
        }
        position = index * itemHeight
        // Reports only when the index changed, and does so at once, while the library's wheel
        // posts the selected index after a short delay each time its scroll ends.
        if (index != currentItem && count() > 0) {
            currentItem = index
            listener?.onItemSelected(index)
        }
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            position = scroller.currY.toFloat()
            postInvalidateOnAnimation()
            if (scroller.isFinished) settle()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = gestures.onTouchEvent(event)
        val action = event.actionMasked
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished) {
            settle()
        }
        return handled || super.onTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val adapter = adapter
        val widest = (0 until count()).maxOfOrNull { paint.measureText(adapter?.getItem(it).toString()) } ?: 0f
        setMeasuredDimension(
            resolveSize(widest.toInt() + paddingLeft + paddingRight + itemHeight.toInt(), widthMeasureSpec),
            resolveSize((itemHeight * VISIBLE_ROWS).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    /**
     * Draws flat rows that fade with distance, while the library's wheel draws its rows as if on a
     * turning drum, squeezed toward the edges.
     */
    override fun onDraw(canvas: Canvas) {
        val adapter = adapter ?: return
        val centerY = height / 2f
        val centerX = width / 2f
        paint.color = Color.LTGRAY
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, paint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, paint)
        val first = ((position - centerY) / itemHeight).toInt() - 1
        val last = ((position + centerY) / itemHeight).toInt() + 1
        for (index in maxOf(0, first)..minOf(count() - 1, last)) {
            val rowCenter = centerY + index * itemHeight - position
            val distance = abs(rowCenter - centerY) / itemHeight
            paint.color = if (distance < 0.5f) Color.DKGRAY else Color.GRAY
            paint.alpha = (255 * (1f - distance / (VISIBLE_ROWS / 2 + 1))).toInt().coerceIn(0, 255)
            val baseline = rowCenter - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(adapter.getItem(index).toString(), centerX, baseline, paint)
        }
        paint.alpha = 255
    }

    private companion object {
        /**
         * This stub always shows five rows, while the library's wheel shows eleven by default and
         * setItemsVisibleCount can change that.
         */
        const val VISIBLE_ROWS = 5
    }
}
