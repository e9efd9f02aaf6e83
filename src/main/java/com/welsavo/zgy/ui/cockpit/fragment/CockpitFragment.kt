/*
 * Runs a data-cockpit screen that pairs a swipeable pager of card pages with an AI chat panel. The
 * menu list from commonViewModel fills the ViewPager2 with one PayCardFragment per child menu, and
 * a parallel list of names lets the slider menu jump to a page by name. Dictionary data is fetched
 * at start and cached in MMKV under "cockpitDicData". The floating button reads that cache, and
 * when it is empty it refetches and lets the dicData observer open the menu. Chat sends go through
 * createUserMessage and then chat, with the edit field's tag carrying a suffix that is appended to
 * the sent text.
 */
package com.welsavo.zgy.ui.cockpit.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.FragmentCockpitBinding
import com.welsavo.zgy.repository.common.DicData
import com.welsavo.zgy.ui.cockpit.adapter.MyPagerAdapter
import com.welsavo.zgy.ui.home.adapter.CardPageTransformer
import com.welsavo.zgy.ui.setting.activity.FeedbackActivity
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.CockpitViewModel
import com.welsavo.zgy.viewMode.CommonViewModel
import com.welsavo.zgy.widget.CustomNestedScrollView
import com.tencent.mmkv.MMKV
import com.cytefen.baselibrary.base.BaseFragment

/**
 * Views come from the binding, so every listener is registered in initListener, which runs after
 * initView has attached the chat adapter.
 */
class CockpitFragment : BaseFragment<FragmentCockpitBinding>() {

    /**
     * Set only when the floating button finds no cached dictionary; the dicData observer opens the
     * menu once and then resets it.
     */
    private var isNeedShowMenu = false;
    private val commonViewModel: CommonViewModel by viewModels()
    internal val cockpitViewModel: CockpitViewModel by viewModels()

    /**
     * Indexed by onPageSelected and cast to PayCardFragment, so it must hold only PayCardFragment
     * pages, in pager order.
     */
    private var fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * In the code shown here this flag only changes how the toggle looks; chat never reads it.
     */
    private var isDeepSeek = true
    /**
     * Passed to chat as its third argument: true becomes 0 and false becomes 1.
     */
    internal var isInternetSearch = true
    /**
     * Visible texts already sent. A suggestion that contains any of them is cleared instead of
     * being prefilled again; the ArraySet collapses repeated sends.
     */
    internal val aiSendMessageRecords = ArraySet<String>()

