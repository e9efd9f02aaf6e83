/*
 * Checks order confirmation end to end under Robolectric. Carts are filled through the Retrofit
 * API against the AppHost stub server, and the confirmation screen is reached through Personal and
 * the cart as a user would reach it. Results are read back from the server's state under its lock.
 * Navigation follows the intents Robolectric's shadow recorded and launches them through the host.
 * Payment is modelled as leaving for an H5 page and coming back: leaveAndReturn pauses and resumes
 * the activity, after which the screen finishes and starts PayResultActivity. The last two tests
 * place orders straight through the API, so they can start from the order list and the order
 * detail.
 */
package com.welsavo.zgy.ui.shopping

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.cytefen.baselibrary.RetrofitManager
import com.cytefen.baselibrary.utils.PersistUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.api.ShoppingCarApi
import com.welsavo.zgy.api.SpuApi
import com.welsavo.zgy.repository.erp.ErpCurrentData
import com.welsavo.zgy.repository.order.OrderState
import com.welsavo.zgy.ui.common.H5Activity
import com.welsavo.zgy.ui.epCert.activity.EpMangerActivity
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.order.OrderListActivity
import com.welsavo.zgy.ui.order.OrderServiceDetailActivity
import com.welsavo.zgy.ui.spu.activity.PayResultActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.Binding

