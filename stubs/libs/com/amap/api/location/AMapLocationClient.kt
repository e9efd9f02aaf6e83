// Stand-in for the AMap location SDK (com.amap.api.location), a device service that no registry
// serves: the location client, with only the members this app calls. Its fixes come from the
// system properties zgy.location.lat, .lng, .address, .country, .province, .city and .district.
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Reports location fixes to its listener on the main thread once started. The coordinates and
 * address come from the zgy.location.* system properties (default: Beijing's Tiananmen). It may
 * only be built after the privacy prompt was both shown and agreed to.
 */
class AMapLocationClient(context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: AMapLocationListener? = null
    private var reGeoCallback: ((AMapLocation) -> Unit)? = null
    private var option = AMapLocationClientOption()
    private var started = false

    private val report = object : Runnable {
        override fun run() {
            if (!started) return
            if (option.isOnceLocation) started = false else handler.postDelayed(this, INTERVAL_MS)
            listener?.onLocationChanged(fix(option.isNeedAddress))
        }
    }

    init {
        check(privacyShown && privacyAgreed) {
            "AMapLocationClient needs updatePrivacyShow and updatePrivacyAgree first"
        }
    }

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    /** Applies to the locations started after it. */
    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    /** Hears the address that [getReGeoLocation] resolves. */
    fun setReGeoLocationCallback(callback: (AMapLocation) -> Unit) {
        reGeoCallback = callback
    }

    /** Starts locating; the first fix arrives from the main looper. */
    fun startLocation() {
        if (started) return
        started = true
        handler.post(report)
    }

    /** Stops locating; no more fixes arrive. */
    fun stopLocation() {
        started = false
        handler.removeCallbacks(report)
    }

    /** Resolves the address of [location]'s coordinates and posts it to the ReGeo callback. */
    fun getReGeoLocation(location: AMapLocation) {
        val resolved = fix(true).let {
            AMapLocation(location.latitude, location.longitude, it.address, it.country, it.province, it.city, it.district)
        }
        handler.post { reGeoCallback?.invoke(resolved) }
    }

    private fun fix(withAddress: Boolean): AMapLocation {
        val latitude = prop("lat", "39.9087").toDoubleOrNull() ?: 0.0
        val longitude = prop("lng", "116.3975").toDoubleOrNull() ?: 0.0
        if (!withAddress) return AMapLocation(latitude, longitude)
        return AMapLocation(
            latitude, longitude,
            address = prop("address", "北京市东城区东长安街"),
            country = prop("country", "中国"),
            province = prop("province", "北京市"),
            city = prop("city", "北京市"),
            district = prop("district", "东城区")
        )
    }

    private fun prop(name: String, default: String) = System.getProperty("zgy.location.$name", default)

    companion object {
        private const val INTERVAL_MS = 2000L
        private var privacyShown = false
        private var privacyAgreed = false

        /** Records that the privacy prompt names the location service and was shown. */
        @JvmStatic
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
            privacyShown = isContains && isShow
        }

        /** Records whether the user agreed to the privacy prompt. */
        @JvmStatic
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
            privacyAgreed = isAgree
        }
    }
}
