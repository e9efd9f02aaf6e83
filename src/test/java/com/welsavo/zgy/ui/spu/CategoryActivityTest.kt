/*
 * Helpers find the list row that shows a text and the popups over an activity; a Robolectric test
 * then walks the category screen. The test opens the category screen by route from the home screen
 * and reads the left and right RecyclerViews. It taps a left category, waits for the right list to
 * reload, then taps a product row and checks the detail page it opens. rowShowing and lastPopup
 * are internal, and the product tests in this package also call them.
 */
package com.welsavo.zgy.ui.spu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BasePopupView
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.spu.activity.CategoryActivity
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import com.welsavo.zgy.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The list row (innermost RecyclerView child) under [root] that shows [text]. */
internal fun rowShowing(root: View, text: String): View {
    // found keeps the last match in depth-first order, so when a row contains a nested list, the
    // inner list's row overwrites the outer row and the innermost row wins.
    var found: View? = null
    fun walk(v: View) {
        // Only direct children of a RecyclerView count as rows, but AppHost.texts reads the whole
        // subtree of each child.
        if (v is RecyclerView) for (i in 0 until v.childCount) {
            if (text in AppHost.texts(v.getChildAt(i))) found = v.getChildAt(i)
        }
        // The walk also descends into RecyclerViews, because a RecyclerView is a ViewGroup; this
        // is how nested lists are reached.
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    // On a miss, the error lists every text under root, so a failing test shows what was on
    // screen.
    return found ?: error("no row \"$text\" in ${AppHost.texts(root)}")
}

/**
 * Popups are found among the children of the content frame, in child order; that order makes the
 * last one the most recently added.
 */
private fun popups(activity: Activity): List<BasePopupView> {
    val content = activity.findViewById<FrameLayout>(android.R.id.content)
    return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<BasePopupView>()
}

/** The popup shown last over [activity]'s content. */
internal fun lastPopup(activity: Activity): BasePopupView = popups(activity).last()

internal fun popupsOn(activity: Activity): Int = popups(activity).size

/** The category screen, reached from the home menu's "全部分类". */
@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun leftCategoriesDriveRightListsAndAProductOpensItsDetail() {
        val main = host.launch(MainActivity::class.java)
        // The route URI is the same kind the home menu uses; host.next then returns the
        // CategoryActivity that main started.
        AppUtils.routeAny("zgy://app/ui/spu/activity/CategoryActivity")
        val category = host.next(main, CategoryActivity::class.java)
        val left = category.findViewById<RecyclerView>(R.id.rc_left)
        val right = category.findViewById<RecyclerView>(R.id.rc_right)
        assertEquals(listOf("财税服务", "企业服务", "数字工具"), AppHost.texts(left))
        // Only the first two rows are compared, because the right list holds more products than
        // these.
        assertEquals(listOf("代理记账", "小规模代理记账"), AppHost.texts(right).take(2))

        rowShowing(left, "企业服务").performClick()
        // The 200 ms settle lets the right list reload for the newly selected category before it
        // is read.
        host.settle(200)
        // The first argument is the failure message, so a mismatch prints the whole right list.
        assertEquals(AppHost.texts(right).toString(), "工商注册", AppHost.texts(right).first())

        rowShowing(right, "公司注册").performClick()
        val detail = host.next(category, SpuDetailActivity::class.java)
        assertEquals("公司注册", detail.shownText(R.id.tv_spu_name))
    }
}
