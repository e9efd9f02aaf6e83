/*
 * Drives the personal tab. It fills the order-status shortcuts once, shows cached user and
 * enterprise details at once, then refreshes them from the network when logged in and redraws as
 * each LiveData reply arrives. Every header redraw goes through updateUserinfo, which takes the
 * user part and the enterprise part separately and reads login state from LoginHelper itself.
 * Replies are written back to MMKV under the same keys initData reads, so the next start shows the
 * last known state. onResume calls updateData to reload the unpaid-order count and the menu
 * settings, whose observers set the first shortcut's badge, the order banner and the entries shown
 * by menu.
 */
package com.welsavo.zgy.ui.home.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.FragmentPersonalBinding
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.welsavo.zgy.repository.home.PersonalOrderData
import com.welsavo.zgy.repository.home.UserInfo
import com.welsavo.zgy.repository.order.OrderState
import com.welsavo.zgy.ui.epCert.ErpHelper
import com.welsavo.zgy.ui.epCert.activity.DataAnalysisModelActivity
import com.welsavo.zgy.ui.epCert.activity.EpMangerActivity
import com.welsavo.zgy.ui.epCert.activity.MyEpActivity
import com.welsavo.zgy.ui.login.LoginActivity
import com.welsavo.zgy.ui.order.OrderListActivity
import com.welsavo.zgy.ui.order.OrderServiceDetailActivity
import com.welsavo.zgy.ui.personal.MembershipActivity
import com.welsavo.zgy.ui.setting.activity.SettingActivity
import com.welsavo.zgy.ui.shopping.ShoppingCartActivity
import com.welsavo.zgy.ui.store.activity.StoreListActivity
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.IntentUtil.startActivity
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.CommonViewModel
import com.welsavo.zgy.viewMode.OrderTypeViewModel
import com.welsavo.zgy.viewMode.PersonalViewModel
import com.tencent.mmkv.MMKV
import com.cytefen.baselibrary.base.BaseFragment
import com.cytefen.baselibrary.utils.GlideUtil
import com.cytefen.baselibrary.utils.PersistUtils
import com.cytefen.baselibrary.utils.StringUtils

/**
 * Serves as View.OnClickListener only for the two rows registered through addClick; every other
 * view gets its own lambda in initListener.
 */
class PersonalFragment : BaseFragment<FragmentPersonalBinding>(), View.OnClickListener {
    private val personalViewModel: PersonalViewModel by viewModels()
    /**
     * Unlike the other two, this one is a plain instance created along with the fragment object,
     * not obtained through the viewModels delegate.
     */
    private val orderTypeViewModel = OrderTypeViewModel()
    private val commonViewModel: CommonViewModel by viewModels()

    override fun initView() {
        // Hands the fragment and view model to the data-binding layout so layout expressions can
        // reach them.
        binding.fragment = this
        binding.viewModel = personalViewModel
    }

    override fun initData() {
        // The list lives in the view model, so this guard stops the five status entries from being
        // added again when the view is rebuilt but the view model survives. The order of the adds
        // is the display order.
        if (personalViewModel.orderList.isEmpty()) {
        personalViewModel.orderList.add(
            PersonalOrderData(
                "待付款",
                R.drawable.ic_personal_order_due,
                orderState = OrderState.ORDER_TO_BE_PAID
            )
        )
        personalViewModel.orderList.add(
            PersonalOrderData(
                "待履约",
                R.drawable.ic_personal_order_wait_performance,
                orderState = OrderState.ORDER_OUTSTANDING_CONTRACT
            )
        )
        personalViewModel.orderList.add(
            PersonalOrderData(
                "履约中",
                R.drawable.ic_personal_order_in_performance,
                orderState = OrderState.ORDER_IN_PERFORMANCE
            )
        )
        personalViewModel.orderList.add(
            PersonalOrderData(
                "已完成",
                R.drawable.ic_personal_order_completed,
                orderState = OrderState.ORDER_COMPLETED
            )
        )
        personalViewModel.orderList.add(
            PersonalOrderData(
                "已取消",
                R.drawable.ic_personal_order_cancelled,
                orderState = OrderState.ORDER_CANCELLED
            )
        )
        // Later badge updates change adapter.items and notify the adapter; they do not add to
        // orderList again.
        personalViewModel.personalOrderAdapter.addData(personalViewModel.orderList)
        }

        // Reads the copies saved by the observers in initListener. Either may be null on first
        // run.
        val persistUserInfo: UserInfo? = PersistUtils.getDataForLocal<UserInfo>(
            MMKV.defaultMMKV(),
            "userInfo"
        )

        val persistErpInfo: ErpDetailData? = PersistUtils.getDataForLocal<ErpDetailData>(
            MMKV.defaultMMKV(),
            "erpInfo"
        )

        // Draws the cached state before any request, so the header is filled even with no network
        // reply.
        updateUserinfo(persistUserInfo, persistErpInfo)

        // Results arrive through the userInfoData and erpDetailData observers, which redraw and
        // cache them.
        if (LoginHelper.isLogin(false)) {
            personalViewModel.getUserInfo()
            personalViewModel.getErpDetailInfo()
        }
    }

