/*
 * Shows a paged list of stores with pull-to-refresh, load-more and a search box. Refresh and
 * search request page 1, and each load-more requests the next page. The request fields go into the
 * shared requestBody. One observer on storeViewModel.storeResponseData ends both loading states
 * and fills the adapter. Tapping a store either posts it on the "store_select" bus and closes the
 * screen, when requestBody holds a non-empty "goodsId", or opens that store's detail screen.
 */
package com.welsavo.zgy.ui.store.activity

import android.view.View
import androidx.activity.viewModels
import com.chad.library.adapter4.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityStoreListBinding
import com.welsavo.zgy.repository.store.StoreData
import com.welsavo.zgy.ui.store.adapter.StoreListAdapter
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.viewMode.StoreViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cytefen.baselibrary.base.BaseActivity

class StoreListActivity : BaseActivity<ActivityStoreListBinding>(), OnRefreshLoadMoreListener,
    View.OnClickListener, BaseQuickAdapter.OnItemClickListener<StoreData> {
    private val storeListAdapter by lazy { StoreListAdapter() }
    private val storeViewModel by viewModels<StoreViewModel>()
    /**
     * The page number is counted from 1. It is moved forward before each request and moved back if
     * a load-more fails.
     */
    private var pageNum = 1
    private var pageSize = 10


    override fun initData() {
        loadList()
    }

    override fun initListener() {
        addClick(binding.tvSearch, this)
        storeViewModel.storeResponseData.observe(this) {
            binding.cprvStore.finishRefresh()
            binding.cprvStore.finishLoadMore()
            // A null response after a load-more undoes the increment, so the next load-more asks
            // for the same page again. For example, if page 3 fails, pageNum goes back to 2 and
            // the next load-more requests 3.
            if (it == null && pageNum > 1) {
                pageNum--
            }
            it?.let {
                // The flag is true only for the first page, so a refresh or search is treated
                // differently from an appended page.
                storeListAdapter.addData(it.data, pageNum == 1)
                // A short page means there is nothing more to load
                if (it.data.size < pageSize) {
                    binding.cprvStore.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun netHandler() {
        // Posting the call defers it until the layout's pending UI work has run.
        binding.cprvStore.post {
            binding.cprvStore.openRefresh()
        }
    }

    private fun loadList() {
        binding.cprvStore.loadList(storeListAdapter, 1, 0f)
        binding.cprvStore.setOnRefreshLoadMoreListener(this)
        storeListAdapter.setOnItemClickListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getStoreList(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getStoreList(false)
    }

    private fun getStoreList(isRefresh: Boolean) {
        // A load-more from page 2 requests page 3.
        pageNum = if (isRefresh) {
            1
        } else {
            pageNum + 1
        }
        requestBody["pageNo"] = pageNum.toString()
        requestBody["pageSize"] = pageSize.toString()
        // The search text is read on every request, so a load-more pages through whatever is in
        // the box at that moment.
        requestBody["searchKey"] = binding.etStoreSearch.text.toString()
        storeViewModel.getStoreList(requestBody, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search -> {
                getStoreList(true)
            }
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<StoreData, *>, view: View, position: Int) {
        adapter.getItem(position)?.apply {
            // Opened for picking a store: hand the selection back instead of showing details
            if (!(requestBody["goodsId"] as String?).isNullOrEmpty()) {
                LiveEventBus.get<StoreData>("store_select").post(this)
                this@StoreListActivity.finish()
                return
            }
            IntentUtil.gotoStoreDetail(this@StoreListActivity, merchantId)
        }
    }
}
