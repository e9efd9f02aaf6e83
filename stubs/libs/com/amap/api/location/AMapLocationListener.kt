// Stand-in for the AMap location SDK (com.amap.api.location), a device service that no registry
// serves: the listener an AMapLocationClient reports fixes to.
package com.amap.api.location

/** Hears each fix of an AMapLocationClient, on the main thread. */
fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation?)
}
