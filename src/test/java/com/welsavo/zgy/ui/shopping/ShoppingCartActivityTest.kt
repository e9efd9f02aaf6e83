/*
 * Exercises the shopping cart screen under Robolectric against the AppHost stub server. The cart
 * is filled through the add-cart API across two stores, opened from Personal, and its rows are
 * located by walking the view tree for their text. row() climbs to an item row inside a store's
 * child list and storeRow() to a row of an outer list, so taps reach the right select or delete
 * control. Server state is changed or read under its lock, and leaveAndReturn pauses and resumes
 * the screen so it reloads. Dialogs are confirmed or cancelled by id in the top activity.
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
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.api.SpuApi
import com.welsavo.zgy.repository.shopping.OrderConfirmationTenantEntity
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.login.LoginActivity
import com.welsavo.zgy.ui.spu.activity.SpuListActivity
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

/** The cart's list, selection, deletion and checkout. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ShoppingCartActivityTest {
    @get:Rule
    val host = AppHost()

    /** Adds a SKU to the cart as SpuDetailActivity's "加入购物车" sends it. */
    private fun addToCart(skuId: String, store: String) = runBlocking {
        // num and paymentCycle are always "1", so each SKU adds its single price, and store
        // becomes the tenantId.
        RetrofitManager.getRetrofit().create(SpuApi::class.java).addCart(
            "api/ycshg-ai-app-service/yk/order-goods-cart/v1/add",
            mapOf("skuId" to skuId, "tenantId" to store, "num" to "1", "paymentCycle" to "1")
        )
    }

    /** Logs in, fills the cart (个税 99 and 公司注册 599 at 东城店, 税务筹划 6800 at 海淀店) and opens it from Personal. */
    private fun openFilledCart(): ShoppingCartActivity {
        // Three SKUs over two stores: m1 gets two and m2 one, which gives the grouping and the
        // totals the tests check.
        host.logIn()
        addToCart("s1031", "m1")
        addToCart("s2011", "m1")
        addToCart("s1051", "m2")
        val main = host.launch(MainActivity::class.java)
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)
            .selectedItemId = R.id.navigation_personal
        host.settle(800)
        main.findViewById<View>(R.id.iv_shopping_cart).performClick()
        return host.next(main, ShoppingCartActivity::class.java).also { host.settle(800) }
    }

    /**
     * Depth-first walk that returns the view first when it passes test, then matches from each
     * child subtree in child order.
     */
    private fun views(v: View, test: (View) -> Boolean): List<View> =
        listOfNotNull(v.takeIf(test)) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), test) } } ?: emptyList())

    /** The child row (inside its store's list) that shows the product [name]. */
    private fun row(cart: Activity, name: String): View {
        // single() requires exactly one spuName with that text. The loop stops at the view whose
        // parent is shoppingCarChildRecycle, which is the row in the store's nested list.
        var v: View = views(cart.window.decorView) { it.id == R.id.spuName && (it as TextView).text == name }.single()
        while ((v.parent as View).id != R.id.shoppingCarChildRecycle) v = v.parent as View
        return v
    }

    private fun storeRow(cart: Activity, store: String): View {
        // Stops at the first ancestor held by any RecyclerView. single() fails when the store name
        // is missing or appears twice.
        var v: View = views(cart.window.decorView) { it.id == R.id.spuBusinessName && (it as TextView).text == store }.single()
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Taps a button of the XPopup dialog on top. */
    private fun tapDialog(id: Int) {
        ActivityUtils.getTopActivity().findViewById<View>(id).performClick()
        host.settle(800)
    }

    /**
     * Keeps the server's order of SKU ids, so the deletion checks also verify which items remain
     * and in what order.
     */
    private fun serverCart() = synchronized(host.server.state) { host.server.state.carts.map { it.skuId } }

    private fun leaveAndReturn(a: Activity) {
        android.app.Instrumentation().callActivityOnPause(a)
        android.app.Instrumentation().callActivityOnResume(a)
        host.settle(800)
    }

    @Test
    fun cartFromPersonalGroupsItemsByStoreGreysDelistedOnesAndReloadsOnResume() {
        val cart = openFilledCart()
        val texts = AppHost.texts(cart)
        // Newest additions come first for stores and items alike. m2, added last, leads, and
        // within m1 the second SKU added shows before the first.
        assertEquals(listOf("猪哥云财税·海淀店", "税务筹划咨询", "猪哥云财税·东城店", "公司注册", "个税汇算清缴"),
            texts.filter { it.startsWith("猪哥云") || it in listOf("个税汇算清缴", "公司注册", "税务筹划咨询") })

        // putaway 0 delists p105, and a fourth SKU is added as well. The resume must reload both
        // the new row and the delisted state.
        synchronized(host.server.state) { host.server.state.seed.products.first { it.id == "p105" }.putaway = 0 }
        addToCart("s1041", "m1")
        leaveAndReturn(cart)
        assertTrue(AppHost.texts(storeRow(cart, "猪哥云财税·东城店")).contains("企业所得税年报"))
        val delisted = row(cart, "税务筹划咨询")
        // A delisted row is drawn at 0.3 alpha with its invalid image shown, while listed rows
        // keep that image hidden.
        assertEquals(0.3f, delisted.findViewById<View>(R.id.spuRoot).alpha)
        assertTrue(delisted.findViewById<View>(R.id.spuBecameInvalidImage).isShown)
        assertFalse(row(cart, "公司注册").findViewById<View>(R.id.spuBecameInvalidImage).isShown)
    }

    @Test
    fun anEmptyCartSaysSoAndTheCartIconAsksALoggedOutUserToLogIn() {
        val list = host.launch(SpuListActivity::class.java)
        // Logged out, the title-bar button starts LoginActivity only; the null that follows shows
        // nothing else was started.
        list.findViewById<View>(com.cytefen.baselibrary.R.id.iv_btn).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
        assertEquals(null, shadowOf(list).nextStartedActivity)

        host.logIn()
        list.findViewById<View>(com.cytefen.baselibrary.R.id.iv_btn).performClick()
        val cart = host.next(list, ShoppingCartActivity::class.java)
        host.settle(800)
        assertTrue(AppHost.texts(cart).contains("您的购物车还是空的哦～"))
        assertEquals("去结算（0）", text(cart, R.id.btnToSettleAccount))
    }

    @Test
    fun selectingARowAStoreOrAllUpdatesTheTotalAndTheCount() {
        val cart = openFilledCart()
        // One row gives 99. The m1 store adds 599, for 698 and two items. Select-all adds 6800,
        // for 7498 and three. Tapping select-all again clears everything to ￥0 and disables
        // checkout.
        row(cart, "个税汇算清缴").findViewById<View>(R.id.ivSpuSelectRoot).performClick()
        host.settle(300)
        assertEquals("￥99.00" to "去结算（1）", text(cart, R.id.totalAmountText) to text(cart, R.id.btnToSettleAccount))

        storeRow(cart, "猪哥云财税·东城店").findViewById<View>(R.id.tenantSelectImage).performClick()
        host.settle(300)
        assertEquals("￥698.00" to "去结算（2）", text(cart, R.id.totalAmountText) to text(cart, R.id.btnToSettleAccount))

        cart.findViewById<View>(R.id.allSelectRoot).performClick()
        host.settle(300)
        assertEquals("￥7498.00" to "去结算（3）", text(cart, R.id.totalAmountText) to text(cart, R.id.btnToSettleAccount))

        cart.findViewById<View>(R.id.allSelectRoot).performClick()
        host.settle(300)
        assertEquals("￥0" to "去结算（0）", text(cart, R.id.totalAmountText) to text(cart, R.id.btnToSettleAccount))
        assertFalse(cart.findViewById<View>(R.id.btnToSettleAccount).isEnabled)
    }

    @Test
    fun delistedItemsCannotBeSelectedForCheckoutButCanBeInManageMode() {
        val cart = openFilledCart()
        synchronized(host.server.state) { host.server.state.seed.products.first { it.id == "p105" }.putaway = 0 }
        leaveAndReturn(cart)

        // Selecting the delisted row or its whole store selects nothing for checkout, and
        // select-all counts only the two listed items.
        row(cart, "税务筹划咨询").findViewById<View>(R.id.ivSpuSelectRoot).performClick()
        storeRow(cart, "猪哥云财税·海淀店").findViewById<View>(R.id.tenantSelectImage).performClick()
        host.settle(300)
        assertEquals("去结算（0）", text(cart, R.id.btnToSettleAccount))
        cart.findViewById<View>(R.id.allSelectRoot).performClick()
        host.settle(300)
        assertEquals("去结算（2）", text(cart, R.id.btnToSettleAccount))
        // Tapping the m1 store deselects its two items, so nothing is selected when manage mode
        // starts.
        storeRow(cart, "猪哥云财税·东城店").findViewById<View>(R.id.tenantSelectImage).performClick()
        host.settle(300)

        // In manage mode the delisted row can be selected, so the count becomes 1.
        cart.findViewById<View>(R.id.shoppingCartManage).performClick()
        host.settle(300)
        row(cart, "税务筹划咨询").findViewById<View>(R.id.ivSpuSelectRoot).performClick()
        host.settle(300)
        assertEquals("去结算（1）", text(cart, R.id.btnToSettleAccount))
    }

    @Test
    fun itemsAreDeletedBySwipeByTheRowIconAndInABatchOnlyAfterConfirming() {
        val cart = openFilledCart()
        // Swipe menu: "删除" beside the row, then the dialog; cancelling keeps the item.
        fun swipeDelete(name: String) = views(row(cart, name)) { it is TextView && it.text == "删除" && it.id != R.id.spuDeleteImage }
            .single().let { (it.parent as View).performClick() }
        // swipeDelete clicks the parent of the swipe menu's 删除 label, skipping spuDeleteImage,
        // which shows the same text. The first try is cancelled, so all three items stay on the
        // server.
        swipeDelete("个税汇算清缴")
        host.settle(800)
        tapDialog(R.id.tv_cancel)
        assertEquals(3, serverCart().size)
        swipeDelete("个税汇算清缴")
        host.settle(800)
        // Confirming removes s1031 on the server, shows the success toast and drops the row from
        // the list.
        tapDialog(R.id.tv_ok)
        assertEquals(listOf("s2011", "s1051"), serverCart())
        assertEquals("删除成功", AppHost.lastToast())
        assertFalse(AppHost.texts(cart).contains("个税汇算清缴"))

        // Manage mode: the row's own delete icon.
        cart.findViewById<View>(R.id.shoppingCartManage).performClick()
        host.settle(300)
        row(cart, "公司注册").findViewById<View>(R.id.spuDeleteImage).performClick()
        host.settle(800)
        tapDialog(R.id.tv_ok)
        assertEquals(listOf("s1051"), serverCart())
        // Deleting the last m1 item also removes that store's row from the list.
        assertFalse(AppHost.texts(cart).contains("猪哥云财税·东城店"))

        // Batch: select all, then "删除".
        cart.findViewById<View>(R.id.allSelectRoot).performClick()
        host.settle(300)
        // With only s1051 left, select-all followed by manageDelete empties the cart, and the
        // empty message appears.
        cart.findViewById<View>(R.id.manageDelete).performClick()
        host.settle(800)
        tapDialog(R.id.tv_ok)
        assertEquals(emptyList<String>(), serverCart())
        assertTrue(AppHost.texts(cart).contains("您的购物车还是空的哦～"))
    }

    @Test
    fun checkoutNeedsASelectionFromOneStoreAndOpensTheConfirmationWithIt() {
        val cart = openFilledCart()
        val settle = cart.findViewById<View>(R.id.btnToSettleAccount)
        settle.performClick()
        // With nothing selected, the first tap only toasts.
        assertEquals("请选择需要结算的商品！", AppHost.lastToast())

        cart.findViewById<View>(R.id.allSelectRoot).performClick()
        host.settle(300)
        settle.performClick()
        assertEquals("不同门店的商品不可以一起结算哦！", AppHost.lastToast())
        // Items from two stores are refused: every recorded start is a toast helper, so no
        // confirmation screen opened.
        assertTrue(generateSequence { shadowOf(cart).nextStartedActivity }.all { it.component?.className == UtilsTransActivity::class.java.name })

        // Tapping the m2 store deselects it, leaving only the two m1 items, so checkout goes
        // ahead.
        storeRow(cart, "猪哥云财税·海淀店").findViewById<View>(R.id.tenantSelectImage).performClick()
        host.settle(300)
        settle.performClick()
        val started = shadowOf(cart).nextStartedActivity
        // The selection travels as a Serializable OrderConfirmationTenantEntity. Its items keep
        // the cart's order, and the screen shows 599 + 99 = 698.
        val entity = started.getSerializableExtra("OrderConfirmationData") as OrderConfirmationTenantEntity
        assertEquals("m1" to listOf("公司注册", "个税汇算清缴"), entity.tenantId to entity.spuList.map { it.spuName })
        val confirm = host.launch(OrderConfirmationActivity::class.java, started)
        assertTrue(AppHost.texts(confirm).containsAll(listOf("猪哥云财税·东城店", "个税汇算清缴", "公司注册", "￥698.00")))
    }
}
