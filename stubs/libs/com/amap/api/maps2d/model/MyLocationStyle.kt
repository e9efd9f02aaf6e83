// Stand-in for AMap's my-location style (com.amap.api.maps2d.model.MyLocationStyle, served in the
// map2d jar, whose renderer cannot run on this host): only the members this app calls.
package com.amap.api.maps2d.model

/** How the map shows the device's location. */
class MyLocationStyle {
    /** Milliseconds between location refreshes. */
    private var interval: Long = 1000

    /** Sets the refresh interval in milliseconds and returns this style, for chaining. */
    fun interval(millis: Long): MyLocationStyle {
        interval = millis
        return this
    }
}
