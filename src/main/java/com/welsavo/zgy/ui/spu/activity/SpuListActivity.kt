/*
 * Shows a paged product list with pull-to-refresh and load-more, where sort and filter parameters
 * build up in requestBody and are sent to SpuViewModel. Each refresh resets to page 1, and each
 * load-more asks for the next page. The spuResponseData observer adds each page to the main list.
 * When a page comes back shorter than pageSize, a recommendation request follows, and its result
 * fills a second list and ends load-more. Sort choices, the recommend switch and item taps all
 * change requestBody or start other screens.
 */
package com.welsavo.zgy.ui.spu.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivitySpuListBinding
import com.welsavo.zgy.repository.common.SysCodeData
import com.welsavo.zgy.repository.spu.SpuData
import com.welsavo.zgy.ui.shopping.ShoppingCartActivity
import com.welsavo.zgy.ui.spu.SpuHelper
import com.welsavo.zgy.ui.spu.adapter.SpuListAdapter
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.SpuViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.components.TitleBar

class SpuListActivity : BaseActivity<ActivitySpuListBinding>(), View.OnClickListener,
    OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener<SpuData>,
    TitleBar.IvBtnListener {
    /**
     * The main list adapter; it shares the item click handler with the recommendation adapter
     * below.
     */
    private val spuAdapter by lazy { SpuListAdapter() }
    private val spuRecommendAdapter by lazy { SpuListAdapter() }
    private val spuViewModel: SpuViewModel by viewModels()
    private val sortList = arrayListOf<SysCodeData>()
    /**
     * The 1-based page last requested; queryData sets it and the response observer moves it back
     * after a failed load-more.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * The current sort label, compared against sortList values by sortFlag and passed to the sort
     * popup as the current choice.
     */
    private var currentCondition = "智能推荐"

    /**
     * 设置数据
     */
    override fun initData() {
        val title = intent.getStringExtra("title") ?: "商品列表"
        //默认智能推荐排序  降序
        requestBody["sort"] = "desc"
        requestBody["sortField"] = "create_time"
        binding.titleBar.setTitleText(title)

        sortList.add(SysCodeData("价格从高到低", "desc", "min_price"))
        sortList.add(SysCodeData("价格从低到高", "asc", "min_price"))

        initFresh()
        initList()
    }

    /**
     *  设置监听
     */
    override fun initListener() {
        addClick(binding.tvSort, this)
        spuViewModel.spuResponseData.observe(this) {
            binding.srlSpu.finishRefresh()
            binding.srlSpu.finishLoadMore()
            // A null result on page 2 or later moves pageNum back, so the next load-more asks for
            // the same page again; for example a failed page 3 leaves pageNum at 2.
            if (it == null && pageNum > 1) {
                pageNum--
            }
            it?.let { it1 ->
                spuAdapter.addData(it1.data, pageNum == 1)
                // A short page means the results have run out. With pageSize 10, a page of 7 items
                // triggers the recommendation request, filtered by the same category list when
                // requestBody has one.
                if (it1.data.size < pageSize) {
                    val map = mutableMapOf<String, Any>()
                    if (requestBody.containsKey("spuCategoryIdList")) {
                        val categoryList = requestBody["spuCategoryIdList"]
                        map["spuCategoryIdList"] = categoryList as List<String>
                    }
                    spuViewModel.getSpuRecommendList(map)
                }
            }
        }

        spuViewModel.spuResponseRecomData.observe(this) {
            binding.srlSpu.finishLoadMore()
            binding.srlSpu.finishRefresh()
            // A null recommendation result leaves the section hidden and load-more still open.
            it?.let { it1 ->
                binding.rlRecommend.visibility = View.VISIBLE
                spuRecommendAdapter.addData(it1.data, true)
                // Turns off further load-more until onRefresh calls resetNoMoreData.
                binding.srlSpu.finishLoadMoreWithNoMoreData()
            }
        }
        addClick(binding.switchBar, this)
        binding.titleBar.setIvClickListener(this)
    }

    /**
     * 刷新数据
     */
    override fun netHandler() {
        // Starts the refresh animation, which calls onRefresh through the listener set in
        // initFresh and so loads page 1.
        binding.srlSpu.autoRefresh()
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        binding.rvSpu.adapter = spuAdapter
        binding.rvSpu.layoutManager = LinearLayoutManager(this)
        spuAdapter.setOnItemClickListener(this)
        binding.crvRecommend.adapter = spuRecommendAdapter
        binding.crvRecommend.layoutManager = LinearLayoutManager(this)
        spuRecommendAdapter.setOnItemClickListener(this)
    }

    /**
     * 初始化列表刷新组件
     */
    private fun initFresh() {
        binding.srlSpu.setOnRefreshLoadMoreListener(this)
    }

    /**
     * 触发点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sort -> {  //排序
                // The chosen entry's code becomes the sort direction and its creditNo the sort
                // field. sortFlag then updates the icon and switch before the list reloads from
                // page 1.
                XPopupManager.showBottomSheetAtView(sortList, currentCondition, binding.rlSort) {
                    currentCondition = it.value
                    requestBody["sort"] = it.code
                    requestBody["sortField"] = it.creditNo
                    sortFlag()
                    onRefresh(binding.srlSpu)
                }
            }
            R.id.switch_bar -> { //智能推荐
                // When unchecked, the condition is cleared, so no sortList entry matches and
                // sortFlag leaves the sort icon unchanged.
                currentCondition = if (binding.switchBar.isChecked) "智能推荐" else ""
                // Turning the switch on restores the default sort field; turning it off keeps the last one.
                requestBody["sort"] = if (binding.switchBar.isChecked) "desc" else "asc"
                if (binding.switchBar.isChecked) requestBody["sortField"] = "create_time"
                onRefresh(binding.srlSpu)
            }
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Hides and empties the recommendation section, so old recommendations never show above a
        // new first page.
        binding.rlRecommend.visibility = View.GONE
        spuRecommendAdapter.submitList(arrayListOf())
        binding.srlSpu.resetNoMoreData()
        queryData(true)
    }

    /**
     * 上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        queryData(false)
    }

    private fun queryData(fresh: Boolean = true) {
        // A refresh sends page 1, and a load-more sends one more than the current page; for
        // example pageNum 3 becomes 4.
        pageNum = if (fresh) 1 else pageNum + 1
        requestBody["pageNo"] = "$pageNum"
        requestBody["pageSize"] = "$pageSize"
        spuViewModel.getSpuQueryList(requestBody)
    }

    /**
     * 列表item点击事件
     */
    override fun onClick(adapter: BaseQuickAdapter<SpuData, *>, view: View, position: Int) {
        // The ids passed on are read from the tapped item's store through SpuHelper, for either
        // list.
        adapter.getItem(position)?.let {
            val bundle = Bundle()
            bundle.putString("spuId", it.id)
            bundle.putString("areaCode", SpuHelper.getStoreAreaCode(it.store))
            bundle.putString("merchantId", SpuHelper.getStoreMerchantId(it.store))
            IntentUtil.start(this, SpuDetailActivity::class.java, bundle)
        }
    }

    /**
     * 更新标识
     */
    private fun sortFlag() {
        // The switch shows checked only for the default condition, so picking a price sort from
        // the popup unchecks it.
        binding.switchBar.isChecked = currentCondition == "智能推荐"
        when (currentCondition) {
            sortList[0].value -> {
                binding.tvSort.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.icon_descending,
                    0
                )
            }
            sortList[1].value -> {
                binding.tvSort.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.icon_ascending,
                    0
                )
            }
            sortList[2].value -> {
                binding.tvSort.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.icon_sort_default,
                    0
                )
            }
        }
    }

    /**
     * 购物车点击
     */
    override fun onIvClick() {
        // Stops here when the login check fails, so the cart screen does not open.
        if (!LoginHelper.isLogin(true)) {
            return
        }
        IntentUtil.start(this, ShoppingCartActivity::class.java)
    }
}
