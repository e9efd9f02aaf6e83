/*
 * Tests the order list screen and Personal's order tiles and banner against the stub server. The
 * top-level helpers are internal so OrderServiceDetailActivityTest can share them. They place,
 * cancel and read orders by calling the app's Retrofit APIs inside runBlocking, and they find
 * shown popups and recycler rows. Each test logs in, seeds orders, and opens OrderListActivity
 * with an orderTag extra or reaches Personal through the bottom navigation. After settling, it
 * reads the texts of a tab's recycler or of a popup.
 */
package com.welsavo.zgy.ui.order

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cytefen.baselibrary.RetrofitManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.core.BasePopupView
import com.cytefen.baselibrary.utils.PersistUtils
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.api.OrderApi
import com.welsavo.zgy.api.ShoppingCarApi
import com.welsavo.zgy.repository.order.OrderDetailsEntity
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.login.LoginActivity
import com.welsavo.zgy.ui.personal.MembershipActivity
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The seed's products as the order rows name them. */
internal const val TAX = "个税汇算清缴"     // s1031 of p103, ￥99
/**
 * The row names the tests use to tell the orders apart.
 */
internal const val COMPANY = "公司注册"     // s2011 of p201, ￥599

/**
 * Places an order as OrderConfirmationViewModel.placeOrder does (personal, or for the seeded enterprise), of [skuId]
 * and [andSkuId] if given; its number.
 */
internal fun placeOrder(skuId: String = "s1031", enterprise: Boolean = false, tenantId: String = "m1", andSkuId: String? = null): String = runBlocking {
    RetrofitManager.getRetrofit().create(ShoppingCarApi::class.java).placeOrder(
        "api/ycshg-ai-app-service/yk/pt-order/v1/place-order",
        mapOf("buyFs" to if (enterprise) 2 else 1, "buyerId" to "u1", "buyerTenantId" to if (enterprise) "e1" else "pt1",
            "tenantId" to tenantId, "goodsParamList" to listOfNotNull(skuId, andSkuId)
                .map { mapOf("areaCode" to "110000", "num" to 1, "skuId" to it, "paymentCycle" to 1) })
    ).data!!["orderNo"].toString()
}

/** Cancels [orderNo] through the server, as the app's cancel call does. */
internal fun cancelOnServer(orderNo: String) = runBlocking {
    // Sends empty reason fields, so the cancel carries only the order number.
    RetrofitManager.getRetrofit().create(OrderApi::class.java).cancelOrder(
        "api/ycshg-ai-app-service/yk/pt-order/v1/cancel", mapOf("orderNo" to orderNo, "otherReason" to "", "reason" to ""))
}

/** The order as the server now holds it. */
internal fun serverOrder(orderNo: String): OrderDetailsEntity = runBlocking {
    RetrofitManager.getRetrofit().create(OrderApi::class.java)
        .getOrderDetails("api/ycshg-ai-app-service/yk/pt-order/v1/details", orderNo).data!!
}

/**
 * Lists the direct children of the content frame that are BasePopupView and are shown, in the
 * order they were added. The tests take last() as the newest popup.
 */
internal fun popups(activity: Activity): List<BasePopupView> = activity.findViewById<FrameLayout>(android.R.id.content)
    .let { c -> (0 until c.childCount).map { c.getChildAt(it) } }.filterIsInstance<BasePopupView>().filter { it.isShown }

/**
 * The !! throws when no view holder exists for the position, for example a row scrolled out of
 * view. This is why buyAgain scrolls first.
 */
