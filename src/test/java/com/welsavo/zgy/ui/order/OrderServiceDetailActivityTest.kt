/*
 * Tests OrderServiceDetailActivity, opened with an orderNo extra. It reuses the order helpers from
 * OrderListActivityTest's file to seed orders and read the server's copy. Two extension helpers
 * read a TextView's text and find a view in the first product row. Each test taps an action (copy,
 * cancel, refund, buy again or the enterprise badge), settles, and compares popups, toasts and the
 * server's order.
 */
package com.welsavo.zgy.ui.order

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytefen.baselibrary.RetrofitManager
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.api.OrderApi
import com.welsavo.zgy.ui.personal.MembershipActivity
import com.welsavo.zgy.ui.spu.activity.PayResultActivity
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order detail, reached from the list or the pay result, and its actions. */
@RunWith(RobolectricTestRunner::class)
class OrderServiceDetailActivityTest {
    @get:Rule
    val host = AppHost()

    /**
     * Launches with the number and settles so the details have loaded before any read.
     */
    private fun open(orderNo: String) =
        host.launch(OrderServiceDetailActivity::class.java, Intent().putExtra("orderNo", orderNo)).also { host.settle() }

    private fun OrderServiceDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Finds a view inside the first row of the product recycler, where the per-item buttons are.
     */
    private fun OrderServiceDetailActivity.item(id: Int) =
        findViewById<RecyclerView>(R.id.orderDetailProductRecycle).row(0).findViewById<View>(id)

    @Test
    fun aListRowOpensTheDetailWithAmountsItemsOrderInfoStoreAndSuggestions() {
        host.logIn()
        val orderNo = placeOrder()
        host.server.markPaid(orderNo)
        // Opened at orderTag 20, so the paid order is in tab 2.
        val list = host.launch(OrderListActivity::class.java, Intent().putExtra("orderTag", 20))
        host.settle()
        list.fragmentList[2].binding.orderTypeRecycle.row(0).performClick()
        val detail = host.next(list, OrderServiceDetailActivity::class.java)
        host.settle()

        // The first text on screen is the title.
        assertEquals("服务详情", AppHost.texts(detail).first())
        // The payable amount matches the TAX price, and the residual amount row is hidden.
        assertTrue(detail.text(R.id.tvPayableAmount).contains("99.00"))
        assertFalse(detail.findViewById<View>(R.id.tvResidualAmountRoot).isShown)
        assertTrue(AppHost.texts(detail.findViewById<View>(R.id.orderDetailProductRecycle)).containsAll(listOf(TAX, "x1")))
        assertEquals(orderNo, detail.text(R.id.orderNoText))
        // The extra order info is hidden until lookAllOrderInfoRoot is tapped, which also changes
        // the toggle's own label.
        assertFalse(detail.findViewById<View>(R.id.orderHideInfoRoot).isShown)
        detail.findViewById<View>(R.id.lookAllOrderInfoRoot).performClick()
        assertTrue(detail.findViewById<View>(R.id.orderHideInfoRoot).isShown)
        assertEquals(listOf("全款", "个人购买", "收起全部订单信息"),
            listOf(R.id.tvOrderPayWay, R.id.tvOrderBuyWay, R.id.tvLookAllOrderInfo).map { detail.text(it) })
        assertTrue(detail.text(R.id.tvStoreName).startsWith("猪哥云财税"))
        assertEquals(4, detail.findViewById<RecyclerView>(R.id.productLikeRecycle).adapter!!.itemCount)

        // The pay result screen, given the same order number, opens this detail through tv_home.
        val result = host.launch(PayResultActivity::class.java, Intent().putExtra("orderNo", orderNo).putExtra("paymentType", "2"))
        host.settle()
        result.findViewById<View>(R.id.tv_home).performClick()
        assertEquals(orderNo, host.next(result, OrderServiceDetailActivity::class.java).text(R.id.orderNoText))
    }

