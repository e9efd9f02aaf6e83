/*
 * Shows service menu entries in a list: first from a locally cached copy, then from menu data
 * fetched through the view model. initData builds the adapter via loadList, which fills it from
 * the cache stored under "ZGY_Item_Serve", then observes the view model's menu list. netHandler
 * and pull-to-refresh both request that same key, and each non-empty response is cached and passed
 * to the adapter.
 */
package com.welsavo.zgy.ui.home.fragment

import androidx.fragment.app.viewModels
import com.welsavo.zgy.databinding.FragmentEnterpriseBinding
import com.welsavo.zgy.repository.common.MenuChildData
import com.welsavo.zgy.ui.epCert.adapter.ErpFunAdapter
import com.welsavo.zgy.utils.AppUtils
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.viewMode.CommonViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cytefen.baselibrary.base.BaseFragment
import com.cytefen.baselibrary.utils.PersistUtils
import androidx.lifecycle.Observer

class ErpFragment : BaseFragment<FragmentEnterpriseBinding>(), OnRefreshLoadMoreListener {
    override fun initListener() {
    }

    private lateinit var erpFunAdapter: ErpFunAdapter
    private val commonViewModel: CommonViewModel by viewModels()

    override fun initData() {
        // loadList must run before the observer is registered so the lateinit erpFunAdapter exists
        // when data arrives; otherwise accessing it would throw.
        loadList()
        commonViewModel.menuList.observe(this, Observer {
            // Only the first top-level menu's children are used; an empty response or a first
            // entry without children leaves the adapter unchanged.
            if (it.isNotEmpty() && !it[0].children.isNullOrEmpty()) {
                // Cache the fetched menu so it can be shown on the next start
                var itemList =
                    it[0].children?.also { PersistUtils.saveForLocal("ZGY_Item_Serve", it) } ?: return@Observer
                // The unfiltered children are cached above, and only entries that have sub-items
                // reach the adapter.
                val data = itemList.filter {
                    it.children?.isNotEmpty() ?: false
                }
                erpFunAdapter.addData(data,true)
            }
        })
    }

    override fun initView() {
    }

    override fun netHandler() {
        commonViewModel.getMenuList("ZGY_Item_Serve")
    }

    private fun loadList() {
        erpFunAdapter = ErpFunAdapter(object : ErpFunAdapter.FunListener {
            override fun onItemClick(item: MenuChildData) {
                // Clicks do nothing unless the user is logged in.
                if (!LoginHelper.isLogin(false)) {
                    return
                }
                AppUtils.routeAny(item.ext2)
            }
        })
        binding.cprvEp.loadList(erpFunAdapter, 1)
        binding.cprvEp.setOnRefreshLoadMoreListener(this)
        binding.cprvEp.loadEmptyUi()
        // Cached entries get the same filter as fresh data, so a cached list of three where one
        // has no children shows two.
        var toList = PersistUtils.getListForLocal<MenuChildData>("ZGY_Item_Serve").filter {
            it.children?.isNotEmpty() ?: false
        }
        if (toList.isNotEmpty()) {
            erpFunAdapter.addData(toList)
        }

    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        commonViewModel.getMenuList("ZGY_Item_Serve")
        // The refresh indicator is closed after 3000 ms whether or not the request has returned.
        refreshLayout.finishRefresh(3000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more fetches nothing and only closes its indicator after 3000 ms.
        refreshLayout.finishLoadMore(3000)

    }
}
