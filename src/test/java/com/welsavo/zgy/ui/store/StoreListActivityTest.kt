/*
 * Tests the store list. It lists and searches stores when opened from the home card. When opened
 * plain, a tap opens the store's detail. When opened with a "goodsId" in "extra_param", it lists
 * only the stores selling that product, and a tap hands the picked store back through LiveEventBus
 * and closes the list. find digs the RecyclerView out of the cprv_store wrapper, and tapRow lays
 * it out before tapping.
 */
package com.welsavo.zgy.ui.store

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.repository.store.StoreData
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.store.activity.StoreDetailActivity
import com.welsavo.zgy.ui.store.activity.StoreListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Listing, searching and tapping stores. */
@RunWith(RobolectricTestRunner::class)
class StoreListActivityTest {
    @get:Rule
    val host = AppHost()

    /**
     * The !! fails the test if the wrapper holds no RecyclerView.
     */
    private fun list(activity: Activity): RecyclerView = activity.findViewById<ViewGroup>(R.id.cprv_store).let { find(it)!! }

    /**
     * Returns the view itself when it is a RecyclerView; otherwise it returns the first
     * RecyclerView found depth-first among its children, or null.
     */
    private fun find(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /**
     * Keeps only the texts that start with the shared store-name prefix, dropping addresses and
     * hours.
     */
    private fun names(activity: Activity) = AppHost.texts(list(activity)).filter { it.startsWith("猪哥云财税") }

    private fun tapRow(activity: Activity, position: Int) {
        val rv = list(activity)
        // A fixed layout pass is needed so view holders exist for
        // findViewHolderForAdapterPosition.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        host.settle(100)
    }

    @Test
    fun homeCardOpensTheListWhichSearchesAndOpensTheTappedStore() {
        val main = host.launch(MainActivity::class.java)
        shadowOf(main).clearNextStartedActivities() // the location permission request at start
        main.findViewById<View>(R.id.home_store).findViewById<View>(R.id.tv_more).performClick()
        val stores = host.next(main, StoreListActivity::class.java)
        // All five stores load first, with the Dongcheng store at the top.
        assertEquals(5, list(stores).adapter!!.itemCount)
        assertEquals("猪哥云财税·东城店", names(stores).first())

        stores.findViewById<EditText>(R.id.et_store_search).setText("海淀")
        stores.findViewById<View>(R.id.tv_search).performClick()
        host.settle()
        // The keyword "海淀" narrows the list to the one store whose name contains it.
        assertEquals(listOf("猪哥云财税·海淀店"), names(stores))

        tapRow(stores, 0)
        val detail = host.next(stores, StoreDetailActivity::class.java)
        assertEquals("m2", detail.intent.getStringExtra("merchantId"))
        assertTrue(AppHost.texts(detail).contains("猪哥云财税·海淀店"))
    }

    @Test
    fun aTapOpensTheDetailWithoutAGoodsIdAndHandsTheStoreBackWithOne() {
        // Opened as Personal, My enterprise and order detail open it: no extras.
        val plain = host.launch(StoreListActivity::class.java)
        tapRow(plain, 0)
        // In plain mode, a tap opens the store's detail and the list stays open.
        assertEquals(StoreDetailActivity::class.java.name, shadowOf(plain).nextStartedActivity.component?.className)
        assertFalse(plain.isFinishing)

        // Opened by a product's store row to pick a store: only the stores that sell it, and the tap returns it.
        var picked: StoreData? = null
        // The observer is added before the list opens, so the store posted on "store_select" by
        // the tap is caught.
        LiveEventBus.get<StoreData>("store_select").observeForever { picked = it }
        val pick = host.launch(StoreListActivity::class.java,
            Intent().putExtra("extra_param", hashMapOf<String, Any>("goodsId" to "p301")))
        host.settle()
        assertEquals(listOf("猪哥云财税·海淀店", "猪哥云财税·浦东店", "猪哥云财税·南山店"), names(pick))
        tapRow(pick, 1)
        assertEquals("m4", picked?.merchantId)
        assertTrue(pick.isFinishing)
        // The second row is store m4: it is posted back, the list finishes, and no activity is
        // started.
        assertNull(shadowOf(pick).nextStartedActivity)
    }
}
