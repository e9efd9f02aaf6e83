/*
 * Tests product search as it is opened from the Home search bar. openSearch taps the bar and takes
 * the started SearchActivity. search types a query, taps the search button and settles. results
 * reaches the RecyclerView inside the pull-to-refresh list. The second test checks that logging in
 * is required, that the last query is kept in history through PersistUtils under "search_history",
 * and that an empty query lists every product.
 */
package com.welsavo.zgy.ui.spu

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cytefen.baselibrary.components.CusPullRecyclerView
import com.cytefen.baselibrary.utils.PersistUtils
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.login.LoginActivity
import com.welsavo.zgy.ui.spu.activity.SearchActivity
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Product search from the Home search bar. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @get:Rule
    val host = AppHost()

    /**
     * The bar lives inside the included layout ic_search, and rl_search is its clickable area.
     */
    private fun tapSearchBar(main: MainActivity) =
        main.findViewById<View>(R.id.ic_search).findViewById<View>(R.id.rl_search).performClick()

    private fun openSearch(): SearchActivity {
        val main = host.launch(MainActivity::class.java)
        tapSearchBar(main)
        // host.next returns the SearchActivity that main started.
        return host.next(main, SearchActivity::class.java)
    }

    private fun search(screen: SearchActivity, text: String) {
        screen.findViewById<EditText>(R.id.et_content).setText(text)
        screen.findViewById<View>(R.id.tv_search).performClick()
        // The 1000 ms settle lets the search request finish and the list update before results are
        // read.
        host.settle(1000)
    }

    private fun results(screen: SearchActivity) =
        screen.findViewById<CusPullRecyclerView>(R.id.crv_search).getRecyclerView()

    @Test
    fun searchFindsProductsAndATapOpensTheDetail() {
        host.logIn()
        val screen = openSearch()
        search(screen, "记账")
        // In the server's data, "记账" matches three products.
        assertEquals(3, results(screen).adapter!!.itemCount)
        assertTrue(AppHost.texts(results(screen)).containsAll(listOf("云财务软件", "一般纳税人代理记账", "小规模代理记账")))

        results(screen).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = host.next(screen, SpuDetailActivity::class.java)
        // The first result is product p301, passed to the detail page as "spuId".
        assertEquals("p301", detail.intent.getStringExtra("spuId"))
    }

    @Test
    fun searchNeedsLoginKeepsHistoryAndAnEmptyQueryListsAll() {
        // Logged out: the search bar sends the user to log in.
        val main = host.launch(MainActivity::class.java)
        tapSearchBar(main)
        // While logged out, the tap starts LoginActivity instead of the search screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        host.logIn()
        var screen = openSearch()
        search(screen, "注册")
        assertEquals(2, results(screen).adapter!!.itemCount)
        // Finishing makes the next openSearch build a new screen, which must read the kept history
        // back.
        screen.finish()

        // Opened again, the history offers the last query; a tap searches it again.
        screen = openSearch()
        // Robolectric shows no soft keyboard, so the history panel is made visible by hand; the
        // 200 ms settle lets its list lay out.
        screen.findViewById<View>(R.id.rl_bottom).visibility = View.VISIBLE // as the opening keyboard does
        host.settle(200)
        val history = screen.findViewById<RecyclerView>(R.id.rv_history)
        assertEquals(listOf("注册"), AppHost.texts(history))
        // Tapping a history entry refills the input with it and runs that search again.
        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.settle(1000)
        assertEquals("注册", screen.findViewById<EditText>(R.id.et_content).text.toString())
        assertEquals(2, results(screen).adapter!!.itemCount)

        // An empty query lists every product on one page (no more to load) and is not kept.
        search(screen, "")
        // Nine items means every product came back in a single page, and the footer then shows the
        // classics footer's "nothing more" text.
        assertEquals(9, results(screen).adapter!!.itemCount)
        val nothingMore = screen.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing)
        assertTrue(AppHost.texts(screen).contains(nothingMore))
        // The history still holds one "注册": searching it again from history added no duplicate,
        // and the empty query was not stored.
        assertEquals(listOf("注册"), PersistUtils.getListForLocal<String>("search_history"))
    }
}
