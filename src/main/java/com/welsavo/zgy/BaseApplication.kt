/*
 * Application subclass that keeps itself in a companion field and registers app-wide
 * SmartRefreshLayout defaults when the class loads. It also sets up crash reporting, a one-shot
 * AMap location client and LiveEventBus. onCreate only runs the base library init, so init() must
 * run before startLocation(), because initLocation is the only place that assigns the lateinit
 * client. A fix moves from the location listener to reverse geocoding, and that callback saves the
 * address under "local_position".
 */
package com.welsavo.zgy

import android.app.Application
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.repository.spu.AddressData
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.cytefen.baselibrary.BaseLibInit
import com.cytefen.baselibrary.utils.PersistUtils.save
import timber.log.Timber

class BaseApplication : Application() {

    /**
     * The companion's init block runs once during class initialization, before any instance
     * exists, so the defaults are set before any SmartRefreshLayout is built.
     */
    companion object {
        private var instance: BaseApplication? = null

        // 为SmartRefreshLayout设置全局的默认配置优先级最低
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                ClassicsHeader(context)
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                ClassicsFooter(context)
            }
            //设置全局初始化器
            SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
                //设置是否启用内容加载更多（局部内容没有填满时是否还显示加载更多）
                layout.setEnableLoadMoreWhenContentNotFull(true)
                //没有更多数据时Footer跟随内容
                layout.setEnableFooterFollowWhenNoMoreData(true)
            }
        }

        /**
         * Throws NullPointerException until onCreate has assigned instance.
         */
        fun getInstance() = instance!!
    }


    /**
     * Assigned only in initLocation; startLocation() before init() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLocationClient: AMapLocationClient
    private val mAMapLocationListener =
        AMapLocationListener { aMapLocation ->
            if (null != aMapLocation) {
                // Only errorCode 0 sends the fix on to reverse geocoding; any other code is just
                // logged, so nothing is saved.
                if (aMapLocation.errorCode == 0) {
                    //解析定位结果
                    mLocationClient.getReGeoLocation(aMapLocation)
                } else {
                    Timber.tag("ttttt").i("%s%s", "定位失败了：", aMapLocation.errorInfo)
                }
            }
            // Runs after every callback, null or failed included, so each startLocation() yields
            // at most one result.
            mLocationClient.stopLocation()
        }

    override fun onCreate() {
        super.onCreate()
        // Set before BaseLibInit.init, so getInstance() already works for code reached from that
        // call.
        instance = this
        BaseLibInit.init(this)
    }

    /**
     * Not called from onCreate; whoever calls it decides when crash reporting, location and
     * LiveEventBus start.
     */
    fun init() {
        initCrash()
        //初始化bugly
        initBugly()
        // 初始化定位
        initLocation()
        // 初始化LiveBus
        LiveEventBus.config().autoClear(true).lifecycleObserverAlwaysActive(true).enableLogger(false)
    }



    private fun initCrash() {}

    /**
     * bugly初始化
     */
    private fun initBugly() {
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }


    /**
     * 定位的初始化配置
     */
    private fun initLocation() {
        //隐私合规检查代码
        AMapLocationClient.updatePrivacyShow(this, true, true)
        // Both privacy calls come before the client is constructed, the order the AMap SDK
        // expects.
        AMapLocationClient.updatePrivacyAgree(this, true)
        //初始化client
        mLocationClient = AMapLocationClient(applicationContext)
        //初始化定位参数
        val mAMapLocationOption = AMapLocationClientOption()
        mAMapLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        //设置定位模式为AMapLocationMode.Hight_Accuracy高精度模式。
        mAMapLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //获取一次定位结果： 该方法默认为false
        mAMapLocationOption.isOnceLocation = true
        //获取最近3s内精度最高的一次定位结果：
        //该方法默认为false，true表示开启
        mAMapLocationOption.isOnceLocationLatest = true
        //设置是否返回地址信息（默认返回地址信息）
        mAMapLocationOption.isNeedAddress = true
        //设置定位监听
        mLocationClient.setLocationListener(mAMapLocationListener)
        //逆地理编码回调，保存定位得到的地址
        mLocationClient.setReGeoLocationCallback { aMapLocation ->
            Timber.tag("tttt").i("%s%s", "定位成功：", aMapLocation.city)
            // Every successful reverse geocode writes a fresh AddressData under the same
            // "local_position" key.
            AddressData()
                .apply {
                    latitude = aMapLocation.latitude
                    longitude = aMapLocation.longitude
                    address = aMapLocation.address
                    country = aMapLocation.country
                    province = aMapLocation.province
                    city = aMapLocation.city
                    district = aMapLocation.district
                }.save("local_position")
        }
        mLocationClient.setLocationOption(mAMapLocationOption)
    }

    /**
     * Can be called again later to get a new one-shot fix, since the listener stops the client
     * after each result.
     */
    fun startLocation() {
        //启动定位
        mLocationClient.startLocation()
    }
}
