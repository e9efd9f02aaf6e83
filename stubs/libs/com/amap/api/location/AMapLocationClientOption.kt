// Stand-in for the AMap location SDK (com.amap.api.location), a device service that no registry
// serves: the client options, with only the fields and values this app sets.
package com.amap.api.location

/**
 * How an AMapLocationClient locates. The stand-in client honours isOnceLocation (one fix, or
 * one every two seconds until stopped) and isNeedAddress (address parts in each fix); the
 * purpose, mode and "latest" flag are kept but change nothing, as the fix comes from settings.
 */
class AMapLocationClientOption {
    var locationPurpose: AMapLocationPurpose? = null
    var locationMode = AMapLocationMode.Hight_Accuracy
    var isOnceLocation = false
    var isOnceLocationLatest = false
    var isNeedAddress = true

    /** What the location is for. */
    enum class AMapLocationPurpose { SignIn }

    /** Which sources locate (spelled as the SDK spells it). */
    enum class AMapLocationMode { Hight_Accuracy }
}
