/*
 * Gathers app-wide helpers that read package and location state and start activities from the
 * topmost activity. The version helpers query PackageManager for this app, and the installation
 * checks probe fixed package names. routeAny turns a link string into either an H5Activity launch
 * with values pulled by parsingH5, or an explicit activity launch. For the latter, the class name
 * is built from the link path, and the extras combine whitelisted query parameters with a map of
 * all the remaining ones.
 */
package com.welsavo.zgy.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.welsavo.zgy.BaseApplication
import com.welsavo.zgy.ui.common.H5Activity

import java.net.URLDecoder

import timber.log.Timber

object AppUtils {
    /**
     * 返回版本信息
     * @return VersionName
     */
    fun getVersionName(): String {
        // Returns an empty string if the lookup fails; AppUpdateHelper reads that as version 0.
        var versionName = ""
        try {
            val mContext = BaseApplication.getInstance()
            val pi = mContext.getPackageManager().getPackageInfo(mContext.packageName, 0)
            versionName = pi.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * 返回version code
     * @param context
     * @return versionCode
     */
    fun getVersionCode(context: Context): Long {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists from API 28 and includes the major part; older devices only
            // offer the int code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            // -1 signals that the lookup failed.
            e.printStackTrace()
            -1L
        }
    }

    /**
     * 跳转到setting进行权限授权
     */
    fun goSettingActivity() {
        val activity = ActivityUtils.getTopActivity()
        val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI selects this app's details page in system settings.
        localIntent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(localIntent)
    }

    /**
     * 跳转到拨打电话
     */
    fun goCallActivity(phone: String) {
        val activity = ActivityUtils.getTopActivity()
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; e.g. "12345"
        // becomes "tel:12345".
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        activity.startActivity(intent)
    }

    /**
     * Reports location as available when either the GPS or the network provider is enabled.
     */
    fun isOPen(context: Context): Boolean {
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        // 通过WLAN或移动网络(3G/2G)确定的位置（也称作AGPS，辅助GPS定位。主要用于在室内或遮盖物（建筑群或茂密的深林等）密集的地方定位）
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 获取GPS信息
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 获取网络定位信息
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    /**
     * 判断高德地图是否安装
     */
    fun isAmapInstalled(): Boolean {
        // Presence is tested by looking the package up; NameNotFoundException means it is not
        // installed.
        val pm: PackageManager = ActivityUtils.getTopActivity().getPackageManager()
        try {
            pm.getPackageInfo("com.autonavi.minimap", PackageManager.GET_ACTIVITIES)
            return true
        } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
        }
        return false
    }

    /**
     * 判断百度地图是否安装
     */
    fun isBaiduMapInstalled(): Boolean {
        // Same lookup as isAmapInstalled, for a different package name.
        val pm: PackageManager = ActivityUtils.getTopActivity().getPackageManager()
        try {
            pm.getPackageInfo("com.baidu.BaiduMap", PackageManager.GET_ACTIVITIES)
            return true
        } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
        }
        return false
    }

