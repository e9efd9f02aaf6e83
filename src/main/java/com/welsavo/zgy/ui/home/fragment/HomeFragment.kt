/*
 * Builds a home screen whose sections are first filled from copies cached in PersistUtils and then
 * refreshed from several view models. The sections are a top and a bottom banner, a service grid,
 * a tool grid, recommended goods, policy tabs, a store card and an enterprise panel. initData
 * wires each view and loads its cached data, initListener attaches the observers, and refreshData
 * fires the requests whose results come back through those observers. Menu sections share one
 * CommonViewModel stream keyed by menu code, and each result is written back under that code for
 * the next start to read.
 */
package com.welsavo.zgy.ui.home.fragment

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.FragmentHomeBinding
import com.welsavo.zgy.repository.common.MenuChildData
import com.welsavo.zgy.repository.spu.SpuData
import com.welsavo.zgy.ui.epCert.ErpHelper
import com.welsavo.zgy.ui.epCert.activity.DataAnalysisModelActivity
import com.welsavo.zgy.ui.home.adapter.FunAdapter
import com.welsavo.zgy.ui.home.adapter.FunAiAdapter
import com.welsavo.zgy.ui.home.adapter.PolicyAdapter
import com.welsavo.zgy.ui.home.adapter.RecommendAdapter
import com.welsavo.zgy.ui.login.LoginActivity
import com.welsavo.zgy.ui.spu.SpuHelper
import com.welsavo.zgy.ui.spu.activity.SearchActivity
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import com.welsavo.zgy.utils.AppUtils
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.viewMode.CommonViewModel
import com.welsavo.zgy.viewMode.ErpViewModel
import com.welsavo.zgy.viewMode.SpuViewModel
import com.welsavo.zgy.viewMode.StoreViewModel
import com.cytefen.baselibrary.base.BaseFragment
import com.cytefen.baselibrary.components.divider.StaggeredGridDividerItemDecoration
import com.cytefen.baselibrary.utils.DisplayUtils
import com.cytefen.baselibrary.utils.GlideUtil
import com.cytefen.baselibrary.utils.PersistUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RoundLinesIndicator

