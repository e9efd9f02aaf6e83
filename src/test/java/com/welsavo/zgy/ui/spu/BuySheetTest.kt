/*
 * Tests the buy sheet popup of SpuDetailActivity under Robolectric. Each test opens a product
 * detail through AppHost and taps a button to show the sheet. It then works the sheet and the
 * popups it opens, reaching their controls by id or by the row that shows a given text. The
 * extension helpers read text and tap inside a popup, settling after each tap so the sheet's
 * updates finish before the next check. Results are checked on the sheet, in toasts, in the
 * server's cart, or in the intent the detail screen starts.
 */
package com.welsavo.zgy.ui.spu

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.repository.shopping.OrderConfirmationTenantEntity
import com.welsavo.zgy.ui.login.LoginActivity
import com.welsavo.zgy.ui.shopping.OrderConfirmationActivity
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import com.welsavo.zgy.ui.store.activity.StoreListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The buy sheet of the product detail ("加入购物车" / "立即购买"). */
@RunWith(RobolectricTestRunner::class)
class BuySheetTest {
    @get:Rule
    val host = AppHost()

    private fun BasePopupView.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun BasePopupView.texts(id: Int) = AppHost.texts(findViewById<View>(id))

    /**
     * Settles after every tap, so a total or text read next already reflects the change.
     */
    private fun BasePopupView.tap(id: Int) {
        findViewById<View>(id).performClick()
        host.settle()
    }

    /** Opens the sheet with [button] (tv_buy or tv_add_car). */
    private fun sheet(detail: SpuDetailActivity, button: Int = R.id.tv_buy): BasePopupView {
        detail.findViewById<View>(button).performClick()
        host.settle()
        return lastPopup(detail)
    }

    @Test
    fun addToCartNeedsLoginThenTheServerCartHoldsIt() {
        val detail = host.openSpuDetail("p102")
        // Logged out, the add-cart button starts LoginActivity and shows no popup. After logIn,
        // the same detail screen opens the sheet.
        detail.findViewById<View>(R.id.tv_add_car).performClick()
        host.settle(600)
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
        assertEquals(0, popupsOn(detail))

        host.logIn()
        val sheet = sheet(detail, R.id.tv_add_car)
        assertEquals("¥600.00", sheet.text(R.id.tv_cart_amount))
        // Submitting from the add-cart sheet toasts and leaves one server cart row: s1021,
        // quantity 1, store m1.
        sheet.tap(R.id.tv_submit)
        assertEquals("已添加到购物车", AppHost.lastToast())
        val item = host.server.state.carts.single()
        assertEquals(listOf("s1021", "1", "m1"), listOf(item.skuId, item.num.toString(), item.tenantId))
    }

    @Test
    fun everyChangeReasksTheTotalAndAreaAndPeriodAreChecked() {
        host.logIn()
        val detail = host.openSpuDetail("p101")
        val sheet = sheet(detail)
        // Submit stays disabled until a service area is picked.
        assertEquals("请选择服务区域", sheet.text(R.id.tv_serve_area))
        assertFalse(sheet.findViewById<View>(R.id.tv_submit).isEnabled)
        assertEquals("¥100.00", sheet.text(R.id.tv_cart_amount))

        // Reducing at quantity 1 leaves it at 1. Plus makes 2 and doubles the total to 200, and
        // the period list then offers two payments of 100.00.
        sheet.tap(R.id.tv_reduction)
        assertEquals("1", sheet.text(R.id.tv_num))
        sheet.tap(R.id.tv_plus)
        assertEquals("¥200.00", sheet.text(R.id.tv_cart_amount))
        assertTrue(sheet.texts(R.id.crv_period).toString(), sheet.texts(R.id.crv_period).containsAll(listOf("全款付", "100.00X2期")))

        // This SKU doubles the unit price to 200, so two units cost 400, and the detail screen's
        // price follows the sheet.
        rowShowing(sheet.findViewById(R.id.crv_sku), "小规模纳税人").performClick()
        host.settle()
        assertEquals("¥400.00", sheet.text(R.id.tv_cart_amount))
        assertEquals("200.00", detail.shownText(R.id.tv_spu_amount))

        sheet.tap(R.id.tv_serve_area)
        val area = lastPopup(detail)
        area.tap(R.id.tv_submit)
        assertEquals("请选择服务区域", AppHost.lastToast())
        // Picking a city fills the area text and raises the total from 400 to 420, and submit
        // becomes enabled.
        rowShowing(area, "深圳市").performClick()
        area.tap(R.id.tv_submit)
        assertEquals("广东省深圳市", sheet.text(R.id.tv_serve_area))
        assertEquals("¥420.00", sheet.text(R.id.tv_cart_amount))
        assertTrue(sheet.findViewById<View>(R.id.tv_submit).isEnabled)

        sheet.tap(R.id.ll_serve_range)
        val picker = lastPopup(detail)
        // With a month picked but no start or end time, submit toasts and the picker stays open.
        rowShowing(picker, "12月").performClick()
        picker.tap(R.id.tv_submit)
        assertEquals("请选择开始/结束时间", AppHost.lastToast())
        assertTrue(picker.isShow)
    }