    override fun initListener() {
        // On logout, passing two nulls resets the header and also reaches the branch at the end of
        // updateUserinfo that clears the badges and the banner.
        LoginHelper.loginStatus.observe(this) {
            if (LoginHelper.isLogin(false)) {
                personalViewModel.getUserInfo()
                personalViewModel.getErpDetailInfo()
            } else {
                updateUserinfo(null, null)
            }
        }
        // Observed with the view lifecycle as owner, so this stays registered only while the view
        // exists. Each reply is merged with the latest value of the other LiveData so neither
        // overwrites the other's part, then cached for the next start.
        personalViewModel.userInfoData.observe(viewLifecycleOwner) { userInfo ->
            updateUserinfo(userInfo, personalViewModel.erpDetailData.value)

            PersistUtils.saveDataForLocal(MMKV.defaultMMKV(), "userInfo", userInfo)
        }

        personalViewModel.erpDetailData.observe(viewLifecycleOwner) { erpDetail ->
            updateUserinfo(personalViewModel.userInfoData.value, erpDetail)

            PersistUtils.saveDataForLocal(MMKV.defaultMMKV(), "erpInfo", erpDetail)
        }

        binding.ivSet.setOnClickListener {
            ActivityUtils.getTopActivity().startActivity<SettingActivity>()
        }

        // Passes the tapped shortcut's OrderState code as orderTag, so the list opens on that
        // status. The login check comes first, and a guest gets no navigation.
        personalViewModel.personalOrderAdapter.setOnItemClickListener { _, _, position ->
            if (!LoginHelper.isLogin(true)) {
                return@setOnItemClickListener
            }
            val orderData = personalViewModel.personalOrderAdapter.items[position]
            orderData.orderState.code.let {
                context?.startActivity<OrderListActivity>("orderTag", it)
            }
        }

        binding.allOrderRoot.setOnClickListener {
            if (!LoginHelper.isLogin(true)) {
                return@setOnClickListener
            }
            OrderState.ORDER_ALL.code.let {
                ActivityUtils.getTopActivity().startActivity<OrderListActivity>("orderTag", it)
            }
        }

        binding.tvQuickLogin.setOnClickListener {
            ActivityUtils.getTopActivity().startActivity<LoginActivity>()
        }

        // Reads the avatar from the cache, not from userInfoData, so it uses the last saved value.
        // Nothing happens when no avatar URL is cached.
        binding.ivAvatar.setOnClickListener {
            val userInfo = PersistUtils.getDataForLocal<UserInfo>(
                MMKV.defaultMMKV(),
                "userInfo"
            )
            userInfo?.avatarUrl?.let {
                XPopupManager.showBigPictureDisplay(it)
            }
        }

        // Same routing as ll_add_erp in onClick: with a bound enterprise it opens MyEpActivity,
        // otherwise EpMangerActivity.
        binding.MyBusinessRoot.setOnClickListener {
            if (!LoginHelper.isLogin(true)) {
                return@setOnClickListener
            }
            if (ErpHelper.getBindErp() != null) {
                ActivityUtils.getTopActivity().startActivity<MyEpActivity>()
            } else {
                ActivityUtils.getTopActivity().startActivity<EpMangerActivity>()
            }
        }

        // Passes a route fragment and a page title; this entry and the next use different
        // IntentUtil helpers.
        binding.ivAdJoin.setOnClickListener {
            IntentUtil.routerInvasiveWebActivity(
                requireActivity(),
                "#/pages/publicity/joinus",
                "加入我们"
            )
        }

        binding.ivAdUndertaking.setOnClickListener {
            IntentUtil.routerWebActivity(
                requireActivity(),
                "#/pages/publicity/quality",
                "品质承诺"
            )
        }

        binding.ivAdCorporate.setOnClickListener {
            if (!LoginHelper.isLogin(true)) {
                return@setOnClickListener
            }
            ActivityUtils.getTopActivity().startActivity<MembershipActivity>()
        }

        binding.myModelRoot.setOnClickListener {
            if (!LoginHelper.isLogin(true)) {
                return@setOnClickListener
            }
            ActivityUtils.getTopActivity().startActivity<DataAnalysisModelActivity>()
        }

        binding.ivShoppingCart.setOnClickListener {
            if (!LoginHelper.isLogin(true)) {
                return@setOnClickListener
            }
            ActivityUtils.getTopActivity().startActivity<ShoppingCartActivity>()
        }

        // Each banner item carries an order number, which is forwarded as orderNo to the detail
        // screen.
        binding.orderBannerView.bannerAdapter
            .setOnItemClickListener { adapter, _, position ->
                val bannerData = adapter.items[position]
                LogUtils.d("banner -> setOnItemClickListener ： $bannerData")
                ActivityUtils.getTopActivity().startActivity(
                    OrderServiceDetailActivity::class.java,
                    "orderNo",
                    bannerData.orderNo
                )
            }

        // These two rows are dispatched by view id in onClick.
        addClick(binding.llAddErp, this)
        addClick(binding.llStoreInquiry, this)

        // Other screens post on this bus key to ask for fresh enterprise details. The reply goes
        // through the erpDetailData observer above, which redraws and caches it.
        LiveEventBus.get<Boolean>("updateErpInfo").observe(this) {
            if (LoginHelper.isLogin(false)) {
                personalViewModel.getErpDetailInfo()
            }
        }

        binding.llEnterpriseTool.setOnClickListener{
            XPopupManager.showTestDialog()
        }

        // Handles the reply to updateData, which asks only for ORDER_TO_BE_PAID orders. Example:
        // three unpaid orders give that shortcut a count of 3 and show the banner with those three
        // orders; an empty list hides the banner.
        orderTypeViewModel.orderListData.observe(this) {
            if (it == null) return@observe
            val itemList = personalViewModel.personalOrderAdapter.items
            // initData adds one entry with this code, so this finds that shortcut.
            val item = itemList.findLast { item ->
                item.orderState.code == OrderState.ORDER_TO_BE_PAID.code
            }
            // 更新数据源
            item?.orderNumber = it.data.size
            // 刷新视图
            personalViewModel.personalOrderAdapter.notifyItemChanged(itemList.indexOf(item))

            // 订单数据
            binding.orderBannerView.visibility = if (it.data.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.orderBannerView.setOrders(it.data)
        }

        // Finds the enterprise menu, then its child rows by name. If the menu or a child is
        // missing, or visible is false, the entry is hidden, so hidden is the default.
        commonViewModel.menuList.observe(this) {
            // 门店查询入口按菜单配置显示
            val menuItem = it!!.find { it1 -> it1.menuCode == "ZGY_Main_Enterprise"}
            val itemChild = menuItem?.children?.find { it1 -> it1.menuName == "门店查询"}
            binding.llStoreInquiry.visibility = if (itemChild?.visible == true) View.VISIBLE else View.GONE

            // 企业工具入口按菜单配置显示
            val toolItem = menuItem?.children?.find { item -> item.menuName == "企业工具" }
            binding.llEnterpriseTool.visibility = if ( toolItem != null && toolItem.visible ) View.VISIBLE else View.GONE
        }
    }

    /**
     * The two parameters act on their own parts. A null userInfo resets the avatar only and leaves
     * the name text as it was. A null erpDetail resets the VIP badge and hides the number and
     * location rows.
     */
    private fun updateUserinfo(userInfo: UserInfo? = null, erpDetail: ErpDetailData? = null) {
        LogUtils.d("updateUserinfo ---> userInfo:$userInfo erpDetail:$erpDetail")
        val isLogin = LoginHelper.isLogin(false)
        binding.llLogin.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.tvQuickLogin.visibility = if (!isLogin) View.VISIBLE else View.GONE
        if (userInfo != null) {
            GlideUtil.loadAvatarImage(binding.ivAvatar, userInfo.avatarUrl)
            binding.tvPersonalName.text = userInfo.nickname
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.icon_personal_default_avatar)
        }

        if (erpDetail != null) {
            binding.ivVip.setImageResource(
                if (erpDetail.memberStatus == "0") {
                    R.mipmap.icon_personal_default_vip
                } else {
                    R.mipmap.icon_personal_liberal_vip
                }
            )
            // Keeps only the digits before formatting. For example, "12-34" becomes "1234". A
            // value with no digits, or a null phone, hides the row.
            val filteredPhone = erpDetail.phone?.filter { it.isDigit() }
            if (!filteredPhone.isNullOrEmpty()) {
                binding.tvPersonalPigNumb.text =
                    "猪哥号：${StringUtils.formatPhoneNumber(filteredPhone)}"
                binding.tvPersonalPigNumb.visibility = View.VISIBLE
            } else {
                binding.tvPersonalPigNumb.visibility = View.GONE
            }
        } else {
            binding.ivVip.setImageResource(R.mipmap.icon_personal_default_vip)
            binding.tvPersonalEnterpriseLocation.visibility = View.GONE
            binding.tvPersonalPigNumb.visibility = View.GONE
        }

        // The bound enterprise comes from ErpHelper, not from erpDetail, so this part is redrawn
        // on every call whatever the arguments. It also needs login, so a logged-out user sees the
        // add prompt.
        val contextActivity = ErpHelper.getBindErp()
        if (contextActivity != null && isLogin) {
            binding.tvAdd.text = contextActivity.name
            binding.ivAdd.setImageResource(R.mipmap.icon_added_erp)
            // A limit of -1 repeats the marquee without end. Selection is what makes a TextView
            // marquee scroll.
            binding.tvAdd.marqueeRepeatLimit = -1
            binding.tvAdd.isSelected = true
        } else {
            binding.tvAdd.text = "添加企业"
            binding.ivAdd.setImageResource(R.mipmap.icon_personal_add_enterprise)
        }

        // When logged out, sets every shortcut count to zero and hides the banner. updateData
        // skips the unpaid-order request for a guest, so nothing else would clear them.
        if (!LoginHelper.isLogin(false)) {
            personalViewModel.personalOrderAdapter.items.forEach {
                it.orderNumber = 0
            }
            personalViewModel.personalOrderAdapter.notifyDataSetChanged()
            // 订单数据
            binding.orderBannerView.visibility = View.GONE
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_add_erp -> {
                // A guest fails this check, and nothing opens.
                if (LoginHelper.isLogin(true)) {
                    // 如果当前账号存在已经绑定过的企业，点击就先进入“我的企业”页
                    if (ErpHelper.getBindErp() != null) {
                        ActivityUtils.getTopActivity().startActivity<MyEpActivity>()
                    } else {
                        ActivityUtils.getTopActivity().startActivity<EpMangerActivity>()
                    }
                }
            }

            // No login check here, unlike ll_add_erp.
            R.id.ll_store_inquiry -> {
                ActivityUtils.getTopActivity().startActivity<StoreListActivity>()
            }

        }
    }

    /**
     * Sends the menu and unpaid-order requests only when logged in. Replies land in the menuList
     * and orderListData observers in initListener.
     */
    private fun updateData() {
        if (LoginHelper.isLogin(false)) {
            commonViewModel.getMenuList("ZGY_Main_Enterprise")
            orderTypeViewModel.getOrderList(arrayListOf(OrderState.ORDER_TO_BE_PAID.code))
        }
    }

    /**
     * Runs on every return to the screen, so the unpaid count and the menu-driven entries stay
     * current.
     */
    override fun onResume() {
        super.onResume()
        updateData()
    }

}
