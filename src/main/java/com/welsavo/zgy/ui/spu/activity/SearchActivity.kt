/*
 * Runs a product search screen that loads results into a paged list. A search from the search
 * layout stores the query name in requestBody, hides the keyboard and calls openRefresh on the
 * list. The refresh and load-more callbacks go through queryData, which writes the page fields
 * into requestBody and asks the view model for that page. The observer set in initListener ends
 * both loading states, hands each page to the adapter and marks the end when a page comes back
 * short. Tapping a result opens the detail screen with the item's id and store values.
 */
package com.welsavo.zgy.ui.spu.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.welsavo.zgy.components.common.SearchLayout
import com.welsavo.zgy.databinding.ActivitySearchBinding
import com.welsavo.zgy.repository.spu.SpuData
import com.welsavo.zgy.ui.spu.SpuHelper
import com.welsavo.zgy.ui.spu.adapter.SpuListAdapter
import com.welsavo.zgy.viewMode.SpuViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cytefen.baselibrary.base.BaseActivity

class SearchActivity : BaseActivity<ActivitySearchBinding>(), OnRefreshLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener<SpuData>, SearchLayout.SearchListener {

    private val spuAdapter: SpuListAdapter by lazy { SpuListAdapter() }
    private val spuViewModel: SpuViewModel by viewModels()

    /**
     * Refresh resets this to 1 and load more adds one to it, so after a refresh and two load mores
     * it is 3.
     */
    private var pageNum = 1
    private var pageSize = 10

    override fun initData() {
        binding.searchHistory.setListener(this)
        initList()
    }

    override fun initListener() {
        spuViewModel.spuResponseData.observe(this) { response ->
            binding.crvSearch.finishLoadMore()
            binding.crvSearch.finishRefresh()
            // A failed later page steps the number back, so the next load more asks for the same
            // page again.
            if (response == null && pageNum > 1) {
                pageNum--
            }
            response?.let {
                // The second argument is true only for page 1, which keeps refresh results apart
                // from later pages.
                spuAdapter.addData(response.data, pageNum == 1)

                // a page shorter than the page size is the last one
                if (response.data.size < pageSize) binding.crvSearch.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun netHandler() {
        KeyboardUtils.showSoftInput()
    }

    private fun initList() {
        binding.crvSearch.loadList(spuAdapter, 1)
        binding.crvSearch.setOnRefreshLoadMoreListener(this)

        spuAdapter.setOnItemClickListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        queryData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        queryData(false)
    }

    private fun queryData(fresh: Boolean = true) {
        pageNum = if (fresh) 1 else pageNum + 1

        requestBody["pageNo"] = "$pageNum"
        requestBody["pageSize"] = "$pageSize"

        spuViewModel.getSpuQueryList(requestBody)
    }


    /**
     * When getItem returns null for the position, no screen is started.
     */
    override fun onClick(adapter: BaseQuickAdapter<SpuData, *>, view: View, position: Int) {
        adapter.getItem(position)?.let {
            val bundle = Bundle()
            bundle.putString("spuId", it.id)
            bundle.putString("areaCode", SpuHelper.getStoreAreaCode(it.store))
            bundle.putString("merchantId", SpuHelper.getStoreMerchantId(it.store))
            val intent = Intent(this, SpuDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Only the query name is set here, and queryData writes the page fields.
     */
    override fun onSearch(content: String) {
        requestBody["queryName"] = content
        KeyboardUtils.hideSoftInput(this)
        binding.crvSearch.openRefresh()
    }

}
