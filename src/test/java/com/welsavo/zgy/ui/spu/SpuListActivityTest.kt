/*
 * Tests the product list that a menu route opens with a title and the category id c11. open routes
 * from the home screen and settles until the list has loaded. shown filters a list's texts down to
 * known product names. The test checks the title, the default order, the recommended block, the
 * price sort chosen from a popup, and the cart icon before and after login.
 */
package com.welsavo.zgy.ui.spu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.login.LoginActivity
import com.welsavo.zgy.ui.shopping.ShoppingCartActivity
import com.welsavo.zgy.ui.spu.activity.SpuListActivity
import com.welsavo.zgy.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product list a menu routes to, with its title and category ids. */
@RunWith(RobolectricTestRunner::class)
class SpuListActivityTest {
    @get:Rule
    val host = AppHost()

    /**
     * Both names are in ascending price order, as the low-to-high sort shows them.
     */
    private val names = listOf("小规模代理记账", "一般纳税人代理记账")

    private fun open(): SpuListActivity {
        val main = host.launch(MainActivity::class.java)
        AppUtils.routeAny("zgy://app/ui/spu/activity/SpuListActivity?title=代理记账&spuCategoryIdList=c11")
        return host.next(main, SpuListActivity::class.java).also { host.settle() }
    }

    private fun shown(list: SpuListActivity, id: Int) =
        AppHost.texts(list.findViewById<RecyclerView>(id)).filter { it in names || it == "公司注册" }

    @Test
    fun routedListSortsShowsRecommendationsAndGatesTheCart() {
        val list = open()
        assertEquals("代理记账", list.binding.titleBar.binding.tvTitle.text.toString())
        // Newest first by default; only the menu's category.
        assertEquals(names.reversed(), shown(list, R.id.rv_spu))
        // A short page closes paging and shows the recommended block for the same category.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.rl_recommend).visibility)
        assertEquals(names.toSet(), shown(list, R.id.crv_recommend).toSet())

        // The sort button opens a popup, and the option row is found inside the last popup.
        list.findViewById<View>(R.id.tv_sort).performClick()
        host.settle(200)
        rowShowing(lastPopup(list), "价格从低到高").performClick()
        host.settle()
        assertEquals(names, shown(list, R.id.rv_spu))

        // Before login the cart icon leads to LoginActivity; after logIn the same tap opens the
        // cart.
        list.binding.titleBar.binding.ivBtn.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)
        host.logIn()
        list.binding.titleBar.binding.ivBtn.performClick()
        assertEquals(ShoppingCartActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)
    }
}