/** The buyer, the installment plan, placing the order and paying, and paying an existing order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrderConfirmationActivityTest {
    @get:Rule
    val host = AppHost()

    /**
     * Posts straight to the add-cart endpoint with the store always m1, sending num and cycle as
     * strings. runBlocking makes the call finish before the test goes on.
     */
    private fun addToCart(skuId: String, num: String = "1", cycle: String = "1") = runBlocking {
        RetrofitManager.getRetrofit().create(SpuApi::class.java).addCart(
            "api/ycshg-ai-app-service/yk/order-goods-cart/v1/add",
            mapOf("skuId" to skuId, "tenantId" to "m1", "num" to num, "paymentCycle" to cycle)
        )
    }

    /** Personal tab → cart → select all (one store) → "去结算": the confirmation screen. */
    private fun checkOut(): OrderConfirmationActivity {
        // Settles between steps because each screen loads its data asynchronously. Select-all then
        // checkout only works as a single store because this file's addToCart always uses m1.
        val main = host.launch(MainActivity::class.java)
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)
            .selectedItemId = R.id.navigation_personal
        host.settle(800)
        main.findViewById<View>(R.id.iv_shopping_cart).performClick()
        val cart = nextOf(main, ShoppingCartActivity::class.java)
        host.settle(800)
        cart.findViewById<View>(R.id.allSelectRoot).performClick()
        host.settle(300)
        cart.findViewById<View>(R.id.btnToSettleAccount).performClick()
        return nextOf(cart, OrderConfirmationActivity::class.java).also { host.settle(800) }
    }

    /**
     * Depth-first walk. The view itself comes first when it passes test, then matches from each
     * child subtree in child order; a view that is not a ViewGroup ends that branch.
     */
    private fun views(v: View, test: (View) -> Boolean): List<View> =
        listOfNotNull(v.takeIf(test)) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), test) } } ?: emptyList())

    /** The list row (the view held by a RecyclerView) that shows [text]. */
    private fun rowWith(root: View, text: String): View {
        // Takes the first view whose text matches exactly, then climbs parents until it reaches
        // the direct child of a RecyclerView. first() throws when no text matches, and the cast
        // fails if the climb passes the window root without meeting a RecyclerView.
        var v: View = views(root) { it is TextView && it.text.toString() == text }.first()
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** A button of the popup on top. */
    private fun dialogButton(id: Int): View = ActivityUtils.getTopActivity().findViewById(id)

    /** Opens the screen [from] started, past the helper screens utilcode's toasts start. */
    private fun <T : Activity> nextOf(from: Activity, type: Class<T>): T {
        // Launches the screen with the very intent that was started, so the extras the source
        // screen put in reach it. A null intent fails the assertion instead of launching anything.
        var intent = shadowOf(from).nextStartedActivity
        while (intent?.component?.className == UtilsTransActivity::class.java.name) intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return host.launch(type, intent)
    }

    /**
     * Unlike nextOf this only returns the intent and launches nothing. first() throws if the queue
     * empties before a start other than UtilsTransActivity appears.
     */
    private fun nextIntent(from: Activity) = generateSequence { shadowOf(from).nextStartedActivity }
        .first { it.component?.className != UtilsTransActivity::class.java.name }

    /**
     * Each click settles 300 ms before the next, so ids are tapped in the order given, for example
     * a pay method before submit.
     */
    private fun click(a: Activity, vararg ids: Int) = ids.forEach { a.findViewById<View>(it).performClick(); host.settle(300) }

    /**
     * Pauses and resumes the same activity as if the user had left for another screen and come
     * back, then gives its resume work 800 ms.
     */
    private fun leaveAndReturn(a: Activity) {
        android.app.Instrumentation().callActivityOnPause(a)
        android.app.Instrumentation().callActivityOnResume(a)
        host.settle(800)
    }

    /**
     * Copies the orders under the state lock, so the list the assertions read cannot change while
     * the server writes.
     */
    private fun orders() = synchronized(host.server.state) { host.server.state.orders.toList() }

    @Test
    fun theBuyerDefaultsToTheFirstBoundEnterpriseAndThePickerChangesItForTheOrder() {
        host.logIn()
        // Adds a second binding for tenant e2 before checkout, so the picker has two enterprises
        // while the default still shows the first bound one.
        synchronized(host.server.state) { host.server.state.users.first().bindings += Binding("e2", "FINANCE_PERSON", "张三", "2024-02-01 10:00:00") }
        addToCart("s1031")
        val confirm = checkOut()
        val erpText = confirm.findViewById<TextView>(R.id.erpBugText)
        assertEquals("北京猪哥云科技有限公司", erpText.text.toString())

        // rbErp picks enterprise purchase and bindErpRoot opens the picker. The picker's row is
        // then searched for in the top activity's window, not in confirm's window.
        click(confirm, R.id.rbErp, R.id.bindErpRoot)
        host.settle(500)
        rowWith(ActivityUtils.getTopActivity().window.decorView, "北京星禾财务咨询有限公司").performClick()
        host.settle(500)
        assertEquals("北京星禾财务咨询有限公司", erpText.text.toString())

        click(confirm, R.id.rbZfb, R.id.tv_submit)
        host.settle(800)
        // buyFs 2 with tenant e2 shows the order went out as an enterprise purchase for the picked
        // enterprise, not for the default.
        assertEquals(listOf(2 to "e2"), orders().map { it.buyFs to it.buyerTenantId })
    }

    @Test
    fun withNoBoundEnterpriseTheEnterpriseChoiceOffersPersonalPurchaseOrAddingOne() {
        host.logIn()
        // With every binding cleared, the screen shows noBindErpRoot instead of the enterprise
        // name.
        synchronized(host.server.state) { host.server.state.users.first().bindings.clear() }
        addToCart("s1031")
        val confirm = checkOut()
        assertTrue(confirm.findViewById<View>(R.id.noBindErpRoot).isShown)

        click(confirm, R.id.rbErp)
        // Cancelling the popup falls back to personal purchase. The second round confirms it,
        // which starts EpMangerActivity instead.
        dialogButton(R.id.tv_cancel).performClick()
        host.settle(300)
        assertTrue(confirm.findViewById<android.widget.RadioButton>(R.id.rbPersonal).isChecked)

        click(confirm, R.id.rbErp)
        dialogButton(R.id.tv_ok).performClick()
        host.settle(300)
        assertEquals(EpMangerActivity::class.java.name, nextIntent(confirm)?.component?.className)

        // An enterprise is added there; back here the order goes to it.
        synchronized(host.server.state) { host.server.state.users.first().bindings += Binding("e2", "FINANCE_PERSON", "张三", "2024-02-01 10:00:00") }
        // The updateErpInfo event is how the open confirmation screen hears that the bindings
        // changed; after it, the enterprise order goes to the new e2.
        LiveEventBus.get<Boolean>("updateErpInfo").post(true)
        host.settle(800)
        click(confirm, R.id.rbZfb, R.id.tv_submit)
        host.settle(800)
        assertEquals(listOf(2 to "e2"), orders().map { it.buyFs to it.buyerTenantId })
    }

    @Test
    fun choosingAnInstallmentPlanRecomputesTheTotal() {
        host.logIn()
        // Twelve units on cycle 21 start at 600. The quarterly row then gives 600 × 3 = 1800, and
        // the full-payment row gives 600 × 12 = 7200, so each plan's total is a whole number of
        // 600 periods.
        addToCart("s1021", num = "12", cycle = "21")
        val confirm = checkOut()
        val total = confirm.findViewById<TextView>(R.id.tv_total_amount)
        assertEquals("￥600.00", total.text.toString())

        rowWith(confirm.window.decorView, "季度付").performClick()
        host.settle(300)
        assertEquals("￥1800.00", total.text.toString())
        rowWith(confirm.window.decorView, "全款付").performClick()
        host.settle(300)
        assertEquals("￥7200.00", total.text.toString())
    }

    @Test
    fun placingAnOrderPaysOnThePaymentPageAndOpensTheResultOnReturn() {
        host.logIn()
        addToCart("s1031")
        addToCart("s2011")
        val confirm = checkOut()
        // The WeChat choice is hidden here, so the tests pay with rbZfb.
        assertFalse(confirm.findViewById<View>(R.id.rbWechat).isShown)

        // Two SKUs from the one store become one order: 99 + 599 = 698, with buyFs 1 for a
        // personal purchase. Placing it also empties the server cart.
        click(confirm, R.id.rbPersonal, R.id.rbZfb, R.id.tv_submit)
        host.settle(800)
        val order = orders().single()
        assertEquals(1 to "698.00", order.buyFs to order.total.toPlainString())
        assertTrue(synchronized(host.server.state) { host.server.state.carts.isEmpty() })
        val page = nextIntent(confirm)
        assertEquals(H5Activity::class.java.name, page.component?.className)
        // The payment page is an H5Activity whose webUrl lies under the stub server's pay/ path.
        assertTrue(page.getStringExtra("webUrl")!!.startsWith(host.server.url + "pay/"))

        // On resume after the payment page, the screen finishes itself and opens the result for
        // the same orderNo. Nothing marked the order paid, so the result shows the
        // awaiting-payment text.
        leaveAndReturn(confirm)
        assertTrue(confirm.isFinishing)
        val result = nextOf(confirm, PayResultActivity::class.java)
        assertEquals(order.orderNo, result.intent.getStringExtra("orderNo"))
        assertTrue(AppHost.texts(result).contains("等待客户付款"))
    }

    @Test
    fun submittingWithoutAPayMethodPurposeOrBoundEnterpriseToasts() {
        host.logIn()
        addToCart("s1031")
        val confirm = checkOut()
        // The checks run in a fixed order: pay method, then purpose, then a bound enterprise. Each
        // toast is read before the next field is filled.
        click(confirm, R.id.tv_submit)
        assertEquals("请选择付款方式！", AppHost.lastToast())
        click(confirm, R.id.rbZfb, R.id.tv_submit)
        assertEquals("请选择购买用途！", AppHost.lastToast())

        // Enterprise chosen, then the binding goes away elsewhere and the screen hears of it.
        click(confirm, R.id.rbErp)
        // The binding is removed after rbErp is checked, so the screen learns of it only through
        // the event. Submitting then toasts, and no order reaches the server.
        synchronized(host.server.state) { host.server.state.users.first().bindings.clear() }
        LiveEventBus.get<Boolean>("updateErpInfo").post(true)
        host.settle(800)
        click(confirm, R.id.tv_submit)
        assertEquals("请先绑定企业！", AppHost.lastToast())
        assertTrue(orders().isEmpty())
    }

    /** Places an order as OrderConfirmationViewModel.placeOrder sends it; returns its number. */
    private fun placeOrder(skuId: String, num: Int = 1, cycle: Int = 1): String = runBlocking {
        // Sends a personal purchase (buyFs 1) for buyer u1 and tenant pt1 at store m1. data!!
        // fails the test when the response carries no data, and orderNo is read from that map.
        RetrofitManager.getRetrofit().create(ShoppingCarApi::class.java).placeOrder(
            "api/ycshg-ai-app-service/yk/pt-order/v1/place-order",
            mapOf("buyFs" to 1, "buyerId" to "u1", "buyerTenantId" to "pt1", "tenantId" to "m1",
                "goodsParamList" to listOf(mapOf("areaCode" to "", "num" to num, "skuId" to skuId, "paymentCycle" to cycle)))
        ).data!!["orderNo"].toString()
    }

    @Test
    fun anUnpaidOrderIsPaidFromTheOrderListWithoutPlacingAnotherOrder() {
        host.logIn()
        val orderNo = placeOrder("s1031")
        // orderTag opens the list on the to-be-paid tab, where the only shown pay button belongs
        // to this order.
        val list = host.launch(OrderListActivity::class.java,
            android.content.Intent().putExtra("orderTag", OrderState.ORDER_TO_BE_PAID.code))
        host.settle(800)
        views(list.window.decorView) { it.id == R.id.btnOrderPayment && it.isShown }.first().performClick()
        val confirm = nextOf(list, OrderConfirmationActivity::class.java)
        host.settle(800)
        // Paying an existing order shows the purpose as personal purchase and stores erpInfo_list
        // locally, with pt1 before e1.
        assertEquals("个人购买", confirm.findViewById<TextView>(R.id.noBuyUseTitle).text.toString())
        assertEquals(listOf("pt1", "e1"), PersistUtils.getListForLocal<ErpCurrentData>("erpInfo_list").map { it.id })
        assertEquals("￥99.00", confirm.findViewById<TextView>(R.id.tv_total_amount).text.toString())

        click(confirm, R.id.rbZfb, R.id.tv_submit)
        host.settle(800)
        // The server still holds a single order and records one 99.00 payment for it, so paying
        // from the list placed no new order.
        assertEquals(listOf(orderNo), orders().map { it.orderNo })
        assertEquals(listOf("99.00"), synchronized(host.server.state) {
            host.server.state.payments.filter { it.orderNo == orderNo }.map { it.amount.toPlainString() } })
        assertEquals(H5Activity::class.java.name, nextIntent(confirm)?.component?.className)
        leaveAndReturn(confirm)
        assertEquals(orderNo, nextOf(confirm, PayResultActivity::class.java).intent.getStringExtra("orderNo"))
    }

    @Test
    fun anInstallmentIsRenewedFromTheOrderDetailForThatItemOnly() {
        host.logIn()
        val orderNo = placeOrder("s1021", num = 12, cycle = 21)
        // Two of the twelve monthly 600 payments are recorded before the detail screen opens, so
        // renewal charges one more 600.
        host.server.markPaid(orderNo)
        host.server.markPaid(orderNo)   // two installments paid, the third is due
        val detail = host.launch(OrderServiceDetailActivity::class.java, android.content.Intent().putExtra("orderNo", orderNo))
        host.settle(800)
        // single() asserts exactly one renew button is shown, for the order's one installment
        // item.
        views(detail.window.decorView) { it.id == R.id.btnOrderRenew && it.isShown }.single().performClick()
        val confirm = nextOf(detail, OrderConfirmationActivity::class.java)
        host.settle(800)
        assertEquals("￥600.00", confirm.findViewById<TextView>(R.id.tv_total_amount).text.toString())

        click(confirm, R.id.rbZfb, R.id.tv_submit)
        host.settle(800)
        assertEquals(H5Activity::class.java.name, nextIntent(confirm).component?.className)
        leaveAndReturn(confirm)
        val result = nextOf(confirm, PayResultActivity::class.java)
        val itemId = orders().single().items.single().id
        // The result receives the item ids as a JSON array string, so this payment counts toward
        // that item only.
        assertEquals("[\"$itemId\"]", result.intent.getStringExtra("orderGoodsItemIdList"))
        // 7200 total − 600 × 3 paid (two earlier installments plus this one) = 5400 remaining.
        assertEquals("支付￥600.00，剩余￥5400.00", result.findViewById<TextView>(R.id.tv_pay_amount).text.toString())
    }
}
