/*
 * Tests a store's detail page. It opens from the home store card or directly with a "merchantId"
 * extra. The test reads the store's texts, its category tabs and its product grid, and a tab
 * selection narrows the grid. The contact button shows a sheet of numbers and dials the picked
 * one. An unknown store shows the server's message and leaves the contact and map buttons inert.
 * tap lays out a list before tapping so its view holders exist.
 */
package com.welsavo.zgy.ui.store

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import com.welsavo.zgy.ui.store.activity.StoreDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A store's detail with its products, and calling it. */
@RunWith(RobolectricTestRunner::class)
class StoreDetailActivityTest {
    @get:Rule
    val host = AppHost()

    private fun RecyclerView.tap(position: Int) {
        // Robolectric lays out nothing by itself, so a fixed 1080x4000 pass is what creates view
        // holders for findViewHolderForAdapterPosition.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        host.settle(100)
    }

    private fun open(merchantId: String) =
        host.launch(StoreDetailActivity::class.java, Intent().putExtra("merchantId", merchantId))

    /**
     * Keeps product names only, dropping the "元起" suffix and the price texts that parse as
     * numbers.
     */
    private fun products(detail: Activity) = AppHost.texts(detail.findViewById<View>(R.id.crv_spu)).filter { it != "元起" && it.toBigDecimalOrNull() == null }

    @Test
    fun homeCardOpensTheStoreWithItsRangesTabsAndProducts() {
        val main = host.launch(MainActivity::class.java)
        shadowOf(main).clearNextStartedActivities() // the location permission request at start
        main.findViewById<View>(R.id.home_store).findViewById<View>(R.id.rl_store_content).performClick()
        val detail = host.next(main, StoreDetailActivity::class.java)

        val texts = AppHost.texts(detail)
        listOf("猪哥云财税·东城店", "09:00-18:00", "北京市东城区东长安街1号", "代理记账", "税务申报", "税务筹划", "工商注册")
            .forEach { assertTrue(it, texts.contains(it)) }
        val tabs = detail.findViewById<TabLayout>(R.id.tab_layout)
        // The first tab covers all products, and the category tabs follow it; the all tab shows
        // five products.
        assertEquals(listOf("全部数据", "代理记账", "税务申报", "工商注册"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(5, detail.findViewById<RecyclerView>(R.id.crv_spu).adapter!!.itemCount)

        // Selecting the second tab reloads the grid with that category's two products.
        tabs.getTabAt(1)!!.select()
        host.settle()
        val grid = detail.findViewById<RecyclerView>(R.id.crv_spu)
        assertEquals(listOf("一般纳税人代理记账", "小规模代理记账"), products(detail))

        grid.tap(0)
        val spu = shadowOf(detail).nextStartedActivity
        assertEquals(SpuDetailActivity::class.java.name, spu.component?.className)
        assertEquals("p102", spu.getStringExtra("spuId"))
        // The tapped product opens its detail with "spuId" p102 and this store's merchantId, m1.
        assertEquals("m1", spu.getStringExtra("merchantId"))
    }

    @Test
    fun callingPicksANumberAndDialsIt() {
        val detail = open("m1")
        detail.findViewById<View>(R.id.tv_contact).performClick()
        host.settle(100)
        val sheet = detail.findViewById<RecyclerView>(R.id.rc_sheet)
        // The sheet lists the store's two numbers, landline first.
        assertEquals(listOf("010-65001234", "13800138001"), AppHost.texts(sheet))

        sheet.tap(1)
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800138001", dial.dataString)
        // Tapping the second number starts a dial intent for it with a "tel:" URI and removes the
        // sheet.
        assertNull(detail.findViewById<View>(R.id.rc_sheet))
    }

    @Test
    fun anUnknownStoreShowsTheServersMessageAndContactAndMapDoNothing() {
        val detail = open("m9")
        // Store m9 is unknown to the server, and its message is shown as a toast.
        assertEquals("门店不存在", AppHost.lastToast())

        // With no store loaded, neither button opens a sheet or starts an activity.
        detail.findViewById<View>(R.id.tv_contact).performClick()
        detail.findViewById<View>(R.id.tv_map).performClick()
        host.settle(100)
        assertNull(detail.findViewById<View>(R.id.rc_sheet))
        assertNull(shadowOf(detail).nextStartedActivity)
    }
}
