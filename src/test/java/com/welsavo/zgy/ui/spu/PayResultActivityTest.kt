/*
 * Tests the payment result screen against the test server behind host.server. A helper places an
 * order through ShoppingCarApi and starts its payment through PayApi, then the screen is opened
 * with the extras its caller passes. After a payment page is opened, host.server.markPaid flips
 * the order. A pause and resume then makes the same screen show the paid state. The tests log in
 * before they create an order.
 */
package com.welsavo.zgy.ui.spu

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cytefen.baselibrary.RetrofitManager
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.api.PayApi
import com.welsavo.zgy.api.ShoppingCarApi
import com.welsavo.zgy.ui.common.H5Activity
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.order.OrderServiceDetailActivity
import com.welsavo.zgy.ui.shopping.ShoppingCartActivity
import com.welsavo.zgy.ui.spu.activity.PayResultActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The payment result, as OrderConfirmationActivity opens it after the payment page. */
@RunWith(RobolectricTestRunner::class)
class PayResultActivityTest {
    @get:Rule
    val host = AppHost()

    /** An order of 公司注册 (599.00, paid in full) and its payment, as OrderConfirmationViewModel creates them. */
    private fun orderAwaitingPayment(): String = runBlocking {
        // Both requests run on the Retrofit instance from RetrofitManager, inside runBlocking, so
        // the order number returns only after both calls are done.
        val retrofit = RetrofitManager.getRetrofit()
        // The order number is read from the "orderNo" entry of the response data; the !! throws if
        // the response carries no data.
        val orderNo = retrofit.create(ShoppingCarApi::class.java).placeOrder(
            "api/ycshg-ai-app-service/yk/pt-order/v1/place-order",
            mapOf("buyFs" to 1, "buyerId" to "u1", "buyerTenantId" to "pt1", "tenantId" to "m1",
                "goodsParamList" to listOf(mapOf("areaCode" to "", "num" to 1, "skuId" to "s2011", "paymentCycle" to 1)))
        ).data!!["orderNo"].toString()
        // The payment response is not read; the call only has to happen before the result screen
        // is opened.
        retrofit.create(PayApi::class.java).payment("api/ycshg-ai-app-service/yk/order-payment/v1/payment",
            mapOf("paymentType" to "2", "orderCollections" to listOf(mapOf("orderNo" to orderNo, "orderSource" to "1"))))
        orderNo
    }

    /** The extras OrderConfirmationActivity.onResume puts. */
    private fun open(orderNo: String) = host.launch(PayResultActivity::class.java, Intent()
        .putExtra("orderNo", orderNo).putExtra("orderGoodsItemIdList", "null").putExtra("paymentType", "2"))

    /**
     * Reads the shown text of a TextView by id as a plain String.
     */
    private fun text(a: PayResultActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun anUnpaidOrderWaitsWithItsAmountsCanBePaidAgainAndShowsSuccessOncePaid() {
        host.logIn()
        val orderNo = orderAwaitingPayment()
        val result = open(orderNo)
        // The amount line follows the 599.00 full-payment order: paid ￥599.00, ￥0.00 left.
        assertEquals(listOf("等待客户付款", "支付￥599.00，剩余￥0.00", "继续支付", "返回首页"),
            listOf(R.id.tv_pay_result, R.id.tv_pay_amount, R.id.tv_btn_pay, R.id.tv_home).map { text(result, it) })

        result.findViewById<View>(R.id.tv_btn_pay).performClick()
        // The 800 ms settle lets the screen fetch the payment page before the started intent is
        // read.
        host.settle(800)
        val page = shadowOf(result).nextStartedActivity
        assertEquals(H5Activity::class.java.name, page.component?.className)
        // The payment page URL must point under the test server's "pay/" path.
        assertTrue(page.getStringExtra("webUrl")!!.startsWith(host.server.url + "pay/"))

        host.server.markPaid(orderNo)
        // Pausing and resuming replays the return from the payment page, which makes the screen
        // reload the now-paid order.
        android.app.Instrumentation().callActivityOnPause(result)
        android.app.Instrumentation().callActivityOnResume(result)
        host.settle(800)
        // Once paid, the same two buttons change roles: tv_btn_pay now reads "返回首页" and tv_home
        // reads "查看订单".
        assertEquals(listOf("支付成功", "返回首页", "查看订单"),
            listOf(R.id.tv_pay_result, R.id.tv_btn_pay, R.id.tv_home).map { text(result, it) })
        // In the paid state, tv_home opens the order's service detail with the same orderNo and
        // finishes the result screen.
        result.findViewById<View>(R.id.tv_home).performClick()
        val detail = shadowOf(result).nextStartedActivity
        assertEquals(OrderServiceDetailActivity::class.java.name to orderNo, detail.component?.className to detail.getStringExtra("orderNo"))
        assertTrue(result.isFinishing)
    }

    @Test
    fun theOtherButtonGoesHomeWhetherPaidOrNotAndTheTitleIconToTheCart() {
        host.logIn()
        val orderNo = orderAwaitingPayment()
        val waiting = open(orderNo)
        // iv_btn is the title bar icon from the base library layout; on this screen it opens the
        // cart.
        waiting.findViewById<View>(com.cytefen.baselibrary.R.id.iv_btn).performClick()
        assertEquals(ShoppingCartActivity::class.java.name, shadowOf(waiting).nextStartedActivity?.component?.className)
        // While unpaid, tv_home goes to the home screen.
        waiting.findViewById<View>(R.id.tv_home).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(waiting).nextStartedActivity?.component?.className)

        host.server.markPaid(orderNo)
        // A fresh screen is opened on the paid order, so the paid state is shown from the start
        // rather than after a resume.
        val paid = open(orderNo)
        paid.findViewById<View>(R.id.tv_btn_pay).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(paid).nextStartedActivity?.component?.className)
        assertTrue(paid.isFinishing)
    }
}