    /**
     * Kept index-aligned with fragmentList, so indexOf on a name gives its page position.
     */
    private val cockpitMenuNameList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white)
            .keyboardEnable(false).init()
    }

    override fun initView() {
        // The adapter belongs to cockpitViewModel, which also owns chatList; the retry handler
        // below edits both together.
        binding.aiChatRecycle.adapter = cockpitViewModel.aiChatAdapter
    }

    override fun initData() {
        //获取菜单列表
        commonViewModel.getMenuList("ZGY_DataCockpit")

        // Fills the MMKV cache early. isNeedShowMenu is still false, so the result is only stored
        // and no dialog opens.
        getCockpitDicData()
    }

    override fun initListener() {
        commonViewModel.menuList.observe(this) {

            LogUtils.d("CockpitFragment ---》 $it")
            // Only the top node with this code is used. If it is missing, both lists stay empty
            // and the pager gets an empty adapter.
            val first = it.find { it.menuCode == "ZGY_DataCockpit" }
            // Both lists are rebuilt on every emission, so index i in each refers to the same
            // child menu.
            fragmentList = ArrayList()
            cockpitMenuNameList.clear()
            first?.children?.forEach {
                fragmentList.add(PayCardFragment(it))
                cockpitMenuNameList.add(it.menuName)
            }
            val pagerAdapter = MyPagerAdapter(this, fragmentList)
            binding.vpReceipts.adapter = pagerAdapter
            // Keeps two pages on each side of the current one attached while swiping.
            binding.vpReceipts.offscreenPageLimit = 2
            binding.vpReceipts.setPageTransformer(CardPageTransformer())
        }

        //点击浮动按钮
        binding.ivFloatingButton.setOnClickListener {
            val dicData: List<DicData>
            val string = MMKV.defaultMMKV().getString("cockpitDicData", null)
            if (string != null) {
                val type = object : TypeToken<List<DicData>>() {}.type
                dicData = Gson().fromJson(string, type)
            } else {
                dicData = ArrayList()
            }

            // A missing key and a stored empty list both take the refetch path.
            if (dicData.isNotEmpty()) {
                showCockpitMenuDialog(dicData)
            } else {
                isNeedShowMenu = true
                getCockpitDicData()
            }
        }

        //字典菜单获取
        commonViewModel.dicData.observe(this) {

            val mmkv = MMKV.defaultMMKV()
            if (it != null) {
                mmkv.putString("cockpitDicData", Gson().toJson(it))
            } else {
                // Storing null makes the next getString return null, so the floating button then
                // treats the cache as empty.
                mmkv.putString("cockpitDicData", null)
            }
            if (isNeedShowMenu) {
                showCockpitMenuDialog(it)
                isNeedShowMenu = false
            }
        }

        binding.editMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s. The send icon shows only while the text is
                // non-empty, so clearing the field also hides it.
                val message = binding.editMessage.text.toString()
                binding.ivSendImage.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.ivBackTop.setOnClickListener {
            // 滚动到顶部
            binding.nestedScrollView.smoothScrollTo(0, 0)
        }

        //点击跳转意见反馈
        binding.switchErp.setOnClickListener {
            // When the login check fails, the click does nothing.
            if (!LoginHelper.isLogin(true)) {
                return@setOnClickListener
            }
            IntentUtil.start<FeedbackActivity>()
        }

        //点击切换思索选项
        binding.littleGoldfishRoot.setOnClickListener {

            isDeepSeek = !isDeepSeek

            val backgroundResourceId =
                if (isDeepSeek) R.drawable.shape_e2e9ff_corner_13 else R.mipmap.icon_little_goldfish_bg
            val icon =
                if (isDeepSeek) R.drawable.icon_little_goldfish else R.drawable.icon_little_goldfish_default
            val color = if (isDeepSeek) {
                ContextCompat.getColor(requireContext(), R.color.color_4974f5)
            } else {
                ContextCompat.getColor(requireContext(), R.color.color_222)
            }
            binding.littleGoldfishRoot.setBackgroundResource(backgroundResourceId)
            binding.ivDeepSeek.setImageResource(icon)
            binding.tvDeepSeek.setTextColor(color)
        }

        //点击切换互联网搜索选项
        binding.internetSearchRoot.setOnClickListener {
            isInternetSearch = !isInternetSearch

            val backgroundResourceId =
                if (isInternetSearch) R.drawable.shape_e2e9ff_corner_13 else R.mipmap.icon_internet_bg
            val icon =
                if (isInternetSearch) R.drawable.icon_internet else R.drawable.icon_internet_default
            val color = if (isInternetSearch) {
                ContextCompat.getColor(requireContext(), R.color.color_4974f5)
            } else {
                ContextCompat.getColor(requireContext(), R.color.color_222)
            }
            binding.internetSearchRoot.setBackgroundResource(backgroundResourceId)
            binding.ivInternetSearch.setImageResource(icon)
            binding.tvInternetSearch.setTextColor(color)
        }

        //点击发送图标
        binding.ivSendImage.setOnClickListener {
            var message = binding.editMessage.text.toString()
            if (!LoginHelper.isLogin(true)) {
                return@setOnClickListener
            }
            // Blocks a second question while isChatAi reports an answer in progress.
            if (cockpitViewModel.isChatAi.value == true) {
                ToastUtils.showLong("小猪正在努力回答中...")
                return@setOnClickListener
            }
            // The tag holds a suffix set by a prefill; a null tag counts as no suffix.
            val messageExt = binding.editMessage.tag?.toString() ?: ""
            cockpitViewModel.createUserMessage(message, messageExt)
            // Example: a prefill of "Revenue||abc" leaves "Revenue" in the field and "abc" in the
            // tag. The bubble is created from both parts, and chat receives "Revenueabc".
            cockpitViewModel.chat(0, message + messageExt, if (isInternetSearch) 0 else 1)
            // Only the visible text is recorded, not the suffix, so later suggestions are matched
            // against what the user saw.
            aiSendMessageRecords.add(message)

            binding.editMessage.setText("")
            binding.editMessage.tag = ""
        }

        //点击输入框
        binding.editMessage.setOnClickListener { view ->
            if (!LoginHelper.isLogin(true)) {
                return@setOnClickListener
            }
            if (cockpitViewModel.isChatAi.value == true) {
                ToastUtils.showLong("小猪正在努力回答中...")
                return@setOnClickListener
            }
            val message = binding.editMessage.text.toString()
            // The input bar hides 300 ms after the dialog is asked to open, and the dismiss
            // callback shows it again.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.chatRoot.visibility = View.GONE
            }, 300)
            XPopupManager.showChatInputDialog(message, {
                // The prefilled suffix is kept only if the dialog text is unchanged. Once the user
                // edits it, the suffix no longer applies.
                val messageExt =
                    if (message == it) binding.editMessage.tag?.toString() ?: "" else ""
                cockpitViewModel.createUserMessage(it, messageExt)
                cockpitViewModel.chat(0, it + messageExt, if (isInternetSearch) 0 else 1)
                aiSendMessageRecords.add(it)

                binding.editMessage.setText("")
                binding.editMessage.tag = ""
            }, { re, desc ->
                //弹窗关闭后重新显示输入栏
                if (view != null) {
                    binding.chatRoot.visibility = View.VISIBLE
                    // While an answer is still streaming, the dialog text is not put back after
                    // the dialog closes.
                    if (cockpitViewModel.isChatAi.value == true) {
                        return@showChatInputDialog
                    }
                    // When re is false, the dialog text desc goes back into the field and the old
                    // suffix is dropped.
                    if (!re) {
                        binding.editMessage.setText(desc)
                        binding.editMessage.tag = ""
                    }
                }
            })
        }

        //点击语音
        binding.ivVoiceImage.setOnClickListener {
            if (!LoginHelper.isLogin(true)) {
                return@setOnClickListener
            }
            ToastUtils.showLong("暂时无法发送语音！")
        }

        LiveEventBus.get<String>("tabAutoMessage").observe(this) {
            LogUtils.d("tabAutoMessage --> it ：${it}")
            // Matching uses containment. With "Revenue" already sent, the event "Revenue by
            // month||x" contains it, so the field is cleared. An empty record is treated as no
            // match.
            val firstOrNull = aiSendMessageRecords.firstOrNull { s -> it.contains(s) }
            LogUtils.d("tabAutoMessage --> find ：${(firstOrNull == null || firstOrNull.isEmpty())}")
            if (firstOrNull == null || firstOrNull.isEmpty()) {
                val split = it.split("||")
                // Text without "||" leaves the field and tag unchanged.
                if (split.size > 1) {
                    binding.editMessage.setText(split[0])
                    binding.editMessage.tag = split[1]
                }
            } else {
                binding.editMessage.setText("")
                binding.editMessage.tag = ""
            }
        }

        binding.vpReceipts.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtils.d("onPagSelect --> position ：${position}")
                val obj = fragmentList[position] as PayCardFragment
                // The page's own suggestion is prefilled or cleared by the same rule as the
                // tabAutoMessage event.
                val currentShowImageTag2Ext1 = obj.selectMessageExt1
                val firstOrNull =
                    aiSendMessageRecords.firstOrNull { s -> currentShowImageTag2Ext1.contains(s) }
                LogUtils.d("onPagSelect --> currentShowImageTag2Ext1 ：${currentShowImageTag2Ext1}")
                if (firstOrNull == null || firstOrNull.isEmpty()) {
                    val split = currentShowImageTag2Ext1.split("||")
                    if (split.size > 1) {
                        binding.editMessage.setText(split[0])
                        binding.editMessage.tag = split[1]
                    }
                } else {
                    binding.editMessage.setText("")
                    binding.editMessage.tag = ""
                }
            }
        })


        LiveEventBus.get<String>("scrollBottom").observe(this) {
            // Auto-scroll is skipped while the user is scrolling or moving upward, so streamed
            // answers do not pull the view away from what they are reading.
            if (binding.nestedScrollView.scrollState != CustomNestedScrollView.ScrollState.SCROLLING && !binding.nestedScrollView.isScrollingUp) {
                // Posting defers fullScroll until pending layout has run, so the new bottom is
                // measured first.
                binding.nestedScrollView.post {
                    binding.nestedScrollView.fullScroll(View.FOCUS_DOWN) //滚动到底部
                }
            }
        }

        // 滚动到底部
        binding.nestedScrollView.post {
            // Starts the screen at the bottom of the chat, animated over 500 ms.
            binding.nestedScrollView.smoothScrollTo(
                0,
                binding.nestedScrollView.bottom,
                500
            )
        }

        cockpitViewModel.isChatAi.observe(this) {
            binding.chatRoot.isEnabled = !it
            binding.editMessage.isEnabled = !it
            binding.chatRoot.alpha = if (it) 0.6f else 1.0f
            // The back-to-top button stays hidden during an answer and while chatList has one item
            // or fewer.
            binding.ivBackTop.visibility =
                if (it || cockpitViewModel.chatList.size <= 1) View.GONE else View.VISIBLE
        }

        cockpitViewModel.aiChatAdapter.addOnItemChildClickListener(R.id.aiAnswerStatusReloadText) { adapter, view, position ->
            val findErrorMessage = cockpitViewModel.chatList[(position - 1)]
            cockpitViewModel.chatList.removeAt(position)
            cockpitViewModel.aiChatAdapter.notifyItemRemoved(position)
            cockpitViewModel.chat(
                0,
                (findErrorMessage.messageContent)+(findErrorMessage.hideContent),
                if (isInternetSearch) 0 else 1
            )
        }
    }

    private fun showCockpitMenuDialog(it: List<DicData>) {
        XPopupManager.showCockpitSliderMenu(
            it,
            binding.atView,
            binding.rlTitle.height + ImmersionBar.getStatusBarHeight(this)
        ) {
            LogUtils.d("showCockpitSliderMenu 选中回调: $it")

            // Names come from the selected dictionary entry and are looked up in the names taken
            // from the menu tree.
            val indexOf = cockpitMenuNameList.indexOf(it)
            binding.vpReceipts.setCurrentItem(indexOf, true)
            binding.nestedScrollView.smoothScrollTo(0, 0)
        }
    }

    private fun getCockpitDicData() {
        val map = mapOf(
            "code" to "YCSHG_AI_APP_SJJSC",
            "queryTypeEnum" to "ONLY_ALL_CHILD"
        )
        // The result arrives through the dicData observer, which caches it and shows the menu if
        // isNeedShowMenu is set.
        commonViewModel.getDictionaryList(map, false)
    }
}