/**
 * Home tab fragment whose click handling for the login, search and experience views is routed
 * through onClick.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), View.OnClickListener {

    /****************************************** 页面参数 ******************************************/
    private val erpViewModel: ErpViewModel by viewModels()

    /**
     * One shared view model serves all five menu sections, so its menuList observer must tell the
     * responses apart by menu code.
     */
    private val commonViewModel: CommonViewModel by viewModels()

    // 顶部广告
    private val adBannerList: MutableList<MenuChildData> = mutableListOf()
    /**
     * Assigned in initBanner and then used there to attach the banner and its click handler.
     */
    private lateinit var adBannerAdapter: BannerImageAdapter<MenuChildData>

    // 服务
    private val serveAdapter by lazy { FunAdapter() }
    private val aiAdapter by lazy { FunAiAdapter() }

    // 底部广告列表
    private val adBannerList2: MutableList<MenuChildData> = mutableListOf()
    /**
     * Bottom-banner counterpart of adBannerAdapter, built over adBannerList2 in initBanner.
     */
    private lateinit var adBannerBaseAdapter: BannerImageAdapter<MenuChildData>

    // 推荐商品列表
    private val spuViewModel: SpuViewModel by viewModels()
    private val recommendAdapter by lazy { RecommendAdapter() }

    // 商家
    private val storeApi: StoreViewModel by viewModels()

    // 政策解读适配器
    private val policyAdapter by lazy { PolicyAdapter() }

    /****************************************** 页面重写 ******************************************/
    override fun initView() {
        // Sets the login prompt before any observer runs: hidden when logged in, shown otherwise,
        // the same rule showLoginLayout applies later.
        binding.includeLogin.cslLogin.visibility = if (LoginHelper.isLogin(false)) View.GONE else View.VISIBLE
    }

    /**
     * Each init step attaches a RecyclerView or banner to its adapter and fills it from the cache
     * before any network result arrives.
     */
    override fun initData() {
        // 广告
        initBanner()

        // 服务
        initFun()

        // 通用工具
        initAiFun()

        // 推荐商品
        initRecommendList()

        // 政策解读
        initPolicy()

        // 下拉刷新
        initFresh()

    }

    override fun initListener() {
        addClick(binding.includeLogin.tvLogin, this)
        addClick(binding.icSearch.rlSearch, this)
        addClick(binding.tvExperience, this)

        // On every login status emission all five request groups are re-sent through refreshData.
        LoginHelper.getLoginStatus().observe(this) {
            refreshData()
        }

        // The detail is stored under "erpInfo" first, and the layout is then filled from ErpHelper
        // rather than from the emitted value itself.
        erpViewModel.erpDetail.observe(this) {
            PersistUtils.put("erpInfo", it)
            binding.eprLayout.setEnterprisesData(ErpHelper.getBindErp())
            val enterprisesYear = ErpHelper.getErpYears()
            // The experience row is shown only when ErpHelper returns a non-empty year string.
            binding.llExperience.visibility = if (enterprisesYear.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            binding.tvEprYear.text = enterprisesYear
        }

        // Only the first item of each response is used; its menuCode picks the section and its
        // children become that section's entries.
        commonViewModel.menuList.observe(this) {
            if (it.isNotEmpty()) {
                val menuInfo = it[0]
                val menuList = menuInfo.children
                when (menuInfo.menuCode) {
                    // 顶部广告
                    "ZGY_Home_top_banner" -> {
                        // children is asserted non-null for this section; an empty list hides the
                        // top banner, otherwise the list is refilled in place.
                        binding.rlBanner.visibility = if (menuList!!.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                        adBannerList.clear()
                        adBannerList.addAll(menuList)
                        // The banner's adapter keeps its own copy of the list it was built with,
                        // so the refilled list is handed to the banner again.
                        binding.bannerAd.setDatas(adBannerList)
                    }
                    // 服务
                    "ZGY_Home_Serve" -> {
                        // The service grid gets the fresh children through addData, on top of
                        // whatever the cache loaded in initFun.
                        serveAdapter.addData(menuList!!)
                    }
                    // 基础工具
                    "ZGY_Home_Tool" -> {
                        // The tool section's title comes from the menu's own name, and the whole
                        // block is hidden when it has no children.
                        binding.rlAi.visibility = if (menuList!!.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                        binding.tvAiTitle.text = menuInfo.menuName
                        aiAdapter.addData(menuList)
                    }
                    // 底部广告
                    "ZGY_Home_base_banner" -> {
                        // Same clear-and-refill pattern as the top banner, but here the banner
                        // view itself is hidden when the list is empty.
                        binding.bannerAd2.visibility = if (menuList!!.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                        adBannerList2.clear()
                        adBannerList2.addAll(menuList)
                        binding.bannerAd2.setDatas(adBannerList2)
                    }
                    // 政策解读
                    "ZGY_Item_Serve" -> {
                        // Policy entries go through addTabData, which rebuilds the tabs and feeds
                        // policyAdapter.
                        addTabData(menuList!!)
                    }
                }
                // Runs for every menu code, including ones no branch matched, so the cache key is
                // always the code the response carried; the init methods read these same keys on
                // the next start.
                PersistUtils.put(menuInfo.menuCode, menuList)
            }
        }

        // A null response is skipped; otherwise the goods are shown and cached under "homeHotSpu",
        // which initRecommendList reads back.
        spuViewModel.spuResponseData.observe(this) {
            if (it != null) {
                recommendAdapter.addData(it.data)
                PersistUtils.put("homeHotSpu", it.data)
            }
        }

        storeApi.storeResponseData.observe(this) { it ->
            if (it != null && it.data.isNotEmpty()) {
                // getStoreList asks for page 1 with size 1, so only the first store is shown; an
                // empty or null result clears the card by passing null.
                binding.homeStore.setStoreInfo(it.data[0])
            } else {
                binding.homeStore.setStoreInfo(null)
            }
        }

        // Second observer on the same login stream: it requests ERP details or clears the panel,
        // then updates the login prompt.
        LoginHelper.getLoginStatus().observe(this) {
            if (LoginHelper.isLogin(false)) {
                getErpInfo()
            } else {
                binding.eprLayout.setEnterprisesData(null)
            }
            showLoginLayout()
        }

        // Another screen can post "updateErpInfo" to make this fragment reload ERP details.
        LiveEventBus.get<Boolean>("updateErpInfo").observe(this) {
            getErpInfo()
        }
    }

    override fun netHandler() {
        // Starts the pull-to-refresh animation and sends all requests right away.
        binding.srlHome.autoRefresh()
        refreshData()
    }

    /****************************************** 调用接口 ******************************************/
    /**
     * 初始化广告
     */
    private fun initBanner() {
        // Cached lists are read back as JSON strings and parsed with Gson into MenuChildData
        // lists; a missing key yields an empty list, which leaves the in-memory list untouched.
        val oldAd = PersistUtils.get<String?>("ZGY_Home_top_banner", null)
        val cacheAd = if (oldAd != null) {
            val type = object : TypeToken<MutableList<MenuChildData>>() {}.type
            Gson().fromJson<MutableList<MenuChildData>>(oldAd, type)
        } else {
            mutableListOf()
        }
        if (cacheAd.isNotEmpty()) {
            adBannerList.clear()
            adBannerList.addAll(cacheAd)
        }
        // lateinit: the menuList observer hands new data to the banner, which needs this adapter,
        // so it must be assigned before a top-banner menu arrives.
        adBannerAdapter = object : BannerImageAdapter<MenuChildData>(adBannerList) {
            // Each page stretches the item's icon to fill the image view and loads it with a
            // placeholder until the image arrives.
            override fun onBindView(holder: BannerImageHolder, data: MenuChildData, position: Int, size: Int) {
                holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                GlideUtil.loadImageCorners(requireActivity(), data.icon, holder.imageView, R.mipmap.icon_banner_placeholder, 710, 230, 5F)
            }
        }
        // The banner is tied to this fragment's lifecycle through addBannerLifecycleObserver and
        // uses a rounded-line indicator.
        binding.bannerAd.setAdapter(adBannerAdapter)
            .addBannerLifecycleObserver(this)
            .setBannerRound2(20F)
            .setIndicator(RoundLinesIndicator(requireContext()))
        // Tapping a page routes to the item's ext2 value through AppUtils.routeAny, the same
        // routing the grid items use.
        adBannerAdapter.setOnBannerListener { data, position -> AppUtils.routeAny(data.ext2) }

        // Same cache read as the top banner, under the bottom banner's menu code.
        val oldAd2 = PersistUtils.get("ZGY_Home_base_banner", null as String?)
        val cacheAd2 = if (oldAd2 != null) {
            val type = object : TypeToken<MutableList<MenuChildData>>() {}.type
            Gson().fromJson<MutableList<MenuChildData>>(oldAd2, type)
        } else {
            mutableListOf()
        }
        if (cacheAd2.isNotEmpty()) {
            adBannerList2.clear()
            adBannerList2.addAll(cacheAd2)
        }
        adBannerBaseAdapter = object : BannerImageAdapter<MenuChildData>(adBannerList2) {
            override fun onBindView(holder: BannerImageHolder, data: MenuChildData, position: Int, size: Int) {
                holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                GlideUtil.loadImageCorners(requireActivity(), data.icon, holder.imageView, R.mipmap.icon_banner_placeholder, 355, 315, 5F)
            }
        }
        // The bottom banner sets its indicator size, spacing and margins explicitly before the
        // indicator is attached.
        binding.bannerAd2.setAdapter(adBannerBaseAdapter)
            .addBannerLifecycleObserver(this)
            .setIndicatorSpace(10)
            .setIndicatorHeight(4)
            .setIndicatorNormalWidth(7)
            .setIndicatorSelectedWidth(12)
            .setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, 6))
            .setIndicator(RoundLinesIndicator(requireContext()))
        adBannerBaseAdapter.setOnBannerListener { data, position -> AppUtils.routeAny(data.ext2) }
    }

    /**
     * 初始化常用服务
     */
    private fun initFun() {
        // 创建五个个网格的宫格布局
        val gridLayoutManager = GridLayoutManager(requireContext(), 5)
        // Five items per row.
        binding.crvFun1.layoutManager = gridLayoutManager
        binding.crvFun1.adapter = serveAdapter
        val oldServe = PersistUtils.get("ZGY_Home_Serve", null as String?)
        val cacheServe = if (oldServe != null) {
            val type = object : TypeToken<MutableList<MenuChildData>>() {}.type
            Gson().fromJson<MutableList<MenuChildData>>(oldServe, type)
        } else {
            mutableListOf()
        }
        // Cached services are added only when the cache holds at least one item.
        if (cacheServe.isNotEmpty()) {
            serveAdapter.addData(cacheServe)
        }
        // Looks up the tapped item by position in the adapter's items and routes by its ext2
        // value.
        serveAdapter.setOnItemClickListener { adapter, _, position ->
            AppUtils.routeAny(adapter.items[position].ext2)
        }
    }

    /**
     * 通用工具
     */
    private fun initAiFun() {
        // 创建五个个网格的宫格布局
        val gridLayoutManager = GridLayoutManager(requireContext(), 5)
        binding.crvFun2.layoutManager = gridLayoutManager
        binding.crvFun2.adapter = aiAdapter
        aiAdapter.setOnItemClickListener { adapter, _, position ->
            AppUtils.routeAny(adapter.items[position].ext2)
        }

        // Loaded after the click listener is set, unlike initFun; either order works because both
        // happen before the fragment gets any input.
        val oldFun = PersistUtils.get("ZGY_Home_Tool", null as String?)
        val cacheFun = if (oldFun != null) {
            val type = object : TypeToken<MutableList<MenuChildData>>() {}.type
            Gson().fromJson<MutableList<MenuChildData>>(oldFun, type)
        } else {
            mutableListOf()
        }
        if (cacheFun.isNotEmpty()) {
            aiAdapter.addData(cacheFun)
        }
    }

    /**
     * 初始化政策解读
     */
    private fun initPolicy() {
        binding.crvTabContent.adapter = policyAdapter
        binding.crvTabContent.layoutManager = LinearLayoutManager(requireContext())

        // Cached policies go through addTabData, so the tabs are built before any network result
        // arrives.
        val oldPolicy = PersistUtils.get("ZGY_Item_Serve", null as String?)
        val cachePolicy = if (oldPolicy != null) {
            val type = object : TypeToken<MutableList<MenuChildData>>() {}.type
            Gson().fromJson<MutableList<MenuChildData>>(oldPolicy, type)
        } else {
            mutableListOf()
        }
        if (cachePolicy.isNotEmpty()) addTabData(cachePolicy)
    }

    /**
     * 初始化推荐商品列表
     */
    private fun initRecommendList() {

        // 两列的瀑布流布局
        val gridLayoutManager = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        // Two columns in a staggered vertical grid, with a 10 dp divider converted to pixels.
        binding.crvRecommend.layoutManager = gridLayoutManager
        // 间距 10dp
        binding.crvRecommend.addItemDecoration(StaggeredGridDividerItemDecoration(DisplayUtils.dip2px(10F), 2))
        binding.crvRecommend.adapter = recommendAdapter

        // Cached goods are parsed as SpuData instead of MenuChildData, from the key the
        // spuResponseData observer writes.
        val oldSpu = PersistUtils.get("homeHotSpu", null as String?)
        val cacheSpu = if (oldSpu != null) {
            val type = object : TypeToken<MutableList<SpuData>>() {}.type
            Gson().fromJson<MutableList<SpuData>>(oldSpu, type)
        } else {
            mutableListOf()
        }
        if (cacheSpu.isNotEmpty()) {
            recommendAdapter.addData(cacheSpu)
        }

        // getItem may return null, in which case the tap does nothing; otherwise the detail screen
        // gets the item id plus an area code and merchant id derived from its store.
        recommendAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                IntentUtil.start(requireActivity(), SpuDetailActivity::class.java, bundleOf("spuId" to it.id,
                    "areaCode" to SpuHelper.getStoreAreaCode(it.store), "merchantId" to SpuHelper.getStoreMerchantId(it.store)))
            }
        }

    }

    /**
     * 下拉刷新
     */
    private fun initFresh() {
        // The refresh indicator is closed after a fixed 2000 ms delay, whether or not the requests
        // have returned.
        binding.srlHome.setOnRefreshListener {
            refreshData()
            binding.srlHome.finishRefresh(2000, true, true)
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // Dispatches by view id; only the three views registered in initListener reach this
        // method.
        when (v.id) {
            // 登录
            R.id.tv_login -> {
                // Starts from the top activity that ActivityUtils reports, not from this
                // fragment's host.
                IntentUtil.startAtivity(ActivityUtils.getTopActivity(), LoginActivity::class.java)
            }

            // 搜索
            R.id.rl_search -> {
                // The search screen opens only when LoginHelper.isLogin(true) returns true; here
                // it passes true, while the other checks pass false.
                if (!LoginHelper.isLogin(true)) return
                IntentUtil.startAtivity(ActivityUtils.getTopActivity(), SearchActivity::class.java)
            }

            // 体验资源分析
            R.id.tv_experience -> {
                IntentUtil.startAtivity(ActivityUtils.getTopActivity(), DataAnalysisModelActivity::class.java)
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Five independent requests; each result is handled by its own observer in initListener,
        // so the order of these calls does not decide the order in which sections update.
        showLoginLayout()
        getErpInfo()
        getMenuInfo()
        getHotSpuList()
        getStoreList()
    }

    /**
     * 获取 ERP 信息
     */
    private fun getErpInfo() {
        // Without a login no request is made and the enterprise panel is cleared with null.
        if (LoginHelper.isLogin(false)) {
            erpViewModel.getErpDetailExtendInfo()
        } else {
            binding.eprLayout.setEnterprisesData(null)
        }
    }

    /**
     * 显示登录布局
     */
    private fun showLoginLayout() {
        binding.includeLogin.cslLogin.visibility = if (LoginHelper.isLogin(false)) View.GONE else View.VISIBLE
    }

    /**
     * 获取栏目信息
     */
    private fun getMenuInfo() {
        // Each code is requested separately and answered on the same menuList stream, where the
        // observer's when-branch matches these exact strings.
        commonViewModel.getMenuList("ZGY_Home_top_banner")
        commonViewModel.getMenuList("ZGY_Home_base_banner")
        commonViewModel.getMenuList("ZGY_Home_Tool")
        commonViewModel.getMenuList("ZGY_Home_Serve")
        commonViewModel.getMenuList("ZGY_Item_Serve")
    }

    /**
     * 获取热门商品
     */
    private fun getHotSpuList() {
        // Latitude and longitude are sent as empty strings.
        val spuParams = mutableMapOf<String, String>()
        spuParams["latitude"] = ""
        spuParams["longitude"] = ""
        spuViewModel.getSpuList(spuParams)
    }

    /**
     * 获取商家列表
     */
    private fun getStoreList() {
        // Page 1 with one item per page, matching the single store card the observer fills.
        val params = mutableMapOf<String, Any>()
        params["pageNo"] = "1"
        params["pageSize"] = "1"
        storeApi.getStoreList(params, false)
    }

    /**
     * 动态添加 Tab
     */
    private fun addTabData(list: List<MenuChildData>) {
        // An empty list hides the whole policy block; existing tabs are removed before new ones
        // are added.
        binding.llPolicy.visibility = if (list.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        val tabLayout = binding.homeTabLayout
        tabLayout.removeAllTabs()
        // Adds one tab per entry, and every tab gets the same fixed label.
        for (i in list.indices) {
            val newTab = tabLayout.newTab()
            newTab.text = "政策解读"
            tabLayout.addTab(newTab)
        }
        // Adds a listener on each call; all three callbacks do nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The same list that produced the tabs is passed to the policy list below them.
        policyAdapter.addData(list)
    }

}