internal fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** The order list, and Personal's order tiles and unpaid banner. */
@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest {
    @get:Rule
    val host = AppHost()

    private fun openPersonal(): MainActivity {
        val main = host.launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_personal
        host.settle()
        return main
    }

    private fun open(orderTag: Int = 0) =
        host.launch(OrderListActivity::class.java, Intent().putExtra("orderTag", orderTag)).also { host.settle() }

    /**
     * Indexes fragmentList by tab position and reads that fragment's binding.
     */
    private fun page(list: OrderListActivity, tab: Int) = list.fragmentList[tab].binding

    private fun shown(list: OrderListActivity, tab: Int) = AppHost.texts(page(list, tab).orderTypeRecycle)

    @Test
    fun personalTilesOpenTheirTabBehindTheLoginAndEachTabListsItsOrdersOrSaysNone() {
        host.logIn()
        // One unpaid order of TAX and one paid order of COMPANY, so the unpaid and paid tabs each
        // hold exactly one.
        placeOrder()
        host.server.markPaid(placeOrder("s2011"))
        val main = openPersonal()

        // The first tile opens the list with the pager on tab 1.
        main.findViewById<RecyclerView>(R.id.rv_personal_order).row(0).performClick()   // 待付款
        val list = host.next(main, OrderListActivity::class.java)
        assertEquals(1, list.binding.orderViewPager.currentItem)
        assertEquals(listOf("全部订单", "待付款", "待履约", "履约中", "已完成", "取消/退款"),
            (0 until 6).map { list.binding.orderTab.getTitleView(it).text.toString() })
        assertTrue(TAX in shown(list, 1) && COMPANY !in shown(list, 1))
        assertTrue(COMPANY in shown(list, 2) && TAX !in shown(list, 2))
        assertTrue(shown(list, 0).containsAll(listOf(TAX, COMPANY)))
        // Tabs with no orders show a message starting with the common prefix, found among that
        // page's texts.
        assertEquals("暂无履约中的订单", AppHost.texts(page(list, 3).root).first { it.startsWith("暂无") })
        assertEquals("暂无已完成的订单", AppHost.texts(page(list, 4).root).first { it.startsWith("暂无") })

        main.findViewById<View>(R.id.allOrderRoot).performClick()
        assertEquals(0, host.next(main, OrderListActivity::class.java).binding.orderViewPager.currentItem)

        // With the token cleared, the same tile starts LoginActivity instead of the list.
        PersistUtils.clearKey("userToken")   // logged out meanwhile (as on a 401)
        main.findViewById<View>(R.id.allOrderRoot).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun pagesOfTwentyLoadMoreUntilNoneAndPullingRefreshes() {
        host.logIn()
        // 21 orders against pages of 20. The first load shows 20, loading more adds the 21st, and
        // the footer's last text then reports no more data.
        repeat(21) { placeOrder() }
        val list = open(10)
        val recycle = page(list, 1).orderTypeRecycle
        assertEquals(20, recycle.adapter!!.itemCount)

        page(list, 1).orderTypeSmart.autoLoadMore()
        host.settle(1500)
        assertEquals(21, recycle.adapter!!.itemCount)
        assertEquals("No More Data", AppHost.texts(page(list, 1).root).last())

        // A refresh reloads only the first page. The count drops back to 20, and the newest
        // COMPANY order is among those rows.
        placeOrder("s2011")
        page(list, 1).orderTypeSmart.autoRefresh()
        host.settle(1500)
        assertEquals(20, recycle.adapter!!.itemCount)
        assertTrue(COMPANY in shown(list, 1))
    }

    @Test
    fun searchRefreshesEveryTabWithTheQueryAndAnEmptyQueryListsAll() {
        host.logIn()
        placeOrder()
        host.server.markPaid(placeOrder("s2011"))
        val list = open()
        val edit = list.findViewById<EditText>(R.id.orderSearchEdit)

        // The search applies to every tab. Tab 0 shows only COMPANY, tab 1 empties because its
        // only order is TAX, and tab 2 still shows COMPANY.
        edit.setText("公司")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
        assertTrue(COMPANY in shown(list, 0) && TAX !in shown(list, 0))
        assertTrue("暂无待支付的订单" in AppHost.texts(page(list, 1).root))
        assertTrue(COMPANY in shown(list, 2))

        // An empty query lists everything again.
        edit.setText("")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
        assertTrue(shown(list, 0).containsAll(listOf(TAX, COMPANY)))
        assertTrue(TAX in shown(list, 1))
    }

    @Test
    fun aListRecreatedAfterARotationStillSearchesTheShownTabs() {
        host.logIn()
        placeOrder()
        host.server.markPaid(placeOrder("s2011"))
        val controller = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("orderTag", 0)).setup()
        host.settle()
        // recreate rebuilds the activity as a rotation would, so the search must reach the rebuilt
        // instance's tabs.
        val list = controller.recreate().get()
        host.settle()
        val edit = list.findViewById<EditText>(R.id.orderSearchEdit)
        edit.setText("公司")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
        assertTrue(COMPANY in shown(list, 0) && TAX !in shown(list, 0))
    }

    @Test
    fun filterByUseAndServerCategoryRefreshesTheTabsAndClearingResetsThem() {
        host.logIn()
        // Two orders that differ in buyer kind and in category, so each filter below keeps just
        // one.
        placeOrder()                           // personal, 税务申报
        placeOrder("s2011", enterprise = true) // enterprise, 工商注册
        val list = open()
        val label = list.findViewById<TextView>(R.id.tvScreenOrder)

        list.findViewById<View>(R.id.screenOrderRoot).performClick()
        var popup = popups(list).last()
        assertTrue(AppHost.texts(popup).containsAll(listOf("代理记账", "税务申报", "工商注册", "财务软件")))
        // The enterprise-use choice, once confirmed, keeps only the enterprise order. It also
        // turns the filter label to color_222 and does so while any filter is active; clearing all
        // filters below sets it back to color_999.
        popup.findViewById<View>(R.id.screenEnterpriseUseText).performClick()
        popup.findViewById<View>(R.id.screenConfigText).performClick()
        host.settle()
        assertTrue(COMPANY in shown(list, 0) && TAX !in shown(list, 0))
        assertTrue(COMPANY in shown(list, 1))
        assertEquals(ContextCompat.getColor(list, R.color.color_222), label.currentTextColor)

        list.findViewById<View>(R.id.screenOrderRoot).performClick()
        popup = popups(list).last()
        // screenRestRoot clears the earlier choices. Without it, the enterprise-use filter would
        // still apply alongside the category.
        popup.findViewById<View>(R.id.screenRestRoot).performClick()
        val tags = popup.findViewById<com.zhy.view.flowlayout.TagFlowLayout>(R.id.screenCategoryFlowLayout)
        (0 until tags.childCount).map { tags.getChildAt(it) }.first { "税务申报" in AppHost.texts(it) }.performClick()
        popup.findViewById<View>(R.id.screenConfigText).performClick()
        host.settle()
        assertTrue(TAX in shown(list, 0) && COMPANY !in shown(list, 0))

        list.findViewById<View>(R.id.screenOrderRoot).performClick()
        popup = popups(list).last()
        popup.findViewById<View>(R.id.screenRestRoot).performClick()
        popup.findViewById<View>(R.id.screenConfigText).performClick()
        host.settle()
        assertTrue(shown(list, 0).containsAll(listOf(TAX, COMPANY)))
        assertEquals(ContextCompat.getColor(list, R.color.color_999), label.currentTextColor)
    }

    @Test
    fun aRangeWithOnlyAnEndDayIsRefused() {
        host.logIn()
        val list = open()
        list.findViewById<View>(R.id.screenOrderRoot).performClick()
        val popup = popups(list).last()
        // Only the end day is set, through the date picker's positive button. Confirming is then
        // refused with a toast, and the popup stays shown.
        popup.findViewById<View>(R.id.screenDateEnd).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle(100)
        popup.findViewById<View>(R.id.screenConfigText).performClick()
        assertEquals("请选择开始时间和结束时间", AppHost.lastToast())
        assertTrue(popup.isShow)
    }

    @Test
    fun cancellingAnUnpaidOrderAfterConfirmingCancelsItOnTheServerAndRefreshesTheTabs() {
        host.logIn()
        val orderNo = placeOrder()
        val list = open(10)
        // Opened at orderTag 10, so tab 1 holds the unpaid order. The first row's cancel button
        // opens a confirm popup.
        page(list, 1).orderTypeRecycle.row(0).findViewById<View>(R.id.btnOrderCancel).performClick()
        val confirm = popups(list).last()
        assertTrue("请确认是否取消付款？" in AppHost.texts(confirm))
        confirm.findViewById<View>(R.id.tv_ok).performClick()
        host.settle(1500)

        // After confirming, the server reports status 40, tab 1 is empty, and the order appears in
        // tab 5.
        assertEquals(40, serverOrder(orderNo).orderStatus)
        assertTrue("暂无待支付的订单" in AppHost.texts(page(list, 1).root))
        assertTrue(TAX in shown(list, 5))
    }

    @Test
    fun buyingAgainOpensTheProductWithItsSpuSkuAndStoreOrTheMembershipPage() {
        host.logIn()
        cancelOnServer(placeOrder())
        // The second order comes from tenant m2; its buy-again opens MembershipActivity, as
        // checked below.
        cancelOnServer(placeOrder("s3021", tenantId = "m2"))
        val list = open(40)
        // Finds the adapter index by the first item's name, scrolls so a holder exists, taps the
        // buy-again button in the nested recycler's first row, and returns the intent that was
        // started.
        fun buyAgain(product: String): Intent {
            val row = list.fragmentList[5].orderTypeViewModel.orderTypeListAdapter.items
                .indexOfFirst { it.orderGoodsItemList[0].name == product }
            val rows = page(list, 5).orderTypeRecycle.apply { scrollToPosition(row) }
            host.settle(100)
            rows.row(row).findViewById<RecyclerView>(R.id.orderChildRecycle).row(0).findViewById<View>(R.id.btnOrderPayAgain).performClick()
            return shadowOf(list).nextStartedActivity
        }
        assertEquals(MembershipActivity::class.java.name, buyAgain("猪哥云会员").component!!.className)
        val started = buyAgain("个税汇算清缴")
        assertEquals(SpuDetailActivity::class.java.name, started.component!!.className)
        // The product screen receives the spu, sku and merchant ids of the bought item.
        assertEquals(listOf("p103", "s1031", "m1"), listOf("spuId", "skuId", "merchantId").map { started.getStringExtra(it) })
    }

    @Test
    fun theEnterpriseBadgeShowsTheEnterpriseName() {
        host.logIn()
        placeOrder()
        placeOrder("s2011", enterprise = true)
        val list = open(10)
        val rows = page(list, 1).orderTypeRecycle
        // Of the two rows, only the enterprise order shows a badge.
        val badges = (0..1).map { rows.row(it).findViewById<View>(R.id.orderCompaniesImage) }
        assertEquals(1, badges.count { it.visibility == View.VISIBLE })

        // Tapping the badge opens a popup that names the enterprise.
        badges.first { it.visibility == View.VISIBLE }.performClick()
        host.settle()
        assertEquals("北京猪哥云科技有限公司", popups(list).last().findViewById<TextView>(R.id.companiesText).text.toString())
    }

    @Test
    fun personalShowsTheUnpaidCountAndAThreeDayCountdownThatOpensTheOrder() {
        host.logIn()
        val orderNo = placeOrder()
        host.server.markPaid(placeOrder("s2011"))
        val main = openPersonal()

        val tile = main.findViewById<RecyclerView>(R.id.rv_personal_order).row(0)
        // The unpaid tile shows its count of 1.
        assertTrue(AppHost.texts(tile).containsAll(listOf("待付款", "1")))
        val banner = main.findViewById<View>(R.id.orderBannerView)
        assertTrue(banner.isShown)
        val countdown = AppHost.texts(banner).first { it.contains(':') }
        // The countdown is HH:MM:SS, and the pattern allows 70:00:00 to 71:59:59. An order placed
        // seconds ago shows about 71:59:5x of its 72 hours.
        assertTrue(countdown, Regex("7[01]:[0-5]\\d:[0-5]\\d").matches(countdown))

        // Tapping the banner's row opens the detail screen with that order's number.
        banner.findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(OrderServiceDetailActivity::class.java.name, started.component!!.className)
        assertEquals(orderNo, started.getStringExtra("orderNo"))
    }
}