    /**
     * h5、小程序、APP都跳页面的统一入口
     * //命中 home模块
     * var homeUrl: String? = "yourappurl://n?module=home"
     * //跳转 detail模块详情页
     * var detailUrl: String? = "yourappurl://n/detail?title=Android&id=1234&id5566=2345"
     *
     * 注意：！！！！ 请务必做好参数校验和节流处理，避免崩溃，参数务必正确。
     */
    fun routeAny(paramUrl: String) {
        Timber.tag("tttt").i("跳转的数据：$paramUrl")
        // An empty link shows the test dialog instead of navigating.
        if (paramUrl.isEmpty()) {
            XPopupManager.showTestDialog()
        } else {
            val uri: Uri = Uri.parse(paramUrl)
            try {
                val path = uri.path
                // Links beginning with "h5" go to H5Activity; all others are routed to a class
                // inside this app's package.
                if (paramUrl.startsWith("h5")) {
                    val paramsBundle = parsingH5(paramUrl)
                    val activity = ActivityUtils.getTopActivity()
                    val intent = Intent(activity, H5Activity::class.java)
                    intent.putExtras(paramsBundle)
                    activity.startActivity(intent)
                } else {
                    //解析参数Bundle
                    val paramsBundle = Bundle()
                    // These names are copied as plain strings into the top level of the Bundle and
                    // removed from extra_param below, so they never appear twice.
                    val filterName = arrayListOf(
                        "title",
                        "merchantId",
                        "skuId",
                        "spuId",
                        "areaCode",
                        "webUrl"
                    )
                    for (name in filterName) {
                        val value = uri.getQueryParameter(name)
                        if (!value.isNullOrEmpty()) {
                            paramsBundle.putString(name, value)
                        }
                    }

                    //动态遍历所有的参数
                    val paramString = paramUrl.substringAfter("?")
                    // Runs of '&' count as one separator, so "a=1&&b=2" gives just two pairs;
                    // without a '?', the whole link is treated as the parameter string.
                    val paramArray = paramString.split("[&]+".toRegex())
                    val map = HashMap<String, Any>()
                    paramArray.forEach { string ->
                        //带有等号的取，不带有等号的过滤
                        val frontArray = string.split("=")
                        if (frontArray.isNotEmpty()) {
                            val name = frontArray[0]
                            // Only pairs with exactly one '=' keep a value; "a" or "a=b=c" yield
                            // an empty value and are dropped below. A bad percent escape keeps the
                            // raw text.
                            val value = if (frontArray.size == 2) {
                                try { URLDecoder.decode(frontArray[1], "UTF-8") } catch (e: IllegalArgumentException) { frontArray[1] }
                            } else {
                                ""
                            }
                            if (value.isNotEmpty()) {//参数为空的不传
                                // Any name containing "List" is split on commas, e.g. idList=1,2,3
                                // becomes ["1","2","3"].
                                if (name.isNotEmpty() && name.contains("List")) {
                                    val listValue = value.split(",")
                                    map[name] = listValue
                                } else {
                                    map[name] = value
                                }
                            }
                        }
                    }
                    //过滤已经存在的参数名
                    for (name in filterName) {
                        map.remove(name)
                    }
                    // The HashMap travels as a Serializable under extra_param.
                    paramsBundle.putSerializable("extra_param", map)

                    //path 路由地址
                    val packageName = Utils.getApp().packageName
                    val intent = Intent()
                    // The path becomes a class name, e.g. path "/ui/detail/DetailActivity" under
                    // package p gives "p.ui.detail.DetailActivity"; a null path appends "null".
                    intent.setClassName(packageName, packageName + (path?.replace("/", ".")))
                    intent.putExtras(paramsBundle)
                    // The bundle is both attached to the intent and passed to ActivityUtils as
                    // start options.
                    ActivityUtils.startActivity(intent, paramsBundle)
                }
            } catch (exception: ActivityNotFoundException) {
                // A class name that matches no activity ends in the test dialog.
                XPopupManager.showTestDialog()
            }
        }
    }

    /**
     * 通过正则获取H5跳转链接中的参数
     */
    private fun parsingH5(url: String): Bundle {
        // Each value is the raw text after its key, up to the next '&', and is not URL-decoded; a
        // missing key stores null.
        val params = Bundle()
        val regexTitle = "title=([^&]+)".toRegex()
        val regexUrl = "webUrl=([^&]+)".toRegex()
        val regexToken = "token=([^&]+)".toRegex()
        val regexPosition = "position=([^&]+)".toRegex()
        val regexFeedBack = "feedBack=([^&]+)".toRegex()
        val titleValue = regexTitle.find(url)?.groupValues?.get(1)
        val urlValue = regexUrl.find(url)?.groupValues?.get(1)
        val tokenValue = regexToken.find(url)?.groupValues?.get(1)
        val postionValue = regexPosition.find(url)?.groupValues?.get(1)
        val feedValue = regexFeedBack.find(url)?.groupValues?.get(1)
        // Three values change keys in the Bundle: token becomes webToken, position becomes
        // webPosition and feedBack becomes webfeedback.
        params.putString("title", titleValue)
        params.putString("webUrl", urlValue)
        params.putString("webToken", tokenValue)
        params.putString("webPosition", postionValue)
        params.putString("webfeedback", feedValue)
        return params
    }


}
