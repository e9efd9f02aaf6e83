/*
 * Drives the Home tab of MainActivity against the test server. openHome launches the activity and
 * drains its queued starts, tapRow clicks list rows through their view holders, and started and
 * extraParam read the intent a tap produced. Tests check banners, the two function grids, hot
 * products and the nearest store, then offline reading from local copies and pull-to-refresh.
 * Others cover routing by item links, including the placeholder dialog for empty or unknown links,
 * the enterprise card and add row by login state, and that refreshing does not duplicate the
 * policy tabs.
 */
package com.welsavo.zgy.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytefen.baselibrary.utils.PersistUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.repository.common.DicData
import com.welsavo.zgy.ui.common.H5Activity
import com.welsavo.zgy.ui.epCert.activity.DataAnalysisModelActivity
import com.welsavo.zgy.ui.epCert.activity.EpMangerActivity
import com.welsavo.zgy.ui.epCert.activity.MyEpActivity
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.spu.activity.CategoryActivity
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import com.welsavo.zgy.ui.spu.activity.SpuListActivity
import com.welsavo.zgy.ui.store.activity.StoreDetailActivity
import com.welsavo.zgy.ui.store.activity.StoreListActivity
import com.welsavo.zgy.ui.store.activity.StoreMapActivity
import com.welsavo.zgy.utils.AppUtils
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** The Home tab's jobs, on MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val host = AppHost()

    /** Opens the app's main screen on Home, past whatever it started on its own (toasts' helper screen). */
    private fun openHome(): MainActivity = host.launch(MainActivity::class.java).also {
        host.settle(800)
        // The empty loop pops every queued start, so each test's first started() sees only its own
        // tap.
        while (shadowOf(it).nextStartedActivity != null) Unit
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    private fun texts(a: Activity, id: Int) = AppHost.texts(a.view<View>(id))

    /** Taps the row at [position] of a list, as a finger would. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the !! throws for
        // positions off screen; the settle lets the click's work run.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        host.settle(200)
    }

    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity!!

    @Suppress("UNCHECKED_CAST")
    private fun extraParam(i: Intent) = i.getSerializableExtra("extra_param") as HashMap<String, Any>

    @Test
    fun homeShowsBannersGridsHotProductsAndTheNearestStore() {
        val main = openHome()
        // realCount counts the banner's own items, without the extra pages used for looping.
        assertEquals(2, main.view<Banner<*, *>>(R.id.banner_ad).realCount)
        assertEquals(2, main.view<Banner<*, *>>(R.id.banner_ad2).realCount)
        assertEquals(listOf("代理记账", "税务申报", "工商注册", "商标注册", "全部分类"), texts(main, R.id.crv_fun1))
        assertEquals("AI工具", main.view<TextView>(R.id.tv_ai_title).text)
        // (each tool also carries the layout's fixed "热门" badge)
        assertEquals(listOf("经营分析", "发票查验", "政策查询", "门店查询", "财税软件"), texts(main, R.id.crv_fun2).filter { it != "热门" })
        // Six hot products are listed.
        assertEquals(6, main.view<RecyclerView>(R.id.crv_recommend).adapter!!.itemCount)
        assertTrue(texts(main, R.id.crv_recommend).containsAll(listOf("个税汇算清缴", "99.00")))
        assertTrue(texts(main, R.id.home_store).containsAll(listOf("猪哥云财税·东城店", "北京市东城区东长安街1号")))
    }

    @Test
    fun sectionsReadTheirCacheOfflineAndPullToRefreshReloads() {
        openHome().finish()
        val port = host.server.port
        // The first open filled the local copies. The port is kept so the server can come back on
        // the same address.
        host.server.stop()

        // Offline: every cached section is back, the store card (not cached) is empty and its contact does nothing.
        val main = openHome()
        assertEquals(listOf("代理记账", "税务申报", "工商注册", "商标注册", "全部分类"), texts(main, R.id.crv_fun1))
        // Offline, only the item count of the second grid is checked.
        assertEquals(5, main.view<RecyclerView>(R.id.crv_fun2).adapter!!.itemCount)
        assertEquals(6, main.view<RecyclerView>(R.id.crv_recommend).adapter!!.itemCount)
        assertEquals(2, main.view<Banner<*, *>>(R.id.banner_ad2).realCount)
        assertEquals(3, main.view<TabLayout>(R.id.home_tab_layout).tabCount)
        val store = main.view<View>(R.id.home_store)
        assertTrue(texts(main, R.id.home_store).none { it == "猪哥云财税·东城店" })
        store.findViewById<View>(R.id.tv_contact).performClick()
        host.settle(200)
        assertTrue(AppHost.texts(main).none { it == "010-65001234" })

        // The server is back: a pull reloads the sections.
        host.server = StubServer.start(port).useAsAppServer()
        main.view<SmartRefreshLayout>(R.id.srl_home).autoRefresh()
        host.settle(1500)
        assertTrue(texts(main, R.id.home_store).contains("猪哥云财税·东城店"))
    }

    @Test
    fun bannerAndGridItemsRouteByTheirLinks() {
        // With checkActivities(true), Robolectric throws on a start whose activity does not
        // resolve, so each routed screen must be declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val main = openHome()
        val serve = main.view<RecyclerView>(R.id.crv_fun1)
        tapRow(serve, 0)
        started(main).let {
            assertEquals(SpuListActivity::class.java.name, it.component!!.className)
            assertEquals("代理记账", it.getStringExtra("title"))
            assertEquals(hashMapOf<String, Any>("spuCategoryIdList" to listOf("c11")), extraParam(it))
        }
        // Position 4 is "全部分类", which opens CategoryActivity instead of a product list.
        tapRow(serve, 4)
        assertEquals(CategoryActivity::class.java.name, started(main).component!!.className)
        tapRow(main.view(R.id.crv_fun2), 1)
        started(main).let {
            assertEquals(H5Activity::class.java.name, it.component!!.className)
            assertEquals("发票查验", it.getStringExtra("title"))
            assertEquals(host.server.url + "h5/invoice", it.getStringExtra("webUrl"))
            // The token flag travels as the string "true".
            assertEquals("true", it.getStringExtra("webToken"))
        }

        // The second top banner: an H5 page.
        val banner = main.view<Banner<*, *>>(R.id.banner_ad)
        banner.stop()
        // Stopping autoplay and jumping without animation to startPosition + 1 pins the second
        // real item. The visible page is then fetched from ViewPager2's inner RecyclerView and
        // clicked.
        banner.setCurrentItem(banner.startPosition + 1, false)
        host.settle(300)
        (banner.viewPager2.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(banner.currentItem)!!.performClick()
        host.settle(200)
        assertEquals("政策解读", started(main).getStringExtra("title"))

        // An empty link, or a path no screen answers: the placeholder dialog.
        val hint = "当前展示的为示例数据，关联企业后可查看真实数据"
        // An empty link shows the placeholder dialog, and tv_test closes it.
        AppUtils.routeAny("")
        host.settle(200)
        assertTrue(AppHost.texts(main).contains(hint))
        main.view<View>(R.id.tv_test).performClick()
        assertTrue(AppHost.texts(main).none { it == hint })
        AppUtils.routeAny("zgy://app/ui/NoSuchActivity")
        host.settle(200)
        assertTrue(AppHost.texts(main).contains(hint))
        // An unknown path shows the dialog as well and starts no activity.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun hotProductTapOpensItsDetail() {
        val main = openHome()
        tapRow(main.view(R.id.crv_recommend), 0)
        val detail = host.next(main, SpuDetailActivity::class.java)
        // The first hot product is p103 of merchant m1, passed as extras.
        assertEquals("p103", detail.intent.getStringExtra("spuId"))
        assertEquals("m1", detail.intent.getStringExtra("merchantId"))
        host.settle(800)
        assertTrue(AppHost.texts(detail).contains("个税汇算清缴"))
    }

    @Test
    fun storeCardOpensListDetailMapAndDialSheet() {
        val main = openHome()
        val store = main.view<View>(R.id.home_store)
        fun tap(id: Int) = store.findViewById<View>(id).performClick().also { host.settle(200) }

        tap(R.id.tv_more)
        started(main).let {
            assertEquals(StoreListActivity::class.java.name, it.component!!.className)
            // "更多" opens StoreListActivity with an empty goodsId in its extra map.
            assertEquals(hashMapOf<String, Any>("goodsId" to ""), extraParam(it))
        }
        tap(R.id.tv_map)
        started(main).let {
            assertEquals(StoreMapActivity::class.java.name, it.component!!.className)
            assertEquals("m1", it.getStringExtra("merchantId"))
        }
        tap(R.id.tv_contact)
        val sheet = main.findViewById<RecyclerView>(R.id.rc_sheet)
        // The sheet lists the store's landline and mobile; row 1 dials the mobile through
        // ACTION_DIAL.
        assertEquals(listOf("010-65001234", "13800138001"), AppHost.texts(sheet))
        tapRow(sheet, 1)
        started(main).let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:13800138001", it.dataString)
        }

        tap(R.id.rl_store_content)
        val detail = host.next(main, StoreDetailActivity::class.java)
        assertTrue(AppHost.texts(detail).contains("猪哥云财税·东城店"))
    }

    @Test
    @Config(qualifiers = "w360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real text widths: the years line must keep clear of the link
    fun enterpriseCardGreetsTheBoundEnterpriseAndOpensItsScreens() {
        host.logIn()
        val main = openHome()
        val card = main.view<View>(R.id.epr_layout)
        // The greetings and the enterprise come back in either order; the next enterprise update greets.
        host.settleUntil { PersistUtils.getListForLocal<DicData>("erp_random").size == 3 }
        // Posting true on "updateErpInfo" makes the card update once the greetings are stored.
        LiveEventBus.get<Boolean>("updateErpInfo").post(true)
        val greetings = PersistUtils.getListForLocal<DicData>("erp_random").map { it.name }
        host.settleUntil { card.findViewById<TextView>(R.id.tv_subtitle).text in greetings }
        assertEquals("你好，北京猪哥云科技有限公司", card.findViewById<TextView>(R.id.tv_company_name).text)
        assertEquals(3, greetings.size)
        assertTrue(card.findViewById<TextView>(R.id.tv_subtitle).text in greetings)
        assertTrue(texts(main, R.id.ll_experience).first().startsWith("您企业已注册超过"))
        val years = main.view<TextView>(R.id.tv_epr_year)
        val experience = main.view<TextView>(R.id.tv_experience)
        // The years text must end left of the experience link, and its laid-out text must fit
        // inside the view's height.
        assertTrue(years.right <= experience.left && years.layout.height <= years.height)

        card.findViewById<View>(R.id.rl_company).performClick()
        assertEquals(MyEpActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun enterpriseAddRowOpensManagementOnlyWhenLoggedIn() {
        // Logged out: the add row shows, and a tap does nothing.
        var main = openHome()
        var add = main.view<View>(R.id.epr_layout).findViewById<View>(R.id.tv_add)
        assertTrue(add.isShown)
        add.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        main.finish()

        // Logged in, acting as the person (as ChangeIdActivity stores it): no bound enterprise, add opens management.
        host.logIn()
        PersistUtils["changeIdentityState"] = false
        main = openHome()
        add = main.view<View>(R.id.epr_layout).findViewById(R.id.tv_add)
        assertTrue(add.isShown)
        add.performClick()
        assertEquals(EpMangerActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun experienceTheAnalysisModel() {
        host.logIn()
        val main = openHome()
        main.view<View>(R.id.tv_experience).performClick()
        // The test asserts only that host.next yields DataAnalysisModelActivity.
        host.next(main, DataAnalysisModelActivity::class.java)
    }

    @Test
    fun policyTabsFillFromTheItemServeMenuOnceEachRefresh() {
        val main = openHome()
        val tabs = main.view<TabLayout>(R.id.home_tab_layout)
        assertTrue(main.view<View>(R.id.ll_policy).isShown)
        // Three tabs come from the item serve menu, each titled "政策解读".
        assertEquals(listOf("政策解读", "政策解读", "政策解读"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(3, main.view<RecyclerView>(R.id.crv_tab_content).adapter!!.itemCount)

        main.view<SmartRefreshLayout>(R.id.srl_home).autoRefresh()
        host.settle(1500)
        // After a refresh there are still three tabs, so the tabs are replaced, not appended.
        assertEquals(3, tabs.tabCount)
    }
}
