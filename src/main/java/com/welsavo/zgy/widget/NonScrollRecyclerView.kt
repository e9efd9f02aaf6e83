/*
 * Stops a list that uses a vertical LinearLayoutManager from scrolling by touch. Once a drag moves
 * past the touch slop, the list takes the gesture from its children and then consumes only MOVE
 * events, passing none to RecyclerView. Other layout managers and orientations keep the default
 * behavior.
 */
package com.welsavo.zgy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class NonScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var lastTouchY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if(e == null) {
            return false
        }
        val layoutManager = layoutManager
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == VERTICAL) {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> lastTouchY = e.y

                    MotionEvent.ACTION_MOVE -> {
                        // Only the vertical distance from the DOWN point counts. With a slop of 16
                        // px, a 20 px drag is intercepted and a 10 px one is left to the child.
                        val dy = abs(e.y - lastTouchY)
                        if (dy > touchSlop) {
                            return true
                        }
                    }
                }
                return false
            }
        }

        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        val layoutManager = layoutManager
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == VERTICAL) {
                return e?.action == MotionEvent.ACTION_MOVE
            }
        }

        return super.onTouchEvent(e)
    }

    private val touchSlop: Int
        private get() = ViewConfiguration.get(context).scaledTouchSlop
}
