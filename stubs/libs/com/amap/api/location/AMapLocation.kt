// Stand-in for the AMap location SDK (com.amap.api.location), a device service that no registry
// serves: one location fix, with only the fields this app reads.
package com.amap.api.location

/** One location fix: coordinates, its address parts, and 0 as errorCode when it succeeded. */
class AMapLocation(
    val latitude: Double,
    val longitude: Double,
    val address: String = "",
    val country: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val errorCode: Int = 0,
    val errorInfo: String = "success"
)
