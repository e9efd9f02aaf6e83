/*
 * Tests the product detail page. Helpers open it with the extras its callers put and read its
 * name, price and quality rows. The tests reach the page from the product list, from a store's
 * detail and from "buy again". They open the flow and delivery sheets as popups and follow the
 * quality promise into H5Activity. The last test checks SpuHelper's pay-tag choice and
 * cheapest-SKU pick directly, without a screen.
 */
package com.welsavo.zgy.ui.spu

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.repository.spu.SkuData
import com.welsavo.zgy.ui.common.H5Activity
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import com.welsavo.zgy.ui.spu.activity.SpuListActivity
import com.welsavo.zgy.ui.store.activity.StoreDetailActivity
import com.welsavo.zgy.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The product detail as a caller opens it: "spuId", "areaCode", "merchantId" and, for "buy again", "skuId". */
internal fun AppHost.openSpuDetail(spuId: String, merchantId: String = "", skuId: String? = null): SpuDetailActivity {
    // The intent targets SpuDetailActivity from the application context, and "areaCode" is always
    // empty.
    val intent = Intent(RuntimeEnvironment.getApplication(), SpuDetailActivity::class.java)
        .putExtra("spuId", spuId).putExtra("areaCode", "").putExtra("merchantId", merchantId)
    // "skuId" is put only when given, so the page can tell a "buy again" open from a plain one.
    skuId?.let { intent.putExtra("skuId", it) }
    // The settle after launch lets the loaded product show before the activity is returned.
    return launch(SpuDetailActivity::class.java, intent).also { settle() }
}

internal fun SpuDetailActivity.shownText(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * Every text inside the crv_quality list, row by row.
 */
internal fun SpuDetailActivity.qualityRows() = AppHost.texts(findViewById<RecyclerView>(R.id.crv_quality))

/** The product detail page. */
@RunWith(RobolectricTestRunner::class)
class SpuDetailActivityTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun detailFromTheListShowsBannerCheapestPriceTagRowsAndHtml() {
        val main = host.launch(MainActivity::class.java)
        AppUtils.routeAny("zgy://app/ui/spu/activity/SpuListActivity?title=代理记账&spuCategoryIdList=c11")
        val list = host.next(main, SpuListActivity::class.java)
        // The settle lets the product list load before its row is looked up.
        host.settle()
        rowShowing(list.findViewById(R.id.rv_spu), "小规模代理记账").performClick()
        val detail = host.next(list, SpuDetailActivity::class.java)
        host.settle()

        assertEquals(3, detail.binding.bannerSpu.realCount)
        assertEquals("小规模代理记账", detail.shownText(R.id.tv_spu_name))
        // 100.00 is the price of the cheapest SKU, since no "skuId" was passed.
        assertEquals("100.00", detail.shownText(R.id.tv_spu_amount))
        assertEquals("支持月付", detail.shownText(R.id.tv_pay_type))
        assertEquals(
            listOf("类型", "小规模纳税人", "流程", "查看服务流程", "交付", "查看交付物", "门店", "猪哥云财税·东城店"),
            detail.qualityRows().filterNot { it.contains("Km") }
        )
        // Robolectric's shadow keeps the HTML last loaded into the WebView, so the product
        // description can be checked without rendering it.
        val html = shadowOf(detail.binding.webView).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("<h3>小规模代理记账</h3>"))
    }

    @Test
    fun storeDetailAndBuyAgainOpenTheirProductWithTheirStoreAndSku() {
        val store = host.launch(StoreDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity::class.java).putExtra("merchantId", "m2"))
        host.settle()
        // The search starts at the decor view, because the product row sits somewhere in the store
        // page's whole window.
        rowShowing(store.window.decorView, "云财务软件").performClick()
        val fromStore = host.next(store, SpuDetailActivity::class.java)
        host.settle()
        assertEquals("云财务软件", fromStore.shownText(R.id.tv_spu_name))
        assertTrue(fromStore.qualityRows().toString(), "猪哥云财税·海淀店" in fromStore.qualityRows())

        // "Buy again" puts the ordered SKU under "skuId": the page shows that SKU, not the cheapest.
        val again = host.openSpuDetail("p101", "m4", skuId = "s1011")
        assertEquals("200.00", again.shownText(R.id.tv_spu_amount))
        assertTrue(again.qualityRows().toString(), "猪哥云财税·浦东店" in again.qualityRows())
    }

    @Test
    fun flowAndDeliveryRowsOpenTheirSheets() {
        val detail = host.openSpuDetail("p101")
        // Each of these rows opens a popup; after the 200 ms settle it is the last child of the
        // content frame.
        rowShowing(detail.findViewById(R.id.crv_quality), "查看服务流程").performClick()
        host.settle(200)
        val flow = AppHost.texts(lastPopup(detail))
        assertTrue(flow.toString(), flow.containsAll(listOf("提交资料", "建账", "记账报税", "月度报表")))
        // Dismissing the flow sheet keeps it from sitting under the delivery sheet that opens
        // next.
        lastPopup(detail).dismiss()

        rowShowing(detail.findViewById(R.id.crv_quality), "查看交付物").performClick()
        host.settle(200)
        val delivery = AppHost.texts(lastPopup(detail))
        assertTrue(delivery.toString(), delivery.containsAll(listOf("服务交付", "记账凭证", "财务报表", "纳税申报表")))
    }

    @Test
    fun qualityPromiseOpensInH5() {
        val detail = host.openSpuDetail("p103")
        detail.findViewById<View>(R.id.rl_baozheng).performClick()
        host.settle(100)
        // Peeking reads the intent without taking it, so host.next below can still start the same
        // H5 page.
        val started = shadowOf(detail).peekNextStartedActivity()
        assertEquals(host.server.h5Url + "#/pages/publicity/quality", started.getStringExtra("webUrl"))
        val h5 = host.next(detail, H5Activity::class.java)
        assertTrue(AppHost.texts(h5).toString(), "品质承诺" in AppHost.texts(h5))
    }

    @Test
    fun payTagPrioritiesAndTheCheapestSkuByAmount() {
        // No pay codes gives the full-payment tag; [1, 2] gives the installment tag, and [2, 24,
        // 22] gives the quarterly tag.
        assertEquals("全额支付", SpuHelper.getPayMethodBg(null).labelText)
        assertEquals("支持分期付", SpuHelper.getPayMethodBg(listOf(1, 2)).labelText)
        assertEquals("支持季付", SpuHelper.getPayMethodBg(listOf(2, 24, 22)).labelText)
        // Builds a SKU whose three price fields all carry the same value.
        fun sku(id: String, price: String) = SkuData(id, "p", null, price, price, price, "-1", 0, "", "")
        // "1000.00" sorts before "200.00" as text, so picking "b" shows that prices are compared
        // as amounts.
        assertEquals("b", SpuHelper.calculateMinPriceSku(listOf(sku("a", "1000.00"), sku("b", "200.00")))?.id)
        // A null SKU list yields no SKU.
        assertEquals(null, SpuHelper.calculateMinPriceSku(null))
    }
}
