// Stand-in for the AMap 2D map view (com.amap.api.maps2d, served as the map2d jar), whose renderer
// fetches tiles and settings from AMap's hosts on its own threads and cannot run on this host:
// only the members this app calls.
package com.amap.api.maps2d

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A plain map surface: a blank tile-coloured background, and, while [AMap.isMyLocationEnabled] is
 * on, the blue my-location dot in the centre, where the map is centred on the device. It draws only
 * between [onCreate] and [onDestroy], and is paused between [onPause] and [onResume].
 */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x2F, 0x80, 0xED) }
    private var created = false
    private var paused = true

    /** The map's settings, shared by everything drawn on this view. */
    val map: AMap = AMap { invalidate() }

    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9))
    }

    @Suppress("UNUSED_PARAMETER")
    fun onCreate(savedInstanceState: Bundle?) {
        created = true
    }

    fun onResume() {
        paused = false
        invalidate()
    }

    fun onPause() {
        paused = true
    }

    fun onDestroy() {
        created = false
        paused = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (created && !paused && map.isMyLocationEnabled) {
            canvas.drawCircle(width / 2f, height / 2f, 8 * resources.displayMetrics.density, dot)
        }
    }
}
