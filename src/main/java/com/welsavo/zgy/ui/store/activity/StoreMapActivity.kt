/*
 * Shows one store's location and contact details over an embedded 2D map, whose lifecycle is
 * forwarded from the activity's own callbacks. The merchant id read in initData is sent by
 * netHandler, so netHandler relies on initData having run first. The storeDetail observer fills in
 * the store's name, hours and service-range chips, and builds the phone and map-app lists. onClick
 * later reads those lists and the cached storeData to offer numbers to call, or installed
 * navigation apps that are launched with a route URI.
 */
package com.welsavo.zgy.ui.store.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.amap.api.maps2d.model.MyLocationStyle
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityStoreMapBinding
import com.welsavo.zgy.repository.common.SysCodeData
import com.welsavo.zgy.repository.store.StoreData
import com.welsavo.zgy.ui.store.adapter.StoreRangeAdapter
import com.welsavo.zgy.utils.AppUtils
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.StoreViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.StatusBarUtil
import com.cytefen.baselibrary.utils.ToastUtils

class StoreMapActivity : BaseActivity<ActivityStoreMapBinding>(), View.OnClickListener {


    /** 商家服务范围适配器 */
    private val storeRangeAdapter: StoreRangeAdapter by lazy {
        StoreRangeAdapter()
    }

    /** 商家电话 */
    private var phoneList: MutableList<SysCodeData> = arrayListOf()


    /** 手机安装的地图 */
    private val mapList: MutableList<SysCodeData> = arrayListOf()

    /** 商家信息管理数据对象 */
    private var storeData: StoreData? = null

    /**
     * Holds an empty string when the intent has no "merchantId" extra, and the detail request is
     * then sent with that empty id.
     */
    private var merchantId: String = ""


