/*
 * Lets an image view be dragged anywhere by finger and snaps it to the nearer side edge on
 * release, while a press without movement is delivered as a click. DOWN records the offset between
 * finger and view. Each MOVE repositions the view with a zero-length animation. UP either animates
 * the snap or calls performClick. Every event is consumed.
 */
package com.welsavo.zgy.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils

@SuppressLint("ClickableViewAccessibility")
class DraggableFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Offset between the finger's raw screen position and the view's x/y, kept so the view does
     * not jump under the finger while dragging.
     */
    private var dX: Float = 0f
    private var dY: Float = 0f
    private var initialX: Float = 0f
    private var initialY: Float = 0f
    private var isDragging: Boolean = false
    private var isClickTriggered: Boolean = false

    /**
     * Screen size is read once at construction, and the snap targets are computed from these
     * values.
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    init {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        setBackground(null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = event.rawX
                initialY = event.rawY
                dX = event.rawX - x
                dY = event.rawY - y
                isDragging = false
                isClickTriggered = false
            }
            // The side is chosen by the finger's raw x, not the view's center. With screenWidth
            // 1080, a release at 500 snaps left to an 8dp margin, and a release at 600 snaps to
            // 1080 minus width minus margin.
            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    val newX = event.rawX
                    val margin = SizeUtils.dp2px(8f)

                    if (newX < screenWidth / 2) {
                        animate()
                            .x(margin.toFloat())
                            .setDuration(300)
                            .start()
                    } else {
                        animate()
                            .x((screenWidth - width - margin).toFloat())
                            .setDuration(300)
                            .start()
                    }
                    isDragging = false
                } else if (!isClickTriggered) {
                    performClick()
                    isClickTriggered = true
                }
            }

            // Any MOVE, however small, marks a drag, so the following UP snaps instead of
            // clicking.
            MotionEvent.ACTION_MOVE -> {
                val newX: Float = event.rawX - dX
                val newY: Float = event.rawY - dY
                animate().x(newX).y(newY).setDuration(0).start()
                isDragging = true
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
