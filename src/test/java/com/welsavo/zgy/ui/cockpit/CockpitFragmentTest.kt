/*
 * Exercises MainActivity's cockpit tab end to end. It covers the card pager and its tabs that fill
 * the input, the slider menu popup, and sending by the send icon, the input dialog or retry. It
 * also covers the chip toggles, back-to-top and a refused answer. Every test starts from
 * openCockpit, drives views through the fragment's binding, and checks both the view model's
 * chatList and the rendered chat rows. Streamed answers are awaited through isChatAi turning true
 * and then false. Popups are found as BasePopupView children of the content frame that hold a
 * given view.
 */
package com.welsavo.zgy.ui.cockpit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.cockpit.fragment.CockpitFragment
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The AI cockpit tab's jobs, on MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CockpitFragmentTest {
    @get:Rule
    val host = AppHost()

    /**
     * Set by openCockpit, and read by popup() and frames(), so those helpers work only after
     * openCockpit in the same test.
     */
    private lateinit var main: MainActivity

    /** Opens the app, then the cockpit tab, once its cards are loaded. */
    private fun openCockpit(): CockpitFragment {
        main = host.launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_cockpit
        val f = main.supportFragmentManager.findFragmentByTag("Cockpit") as CockpitFragment
        // Waits for both conditions because tests compare the input against the first card's
        // prompt right after this returns; three cards alone do not say the input is filled.
        host.settleUntil { f.binding.vpReceipts.adapter?.itemCount == 3 && f.input().isNotEmpty() }
        return f
    }

    private val CockpitFragment.vm get() = cockpitViewModel

    private fun CockpitFragment.input() = binding.editMessage.text.toString()

    /** The shown card (page) of the pager. */
    private fun CockpitFragment.card(): View =
        childFragmentManager.fragments.first { it.isResumed && it.view != null }.requireView()

    /** The chat row at [i]. */
    private fun CockpitFragment.row(i: Int): View =
        binding.aiChatRecycle.findViewHolderForAdapterPosition(i)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The shown popup that holds a view [id]. */
    private fun popup(id: Int): BasePopupView? = main.findViewById<FrameLayout>(android.R.id.content)
        .children.filterIsInstance<BasePopupView>().firstOrNull { it.findViewById<View>(id) != null }

    /** Draws the screen's frames for [ms], as the display does: smooth scrolls move on frames. */
    private fun frames(ms: Long) {
        val decor = main.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        // One draw plus a 20 ms settle per step, so 600 ms gives 30 steps. The bitmap takes the
        // decor's size, which must already be laid out and non-zero.
        repeat((ms / 20).toInt()) { decor.draw(canvas); host.settle(20) }
    }

    /** Waits for the slider menu's dictionary, fetched when the tab opens, to be cached. */
    private fun awaitMenuCache() = host.settleUntil { MMKV.defaultMMKV().getString("cockpitDicData", null) != null }

    /** Waits for the answer being streamed to end. */
    private fun CockpitFragment.awaitAnswer() = with(this@CockpitFragmentTest.host) {
        // Waits for the stream to start first, so the idle false seen before sending cannot end
        // the wait early. The end wait allows 15000 ms, then settles another 200 ms.
        settleUntil { vm.isChatAi.value == true }
        settleUntil(15000) { vm.isChatAi.value == false }
        settle(200)
    }

    @Test
    fun cardsFromTheMenuAndAChosenTabFillsTheInput() {
        val f = openCockpit()
        // An exact list, so any extra or reordered text on the first card fails.
        assertEquals(listOf("经营分析", "选择分析维度，AI为你生成经营分析", "收入分析", "成本分析"), AppHost.texts(f.card()))
        assertEquals("帮我分析本月收入情况", f.input())

        val tabs = f.card().findViewById<TabLayout>(R.id.tab_parent)
        tabs.getTabAt(1)!!.view.performClick()
        host.settle(200)
        assertEquals("帮我分析本月成本构成", f.input())
        // Choosing a tab also puts an extra clause in the input's tag. The sent question is the
        // input followed by that tag, e.g. "帮我分析本月收入情况" plus "（按月汇总，与上月对比）", as the answer check
        // in the send test shows.
        assertEquals("（列出前三大成本项）", f.binding.editMessage.tag)
    }

    @Test
    fun theCardsComeBackWhenTheScreenIsRecreated() {
        // Built directly rather than through host.launch so that the controller can recreate it.
        // After the recreate, one settle is enough for the card text to be back.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        host.settle()
        controller.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_cockpit
        host.settleUntil { "选择分析维度，AI为你生成经营分析" in AppHost.texts(controller.get()) }
        controller.recreate()
        host.settle()
        assertTrue("选择分析维度，AI为你生成经营分析" in AppHost.texts(controller.get()))
    }

    @Test
    fun sliderMenuNameShowsTheCardOfThatName() {
        val f = openCockpit()
        // The floating button opens the menu from the cached dictionary, so the cache is awaited
        // first. The last test covers the uncached case.
        awaitMenuCache()
        f.binding.ivFloatingButton.performClick()
        host.settle(300)
        val menu = popup(R.id.digitalCockpitRecycle)!!
        assertEquals(listOf("经营", "经营分析", "税务", "税务健康", "财税问答"), AppHost.texts(menu))
        tapText(menu, "财税问答")
        host.settleUntil { f.card().text(R.id.cockpitTitle) == "财税问答" }
        assertNull(popup(R.id.digitalCockpitRecycle))
        // Choosing an entry dismisses the menu and moves the pager to the card of that name, here
        // index 2, the last of the three cards.
        assertEquals(2, f.binding.vpReceipts.currentItem)
        assertEquals("财税问答", f.card().text(R.id.cockpitTitle))
        assertEquals("小规模纳税人代理记账多少钱", f.input())
    }

    private fun tapText(root: View, text: String) {
        // Depth-first search for the first TextView whose text equals [text]; the !! below throws
        // if none matches.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> v.children.firstNotNullOfOrNull { find(it) }
            else -> null
        }
        find(root)!!.performClick()
    }

    @Test
    fun askBySendIconShowsBothBubblesAndTheMarkdownAnswer() {
        val f = openCockpit()
        f.binding.ivSendImage.performClick()
        // While logged out, sending starts LoginActivity and adds nothing to chatList.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(0, f.vm.chatList.size)

        host.logIn()
        f.binding.ivSendImage.performClick()
        host.settleUntil { f.vm.isChatAi.value == true }
        // While a stream runs, the input is cleared and the send icon hidden. A second send only
        // toasts and adds nothing, which the count of 2 below confirms.
        assertEquals("", f.input())
        assertEquals(View.GONE, f.binding.ivSendImage.visibility)
        f.binding.editMessage.text = "再问一个"
        f.binding.ivSendImage.performClick()
        assertEquals("小猪正在努力回答中...", AppHost.lastToast())

        f.awaitAnswer()
        assertEquals(2, f.vm.chatList.size)
        assertEquals("帮我分析本月收入情况", f.row(0).text(R.id.userMessageText))
        val ai = f.row(1)
        assertEquals("Ai回答完毕", ai.text(R.id.aiAnswerStatusText))
        assertTrue(ai.text(R.id.aiMessageReasoningText).contains("已开启联网搜索"))
        val answer = ai.text(R.id.aiMessageText)
        // The answer quotes the full sent question, the input plus its tag, and the assertion
        // message is the answer itself. The absence of "###" shows the markdown was rendered
        // rather than shown raw.
        assertTrue(answer, answer.startsWith("关于「帮我分析本月收入情况（按月汇总，与上月对比）」"))
        assertFalse(answer.contains("###"))
    }

    /** Asks [question] through the input dialog and waits for the answer. */
    private fun CockpitFragment.ask(question: String) {
        binding.editMessage.performClick()
        // The chat bar hides while the dialog is open, so waiting on that makes sure the popup
        // exists before it is looked up.
        this@CockpitFragmentTest.host.settleUntil { binding.chatRoot.visibility == View.GONE }
        val dialog = popup(R.id.ivSendImage)!!
        dialog.findViewById<EditText>(R.id.editMessage).setText(question)
        dialog.findViewById<View>(R.id.ivSendImage).performClick()
        awaitAnswer()
    }

    @Test
    fun askByInputDialogAndAnEmptyDialogSendsNothing() {
        host.logIn()
        val f = openCockpit()
        f.binding.editMessage.performClick()
        host.settleUntil { f.binding.chatRoot.visibility == View.GONE }
        val dialog = popup(R.id.ivSendImage)!!
        assertEquals(View.GONE, f.binding.chatRoot.visibility)
        // Sending empty text closes the dialog and adds nothing to chatList.
        dialog.findViewById<EditText>(R.id.editMessage).setText("")
        dialog.findViewById<View>(R.id.ivSendImage).performClick()
        host.settle(200)
        assertNull(popup(R.id.ivSendImage))
        assertEquals(0, f.vm.chatList.size)

        f.ask("代理记账多少钱")
        assertNull(popup(R.id.ivSendImage))
        assertEquals("代理记账多少钱", f.row(0).text(R.id.userMessageText))
        assertTrue(f.row(1).text(R.id.aiMessageText).startsWith("关于「代理记账多少钱」"))

        // The stream's own words in a question stay in its answer.
        f.ask("event: data: 是什么格式")
        // Rows 2 and 3 hold this second exchange, after the first pair at 0 and 1.
        assertTrue(f.row(3).text(R.id.aiMessageText).startsWith("关于「event: data: 是什么格式」"))
    }

    @Test
    fun retryAsksTheLastQuestionAgainAndReplacesTheBubble() {
        host.logIn()
        val f = openCockpit()
        f.binding.ivSendImage.performClick()
        f.awaitAnswer()
        // Kept so that an identity check can show retry replaced the bubble; the list stays at 2
        // entries.
        val first = f.vm.chatList[1]
        val reload = f.row(1).findViewById<View>(R.id.aiAnswerStatusReloadText)
        assertEquals(View.VISIBLE, reload.visibility)
        reload.performClick()
        f.awaitAnswer()
        assertEquals(2, f.vm.chatList.size)
        assertFalse(f.vm.chatList[1] === first)
        assertTrue(f.row(1).text(R.id.aiMessageText).startsWith("关于「帮我分析本月收入情况（按月汇总，与上月对比）」"))
    }

    @Test
    fun chipsToggleAndInternetSearchOffReachesTheRequest() {
        host.logIn()
        val f = openCockpit()
        val blue = main.getColor(R.color.color_4974f5)
        val grey = main.getColor(R.color.color_222)
        // tvDeepSeek starts blue and turns grey after littleGoldfishRoot is tapped. Internet
        // search starts blue and turns grey when tapped.
        assertEquals(blue, f.binding.tvDeepSeek.currentTextColor)
        f.binding.littleGoldfishRoot.performClick()
        assertEquals(grey, f.binding.tvDeepSeek.currentTextColor)
        assertEquals(blue, f.binding.tvInternetSearch.currentTextColor)
        f.binding.internetSearchRoot.performClick()
        assertEquals(grey, f.binding.tvInternetSearch.currentTextColor)

        f.binding.ivSendImage.performClick()
        f.awaitAnswer()
        // With search off, the reasoning text lacks the search note seen in the send-icon test.
        assertFalse(f.row(1).text(R.id.aiMessageReasoningText).contains("联网搜索"))
    }

    @Test
    fun voiceIsNotAvailable() {
        host.logIn()
        val f = openCockpit()
        f.binding.ivVoiceImage.performClick()
        assertEquals("暂时无法发送语音！", AppHost.lastToast())
    }

    @Test
    fun backToTopScrollsUp() {
        host.logIn()
        val f = openCockpit()
        assertEquals(View.GONE, f.binding.ivBackTop.visibility)
        f.binding.ivSendImage.performClick()
        f.awaitAnswer()
        // The answer lets the page scroll down, and 600 ms of frames lets the back-to-top button
        // appear. Tapping it and 800 more ms of frames brings scrollY back to 0.
        frames(600)
        assertEquals(View.VISIBLE, f.binding.ivBackTop.visibility)
        assertTrue(f.binding.nestedScrollView.scrollY > 0)
        f.binding.ivBackTop.performClick()
        frames(800)
        assertEquals(0, f.binding.nestedScrollView.scrollY)
    }

    @Test
    fun aPromptAlreadySentIsNotOfferedAgain() {
        host.logIn()
        val f = openCockpit()
        f.binding.ivSendImage.performClick()
        f.awaitAnswer()
        val tabs = f.card().findViewById<TabLayout>(R.id.tab_parent)
        tabs.getTabAt(1)!!.view.performClick()
        assertEquals("帮我分析本月成本构成", f.input())
        tabs.getTabAt(0)!!.view.performClick()
        // The first tab's prompt was already sent, so choosing that tab again leaves both the
        // input and its tag empty.
        assertEquals("", f.input())
        assertEquals("", f.binding.editMessage.tag)
    }

    @Test
    fun aNewQuestionTakesTheReloadFromTheEarlierAnswer() {
        host.logIn()
        val f = openCockpit()
        f.ask("代理记账多少钱")
        f.ask("附近有哪些门店")
        // Only the latest answer keeps a visible reload: row 1's is hidden once row 3 exists.
        assertEquals(View.GONE, f.row(1).findViewById<View>(R.id.aiAnswerStatusReloadText).visibility)
        assertEquals(View.VISIBLE, f.row(3).findViewById<View>(R.id.aiAnswerStatusReloadText).visibility)
    }

    @Test
    fun aSensitiveAnswerIsReplacedByARefusal() {
        host.logIn()
        val f = openCockpit()
        f.ask("赌博怎么赢")
        // The whole answer text is the fixed refusal, and the status still reads as finished.
        assertEquals("我无法提供相关信息。如果你有其他的问题，我会很乐意为你解答。", f.row(1).text(R.id.aiMessageText))
        assertEquals("Ai回答完毕", f.row(1).text(R.id.aiAnswerStatusText))
    }

    @Test
    fun sliderMenuWithoutCacheOpensOnceFetched() {
        val f = openCockpit()
        awaitMenuCache()
        // Removes the cached dictionary so that the tap must fetch it before the popup can show.
        MMKV.defaultMMKV().removeValuesForKeys(arrayOf("cockpitDicData"))
        f.binding.ivFloatingButton.performClick()
        host.settleUntil { popup(R.id.digitalCockpitRecycle) != null }
        assertTrue("税务健康" in AppHost.texts(popup(R.id.digitalCockpitRecycle)!!))
    }
}
