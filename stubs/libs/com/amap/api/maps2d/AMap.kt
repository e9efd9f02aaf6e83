// Stand-in for the AMap 2D map controller (com.amap.api.maps2d.AMap, served in the map2d jar, whose
// renderer cannot run on this host): only the members this app calls.
package com.amap.api.maps2d

import com.amap.api.maps2d.model.MyLocationStyle

/** The settings of one [MapView]; changing one redraws the view through [onChange]. */
class AMap internal constructor(private val onChange: () -> Unit) {
    /** How the my-location point is shown and how often it is refreshed. */
    private var style = MyLocationStyle()

    fun setMyLocationStyle(style: MyLocationStyle) {
        this.style = style
        onChange()
    }

    /** Whether the my-location point is shown. */
    var isMyLocationEnabled: Boolean = false
        set(value) {
            field = value
            onChange()
        }
}