    @Test
    fun aStorePickedFromTheListReturnsToTheSheet() {
        host.logIn()
        val detail = host.openSpuDetail("p101")
        val sheet = sheet(detail)
        assertTrue(sheet.texts(R.id.cart_store).toString(), "猪哥云财税·东城店" in sheet.texts(R.id.cart_store))
        sheet.tap(R.id.tv_more)
        // peekNextStartedActivity leaves the intent queued, so host.next can still launch the
        // store list with it.
        assertEquals(hashMapOf("goodsId" to "p101"),
            shadowOf(detail).peekNextStartedActivity().getSerializableExtra("extra_param"))
        val stores = host.next(detail, StoreListActivity::class.java)
        host.settle()
        rowShowing(stores.window.decorView, "猪哥云财税·浦东店").performClick()
        host.settle()
        // Choosing a store finishes the list and puts that store on both the sheet and the detail
        // screen.
        assertTrue(stores.isFinishing)
        assertTrue(sheet.texts(R.id.cart_store).toString(), "猪哥云财税·浦东店" in sheet.texts(R.id.cart_store))
        assertTrue(detail.qualityRows().toString(), "猪哥云财税·浦东店" in detail.qualityRows())
    }

    @Test
    fun buyNowOpensConfirmationWithTheChoices() {
        host.logIn()
        val detail = host.openSpuDetail("p101")
        val sheet = sheet(detail)
        rowShowing(sheet.findViewById(R.id.crv_sku), "小规模纳税人").performClick()
        host.settle()
        sheet.tap(R.id.tv_serve_area)
        val area = lastPopup(detail)
        rowShowing(area, "深圳市").performClick()
        area.tap(R.id.tv_submit)
        sheet.tap(R.id.tv_plus)
        // Two units paid over two periods of 210.00. The confirmation data then carries s1011,
        // quantity 2, the chosen area code, cycle 21, store m1 and a total of 420.
        rowShowing(sheet.findViewById(R.id.crv_period), "210.00X2期").performClick()
        host.settle()
        val period = sheet.text(R.id.tv_start_time) to sheet.text(R.id.tv_end_time)
        sheet.tap(R.id.tv_submit)

        val started = shadowOf(detail).peekNextStartedActivity()
        val order = started.getSerializableExtra("OrderConfirmationData") as OrderConfirmationTenantEntity
        val spu = order.spuList.single()
        assertEquals(listOf("s1011", "2", "440300", "21", "m1"),
            listOf(spu.skuId, spu.num, spu.areaCode, spu.paymentCycle.toString(), order.tenantId))
        assertEquals(420f, spu.totalPrice)
        // serviceTime holds the start and end joined by " 至 "; the read period is printed if the
        // check fails.
        assertTrue(period.toString() + spu.serviceTime, spu.serviceTime!!.contains(" 至 "))
        val confirm = host.next(detail, OrderConfirmationActivity::class.java)
        assertTrue(AppHost.texts(confirm).toString(), "小规模代理记账" in AppHost.texts(confirm))
    }
}