    @Test
    fun copyingPutsTheOrderNumberOnTheClipboard() {
        host.logIn()
        val orderNo = placeOrder()
        val detail = open(orderNo)
        detail.findViewById<View>(R.id.orderNoCopy).performClick()
        // Copying puts the number as the clip's first item and shows a toast.
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(orderNo, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制", AppHost.lastToast())
    }

    @Test
    fun cancellingFromTheDetailAfterConfirmingCancelsTheOrderAndReloads() {
        host.logIn()
        val orderNo = placeOrder()
        val detail = open(orderNo)
        detail.findViewById<View>(R.id.btnOrderCancel).performClick()
        // tv_cancel only dismisses the confirm popup, so the status stays 10.
        popups(detail).last().findViewById<View>(R.id.tv_cancel).performClick()
        host.settle()
        assertEquals(10, serverOrder(orderNo).orderStatus)

        detail.findViewById<View>(R.id.btnOrderCancel).performClick()
        // tv_ok confirms the cancel. Status 40 follows, and the reloaded screen hides the cancel
        // button and shows buy-again.
        popups(detail).last().findViewById<View>(R.id.tv_ok).performClick()
        host.settle(1000)
        assertEquals(40, serverOrder(orderNo).orderStatus)
        assertFalse(detail.findViewById<View>(R.id.btnOrderCancel).isShown)
        assertTrue(detail.item(R.id.btnOrderPayAgain).isShown)
    }

    @Test
    fun worryFreeRefundRefundsTheItemChosenInTheSheetAndTheDetailReloads() {
        host.logIn()
        // Two items, so the refund sheet offers a choice.
        val orderNo = placeOrder("s1011", andSkuId = "s1041")   // 小规模代理记账 ￥200, 企业所得税年报 ￥399
        host.server.markPaid(orderNo)
        val detail = open(orderNo)

        // Tapped on the first row; the second item is the one chosen.
        detail.item(R.id.btnWorryFreeRefund).performClick()
        host.settle()
        val select = popups(detail).last()
        val next = select.findViewById<View>(R.id.btnRefundNext)
        // Next stays disabled until a row is chosen.
        assertFalse(next.isEnabled)
        // Row 1 is chosen even though the sheet was opened from the first item, so the confirm
        // title shows 399.00.
        select.findViewById<RecyclerView>(R.id.refundRecycle).row(1).performClick()
        next.performClick()
        host.settle()
        val confirm = popups(detail).last()
        assertEquals("确认申请退款￥399.00？", confirm.findViewById<TextView>(R.id.refundConfirmTitle).text.toString())
        confirm.findViewById<View>(R.id.btnRefundConfirm).performClick()
        host.settle(1000)
        // refundAmount is set only on the refunded item; the other item's stays null.
        assertEquals(listOf(null, 399f), serverOrder(orderNo).orderGoodsItemList.map { it.refundAmount })
        val success = popups(detail).last()
        assertTrue(AppHost.texts(success).containsAll(listOf("退款申请已提交", "￥399.00", "企业所得税年报")))
        // Closing the success popup reloads the detail.
        success.findViewById<View>(R.id.ivRemove).performClick()
        host.settle(1000)

        // Reloaded, the sheet lists the order's two items once; refunding the other closes the order.
        detail.item(R.id.btnWorryFreeRefund).performClick()
        host.settle()
        val again = popups(detail).last().findViewById<RecyclerView>(R.id.refundRecycle)
        // After the reload, the sheet still lists each item once.
        assertEquals(2, again.adapter!!.itemCount)
        again.row(0).performClick()
        popups(detail).last().findViewById<View>(R.id.btnRefundNext).performClick()
        host.settle()
        assertEquals("确认申请退款￥200.00？", popups(detail).last().findViewById<TextView>(R.id.refundConfirmTitle).text.toString())
        popups(detail).last().findViewById<View>(R.id.btnRefundConfirm).performClick()
        host.settle(1000)
        val refunded = serverOrder(orderNo)
        // With both items refunded, the status reads 60, the title changes, refundRoot shows and
        // buy-again appears.
        assertEquals(60, refunded.orderStatus)
        assertEquals(listOf(200f, 399f), refunded.orderGoodsItemList.map { it.refundAmount })
        popups(detail).last().findViewById<View>(R.id.ivRemove).performClick()
        host.settle(1000)
        assertEquals("服务关闭", AppHost.texts(detail).first())
        assertTrue(detail.findViewById<View>(R.id.refundRoot).isShown)
        assertTrue(detail.item(R.id.btnOrderPayAgain).isShown)
    }

    @Test
    fun aRefundTheServerRefusesSaysRefundFailed() {
        host.logIn()
        val orderNo = placeOrder()
        host.server.markPaid(orderNo)
        val detail = open(orderNo)
        // Refunds the only item through the API first, so the app's own refund attempt is refused
        // and shows a toast.
        runBlocking {   // refunded meanwhile elsewhere
            RetrofitManager.getRetrofit().create(OrderApi::class.java).applyRefund(
                "api/ycshg-ai-app-service/app/yk/order-refund/v1/apply-refund",
                mapOf("method" to "", "orderNo" to orderNo, "otherReason" to "", "reason" to "",
                    "refundItemParamList" to listOf(mapOf("orderItemId" to serverOrder(orderNo).orderGoodsItemList[0].id))))
        }

        detail.item(R.id.btnWorryFreeRefund).performClick()
        host.settle()
        popups(detail).last().findViewById<RecyclerView>(R.id.refundRecycle).row(0).performClick()
        popups(detail).last().findViewById<View>(R.id.btnRefundNext).performClick()
        host.settle()
        popups(detail).last().findViewById<View>(R.id.btnRefundConfirm).performClick()
        host.settle(1000)
        assertEquals("退款失败", AppHost.lastToast())
    }

    @Test
    fun buyingAgainFromTheDetailOpensTheProductOrTheMembershipPageAndTheBadgeNamesTheEnterprise() {
        host.logIn()
        // A cancelled enterprise order whose buy-again carries p201, s2011 and m1 to the product
        // screen.
        val orderNo = placeOrder("s2011", enterprise = true)
        cancelOnServer(orderNo)
        val detail = open(orderNo)
        detail.item(R.id.btnOrderPayAgain).performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(SpuDetailActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("p201", "s2011", "m1"), listOf("spuId", "skuId", "merchantId").map { started.getStringExtra(it) })

        detail.findViewById<View>(R.id.orderCompaniesImage).performClick()
        host.settle()
        assertEquals("北京猪哥云科技有限公司", popups(detail).last().findViewById<TextView>(R.id.companiesText).text.toString())

        // A cancelled order from tenant m2, whose buy-again opens MembershipActivity instead.
        val membership = placeOrder("s3021", tenantId = "m2").also { cancelOnServer(it) }
        open(membership).let {
            it.item(R.id.btnOrderPayAgain).performClick()
            assertEquals(MembershipActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className)
        }
    }
}