    /** 商家信息管理view模型 */
    private val storeViewModel: StoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.immersive(this)
        super.onCreate(savedInstanceState)

        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        binding.map.onCreate(savedInstanceState)

    }

    override fun initData() {
        merchantId = intent.getStringExtra("merchantId") ?: ""

        val aMap = binding.map.map
        val myLocationStyle = MyLocationStyle()
        // The interval is in milliseconds, so the location dot refreshes every two seconds.
        myLocationStyle.interval(2000)  //连续定位间隔2000毫秒
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点
    }

    override fun initListener() {

        // Attaches the adapter and layout manager before the observer below can deliver range data
        // to the adapter.
        loadRangeList()

        addClick(binding.tvCall, this)
        addClick(binding.tvBtnMap, this)
        addClick(binding.actionBack, this)

        //获得商家详细信息
        storeViewModel.storeDetail.observe(this) {
            // Cached so that onClick can read the coordinates and store name when the user asks
            // for navigation.
            this.storeData = it
            storeData?.run {
                binding.mapStoreName.text = storeName

                // Cleared so a repeated detail delivery does not duplicate numbers. Blank entries
                // are skipped, so a null or empty phone leaves the list empty.
                phoneList.clear()
                (phone ?: "").split(",").forEach { item ->
                    if (item.isNotBlank()) phoneList.add(SysCodeData(item, item))
                }

                // For example, a start of "09:00" and an end of "18:00" show "09:00-18:00", while
                // a null end shows "09:00-".
                binding.tvHours.text = "${businessHoursStart ?: ""}-${businessHoursEnd ?: ""}"

                // Copied to a local value so the nullable property is read once, and the adapter
                // is given data only when the value is non-null.
                val businessRangeDataSrc = businessRangeData
                businessRangeDataSrc?.run {
                    storeRangeAdapter.addData(businessRangeDataSrc)
                }
                // The labels added here are the exact strings that onClick compares against to
                // choose which map app to open.
                if (AppUtils.isAmapInstalled()) {
                    mapList.add(SysCodeData("高德地图", "高德地图"))
                }
                if (AppUtils.isBaiduMapInstalled()) {
                    mapList.add(SysCodeData("百度地图", "百度地图"))
                }
            }
        }
    }

    /**
     * Request parameters are keyed by "merchantId". The result comes back through storeDetail,
     * which is observed in initListener.
     */
    override fun netHandler() {

        val params = LinkedHashMap<String, String>()
        params["merchantId"] = merchantId
        storeViewModel.getStoreDetail(params)
    }

    //在activity执行onResume时执行mMapView.onResume()，恢复地图的绘制
    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }


    /** 加载商家服务范围列表 */
    private fun loadRangeList() {
        // Flexbox wraps the range chips onto new rows as needed and aligns them to the start.
        binding.rvServeRange.adapter = storeRangeAdapter
        binding.rvServeRange.layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_call -> {
                // Nothing is shown before the details load, or when the store has no usable phone
                // numbers.
                if (phoneList.isEmpty()) {
                    return
                }
                // Each entry stores the number as both label and value, so the value of the
                // selected item is the number that is dialled.
                XPopupManager.showBottomSheetDialog(phoneList, "") {
                    AppUtils.goCallActivity(it.value)
                }
            }
            R.id.tv_btn_map -> {
                if (mapList.isEmpty()) {
                    ToastUtils.longToast("请安装地图")
                    return
                }
                val dlat = storeData?.latitude?:"0"
                val dlng = storeData?.longitude?:"0"
                val dlatDouble = dlat.toDouble()
                val dlngDouble = dlng.toDouble()
                XPopupManager.showBottomSheetDialog(mapList, "") {
                    // Matches the labels that the storeDetail observer added, so only apps found
                    // to be installed can be chosen here.
                    if (it.value == "高德地图"){
                        openGaoDeMap(dlatDouble,dlngDouble,storeData!!.storeName)
                    }
                    else if (it.value == "百度地图") {
                        openBaiduMap(dlatDouble,dlngDouble,storeData!!.storeName)
                    }
                }
            }
            R.id.action_back -> finish()
        }
    }


    /**
     * 打开高德地图方法
     *
     * @param dlat      终点纬度
     * @param dlon      终点经度
     * @param dname     终点名称
     */
    private fun openGaoDeMap(dlat: Double, dlon: Double, dname: String) {
        //调用高德地图
        val sb = StringBuffer("androidamap://route?")
        // The destination name is URL encoded; other values are appended as they are.
        sb.append("sourceApplication=").append(getString(R.string.app_name))
            .append("&sname=").append("我的位置")
            .append("&dlat=").append(dlat)
            .append("&dlon=").append(dlon)
            .append("&dname=").append(Uri.encode(dname))
            .append("&dev=").append(0)
            .append("&m=").append(0).append("&t=").append(1)


        // For example, a latitude of 30.5 and a longitude of 114.3 produce
        // "…&dlat=30.5&dlon=114.3&dname=<encoded name>&dev=0&m=0&t=1".
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(sb.toString())
        )
        // Restricting the intent to the Amap package keeps other apps that handle this scheme from
        // receiving it.
        intent.setPackage("com.autonavi.minimap")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        startActivity(intent)
    }

    /**
     * 打开百度地图方法
     *
     * @param dlat      终点纬度
     * @param dlon      终点经度
     * @param dname     终点名称
     */
    private fun openBaiduMap(dlat: Double, dlon: Double, dname: String) {
        //调用百度地图
        val sb = StringBuffer("baidumap://map/direction?")
            .append("origin=").append("我的位置").append("&destination=")
            .append("name:").append(dname).append("|latlng:")
            .append(dlat).append(",").append(dlon)
            .append("&mode=transit&sy=3&index=0&target=1")
        // The destination takes the form "name:<store>|latlng:30.5,114.3". No package is set, so
        // Android chooses whichever app handles the baidumap scheme.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(sb.toString())
        )
        startActivity(intent)
    }

}
