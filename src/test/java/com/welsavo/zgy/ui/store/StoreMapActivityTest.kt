/*
 * Tests the store map screen, reached from store m1's detail through its map button. install
 * registers package names with Robolectric's PackageManager, so the screen can find installed map
 * apps. pickMap opens the app sheet, lays it out, checks both listed apps, taps one and returns
 * the navigation intent started. Without any map app, the button only shows a toast.
 */
package com.welsavo.zgy.ui.store

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.store.activity.StoreDetailActivity
import com.welsavo.zgy.ui.store.activity.StoreMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The store on the map, and handing the route to an installed map app. */
@RunWith(RobolectricTestRunner::class)
class StoreMapActivityTest {
    @get:Rule
    val host = AppHost()

    /**
     * Each name becomes an installed package, and the screen decides from these which map options
     * to offer.
     */
    private fun install(vararg packages: String) = packages.forEach { name ->
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = name })
    }

    private fun openMap(): StoreMapActivity {
        val detail = host.launch(StoreDetailActivity::class.java, Intent().putExtra("merchantId", "m1"))
        detail.findViewById<View>(R.id.tv_map).performClick()
        return host.next(detail, StoreMapActivity::class.java)
    }

    private fun StoreMapActivity.pickMap(position: Int): Intent {
        // The navigation button opens the sheet of installed map apps.
        findViewById<View>(R.id.tv_btn_map).performClick()
        host.settle(100)
        val sheet = findViewById<RecyclerView>(R.id.rc_sheet)
        // A fixed layout pass creates the sheet's view holders so one can be tapped by position.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        sheet.layout(0, 0, 1080, 2000)
        assertEquals(listOf("高德地图", "百度地图"), AppHost.texts(sheet))
        sheet.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The 600 ms settle lets the chosen app's intent be started before it is read.
        host.settle(600)
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun detailOpensTheMapAndNavigationGoesToTheChosenMapApp() {
        install("com.autonavi.minimap", "com.baidu.BaiduMap")
        val map = openMap()
        val texts = AppHost.texts(map)
        listOf("猪哥云财税·东城店", "09:00-18:00", "代理记账", "工商注册").forEach { assertTrue(it, texts.contains(it)) }

        val amap = map.pickMap(0)
        // The first app gets an intent for its package and scheme, with the destination latitude
        // 39.9139 and the store's name as query parameters.
        assertEquals("com.autonavi.minimap", amap.`package`)
        assertEquals("androidamap", amap.data?.scheme)
        assertEquals("39.9139", amap.data?.getQueryParameter("dlat"))
        assertEquals("猪哥云财税·东城店", amap.data?.getQueryParameter("dname"))

        val baidu = map.pickMap(1)
        // The second app gets a direction URI from the user's position to the store's name and its
        // lat,lng 39.9139,116.4109, in transit mode.
        assertEquals("baidumap://map/direction?origin=我的位置&destination=name:猪哥云财税·东城店|latlng:39.9139,116.4109&mode=transit&sy=3&index=0&target=1",
            baidu.dataString)
    }

    @Test
    fun withoutAMapAppNavigationAsksToInstallOne() {
        // No map package is installed in this test, so the sheet never appears.
        val map = openMap()
        map.findViewById<View>(R.id.tv_btn_map).performClick()
        host.settle(100)
        assertEquals("请安装地图", AppHost.lastToast())
        assertNull(map.findViewById<View>(R.id.rc_sheet))
        assertNull(shadowOf(map).nextStartedActivity)
    }
}
