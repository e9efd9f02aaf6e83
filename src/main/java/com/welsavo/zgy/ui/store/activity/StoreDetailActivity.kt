/*
 * Shows one store's details and a paged list of its products, keyed by the merchantId extra read
 * in initData. Two view-model observers drive the screen: the store-detail result fills the
 * banner, info text, category tabs, service-range chips and phone list, and the product result
 * feeds the two-column grid. Product queries share requestBody and pageNo, so load-more, tab
 * selection and the first request all change the same paging state before calling querySpuList.
 * The storeBannerAdapter is assigned only in initBanner (called from netHandler), so a
 * store-detail emission must not arrive before netHandler has run.
 */
package com.welsavo.zgy.ui.store.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityStoreDetailBinding
import com.welsavo.zgy.repository.common.SysCodeData
import com.welsavo.zgy.repository.common.TabData
import com.welsavo.zgy.repository.spu.SpuData
import com.welsavo.zgy.repository.spu.SpuResponseData
import com.welsavo.zgy.repository.store.StoreCodeData
import com.welsavo.zgy.repository.store.StoreData
import com.welsavo.zgy.ui.home.adapter.RecommendAdapter
import com.welsavo.zgy.ui.spu.SpuHelper
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import com.welsavo.zgy.ui.store.adapter.StoreRangeAdapter
import com.welsavo.zgy.utils.AppUtils
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.SpuViewModel
import com.welsavo.zgy.viewMode.StoreViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.components.divider.StaggeredGridDividerItemDecoration
import com.cytefen.baselibrary.utils.DisplayUtils
import com.cytefen.baselibrary.utils.GlideUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class StoreDetailActivity : BaseActivity<ActivityStoreDetailBinding>(),
    BaseQuickAdapter.OnItemClickListener<SpuData>,
    TabLayout.OnTabSelectedListener, View.OnClickListener {

    private val storeViewModel: StoreViewModel by viewModels()
    private lateinit var storeBannerAdapter: BannerImageAdapter<String>
    /**
     * The banner adapter is built around this same list instance, so it is cleared and refilled in
     * place rather than replaced.
     */
    private var storeImages: ArrayList<String> = arrayListOf()

    private val spuViewModel: SpuViewModel by viewModels()
    private val recommendAdapter: RecommendAdapter by lazy { RecommendAdapter() }
    private val storeRangeAdapter: StoreRangeAdapter by lazy { StoreRangeAdapter() }
    /**
     * Used both as the requested page size and as the threshold for detecting the last page.
     */
    private val pageSize = 10

    /**
     * One-based page index: load-more raises it, a failed later page lowers it again, and a tab
     * change resets it to 1.
     */
    private var pageNo = 1
    private var merchantId = ""

    /*门店详情*/
    private var storeData: StoreData? = null

    /*门店联系电话*/
    private var phoneList: MutableList<SysCodeData> = mutableListOf()

    override fun initData() {
        // A missing extra becomes an empty string, which is still sent as merchantId and shopId.
        merchantId = intent.getStringExtra("merchantId").orEmpty()

        initRecommendList() //推荐商品列表

        loadRangeList()//服务范围

        initRefresh()

    }

    override fun initListener() {
        //门店
        storeViewModel.storeDetail.observe(this) { data ->
            this.storeData = data
            data?.let {
                // Clearing first keeps a repeated emission from duplicating banner pages.
                storeImages.clear()

                if (!it.storeImg.isNullOrEmpty()) {
                    // storeImg holds comma-separated image URLs, so "a.jpg,b.jpg" gives two banner
                    // pages.
                    storeImages.addAll(it.storeImg.split(","))
                    storeBannerAdapter.notifyDataSetChanged()
                }

                binding.tvStoreName.text = it.storeName
                // The start and end hours are joined with a hyphen, for example 09:00 and 21:00
                // give "09:00-21:00".
                binding.tvHours.text = "${it.businessHoursStart}-${it.businessHoursEnd}"
                binding.tvAddress.text = it.address
                binding.tvLocation.text = "${it.distance}km"

                // Each category is appended after the fixed "全部数据" tab, so tab positions line up
                // with tabTitleList indexes.
                initTab(it.saleRangeData)

                it.businessRangeData?.let { it1 ->
                    storeRangeAdapter.addData(it1)
                }
                phoneList.clear()
                // Blank pieces are dropped, so "123,,456" yields two entries; each number fills
                // both SysCodeData fields, and the call action reads its value.
                it.phone.orEmpty().split(",").filter { p -> p.isNotBlank() }.forEach { phone ->
                    phoneList.add(SysCodeData(phone, phone))
                }
            }
        }
        //产品
        spuViewModel.spuResponseData.observe(this) { delta: SpuResponseData? ->
            //刷新框 完成刷新
            binding.srcStore.finishLoadMore()
            // A null result for a later page rolls pageNo back so the next load-more requests the
            // same page again; page 1 is never decremented.
            if (delta == null && pageNo > 1) {
                pageNo--
            }
            if (delta != null) {
                // A short page marks the end: with pageSize 10, a response of 7 items sets the
                // no-more-data state after a 100 ms delay.
                if (delta.data.size < pageSize) {
                    binding.srcStore.finishLoadMore(100, true, true)
                }
                // The flag is true only for page 1, which tab changes also produce by resetting
                // pageNo.
                recommendAdapter.addData(delta.data, pageNo == 1)
            }
        }
        addClick(binding.tvContact, this)
        addClick(binding.tvMap, this)
    }

    override fun netHandler() {
        //banner
        initBanner()
        val params = mutableMapOf<String, String>()
        params["merchantId"] = merchantId
        storeViewModel.getStoreDetail(params)
        // shopId and pageSize are written once here and stay in requestBody for every later
        // load-more or tab query.
        requestBody["shopId"] = merchantId
        requestBody["pageSize"] = pageSize.toString()

        querySpuList()

    }

    /**
     * banner
     */
    private fun initBanner() {
        // Binds to storeImages itself, which is why the detail observer edits that list and then
        // notifies this adapter.
        storeBannerAdapter = object : BannerImageAdapter<String>(storeImages) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                GlideUtil.loadImageCorners(
                    this@StoreDetailActivity,
                    data,
                    holder.imageView,
                    R.mipmap.icon_banner_placeholder,
                    220,
                    200,
                    5f
                )
            }
        }
        binding.storeBanner.setAdapter(storeBannerAdapter).addBannerLifecycleObserver(this)
            .setBannerRound2(20f)
            .setIndicator(CircleIndicator(this))
    }

    private fun initRefresh() {

        //加载更多监听
        binding.srcStore.setOnLoadMoreListener {
            //刷新中不执行下面的逻辑
            if (binding.srcStore.isRefreshing) {
                return@setOnLoadMoreListener
            }
            pageNo += 1
            querySpuList()
        }
    }

    /**
     * 推荐商品列表
     */
    private fun initRecommendList() {
        // Two vertical staggered columns with a 10 dp divider between items.
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.crvSpu.layoutManager = staggeredGridLayoutManager
        binding.crvSpu.addItemDecoration(
            StaggeredGridDividerItemDecoration(
                DisplayUtils.dip2px(10f),
                2
            )
        )
        binding.crvSpu.adapter = recommendAdapter
        recommendAdapter.setOnItemClickListener(this)
    }

    override fun onClick(
        adapter: BaseQuickAdapter<SpuData, *>,
        view: View,
        position: Int
    ) {
        adapter.getItem(position)?.let { data ->
            val bundle = Bundle()
            bundle.putString("spuId", data.id)
            // The area code and merchant id come from the tapped product's own store, not from
            // this screen's merchantId.
            bundle.putString("areaCode", SpuHelper.getStoreAreaCode(data.store))
            bundle.putString("merchantId", SpuHelper.getStoreMerchantId(data.store))
            val activity = ActivityUtils.getTopActivity()
            val intent = Intent(activity, SpuDetailActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }

    /**
     * The first entry has an empty type, which onTabSelected treats as no category filter.
     */
    private val tabTitleList = mutableListOf<TabData>(TabData("全部数据", ""))

    /**
     * 经营范围
     */
    private fun initTab(saleRangeData: List<StoreCodeData>?) {
        // Entries are only appended, and tabs are added in list order so each tab's position is
        // its index here.
        saleRangeData?.forEach { item ->
            tabTitleList.add(TabData(item.categoryName, item.id))
        }
        val tabLayout: TabLayout = binding.tabLayout
        tabTitleList.forEach { item ->
            tabLayout.addTab(tabLayout.newTab().setText(item.tabName))
        }
        tabLayout.addOnTabSelectedListener(this)
    }

    /**
     * 选中tab
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // The selected tab's position indexes tabTitleList to find its category id.
        val tabTitleType = tabTitleList[tab.position].tabType
        // A non-empty id filters by that category; the all-data tab removes the key so the filter
        // from a previous tab does not persist.
        if (tabTitleType.isNotEmpty()) {
            requestBody["spuCategoryIdList"] = mutableListOf(tabTitleType)//tab分类
        } else {
            requestBody.remove("spuCategoryIdList")
        }
        // Restarting at page 1 and clearing the no-more-data flag lets the new category page from
        // the beginning.
        pageNo = 1
        binding.srcStore.setNoMoreData(false)
        querySpuList()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    private fun querySpuList() {
        // The current pageNo is written into the shared requestBody on each call, so callers only
        // need to adjust pageNo first.
        requestBody["pageNo"] = pageNo.toString()
        spuViewModel.getSpuQueryList(requestBody, false)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.tv_contact -> {//联系电话
                    // Without any parsed phone number the tap does nothing.
                    if (phoneList.isEmpty()) return
                    XPopupManager.showBottomSheetDialog(
                        phoneList, "",
                        fun(code: SysCodeData) {
                            AppUtils.goCallActivity(code.value)

                        })
                }

                R.id.tv_map -> { //导航地图
                    //地图
                    storeData?.let {
                        val activity = ActivityUtils.getTopActivity()
                        val intent = Intent(activity, StoreMapActivity::class.java)
                        intent.putExtra("merchantId", merchantId)
                        activity.startActivity(intent)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     *服务范围
     */
    private fun loadRangeList() {
        binding.rvServeRange.adapter = storeRangeAdapter
        // Service-range items wrap onto new lines and align to the start.
        binding.rvServeRange.layoutManager = FlexboxLayoutManager(this@StoreDetailActivity).apply {
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
    }

}
