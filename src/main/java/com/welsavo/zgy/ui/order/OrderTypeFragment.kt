/*
 * Shows one tab of the order list, filtered by the OrderState stored in the arguments, and pages
 * it through OrderTypeViewModel inside the orderTypeSmart refresh layout. Each request maps the
 * state to a list of status codes and sends it with searchCriteria; the view model's currentLimit
 * holds the requested page. The list observer shows an error or empty view and ends the refresh or
 * load-more. Item buttons open details, cancel, pay or renew. A cancel success posts
 * "refreshOrder" on LiveEventBus, which this fragment also observes and answers by
 * auto-refreshing.
 */
package com.welsavo.zgy.ui.order

import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.FragmentOrderTypeBinding
import com.welsavo.zgy.repository.order.DataBean
import com.welsavo.zgy.repository.order.OrderState
import com.welsavo.zgy.ui.shopping.OrderConfirmationHelp
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.OrderTypeViewModel
import com.cytefen.baselibrary.base.BaseFragment

class OrderTypeFragment() :
    BaseFragment<FragmentOrderTypeBinding>() {

    // The state is kept in the arguments, so the fragment can be recreated.
    constructor(orderState: OrderState) : this() {
        arguments = bundleOf("orderState" to orderState)
    }

    /**
     * Read lazily from the arguments; requireArguments throws if the no-argument constructor was
     * used without setting "orderState".
     */
    private val orderState by lazy { requireArguments().getSerializable("orderState") as OrderState }

    /**
     * Set to an empty map in initView and replaced by screenOrderData, so getOrderListData must
     * not run before initView.
     */
    private lateinit var searchCriteria: MutableMap<String, Any>
    /**
     * currentLimit on this view model is the page number that the refresh, load-more and error
     * paths adjust.
     */
    val orderTypeViewModel = OrderTypeViewModel()

    override fun initView() {
        searchCriteria = mutableMapOf()
        binding.fragment = this
        binding.viewModel = orderTypeViewModel
    }

    override fun initData() {
        getOrderListData()
    }


    /**
     * 筛选订单数据
     */
    fun screenOrderData(searchCriteria: MutableMap<String, Any> = mutableMapOf()) {
        // Starts again at page 1 so that filtered results replace the list from the top.
        orderTypeViewModel.currentLimit = 1
        this@OrderTypeFragment.searchCriteria = searchCriteria
        getOrderListData()
    }

    /**
     * 获取订单列表
     */
    private fun getOrderListData() {
        // Example: ORDER_ALL sends [10, 20, 30, 40, 50, 60], ORDER_CANCELLED sends [40, 60], and
        // any other state sends only its own code.
        val status: ArrayList<Int> = when (orderState.code) {
            OrderState.ORDER_ALL.code -> arrayListOf(10, 20, 30, 40, 50, 60)
            OrderState.ORDER_CANCELLED.code -> arrayListOf(40, 60)
            else -> arrayListOf(orderState.code)
        }
        orderTypeViewModel.getOrderList(status, searchCriteria)
    }

    override fun initListener() {

        // The fragment's view is the lifecycle owner, so updates arrive only while the view exists.
        orderTypeViewModel.orderListData.observe(viewLifecycleOwner) {
            // A null result shows the network-error view and ends the refresh or load-more,
            // stepping a failed load-more back to its previous page.
            if (it == null) {
                orderTypeViewModel.orderTypeListAdapter.setEmptyView(
                    R.mipmap.ic_empty_network_404,
                    "网络异常，请检查网络设置"
                )
                // Example: a failed load-more of page 2 drops currentLimit back to 1, so the next
                // load-more asks for page 2 again.
                if (orderTypeViewModel.currentLimit > 1) {
                    orderTypeViewModel.currentLimit -= 1
                    binding.orderTypeSmart.finishLoadMore(false)
                } else {
                    binding.orderTypeSmart.finishRefresh()
                }
                return@observe
            }

            if (it.data.isEmpty()) {
                // Code 0 gets the generic message; any other state names its description in the
                // title.
                val title =
                    if (orderState.code == 0) "暂无订单" else "暂无" + orderState.description + "的订单"
                orderTypeViewModel.orderTypeListAdapter.setEmptyView(
                    com.cytefen.baselibrary.R.mipmap.icon_empty_data,
                    title
                )
            }
            if (orderTypeViewModel.currentLimit == 1) {
                binding.orderTypeSmart.finishRefresh()
            } else {
                // 不足一页时没有更多数据
                if (it.data.size < 20) {
                    binding.orderTypeSmart.finishLoadMoreWithNoMoreData()
                }
                binding.orderTypeSmart.finishLoadMore()
            }
        }

        binding.orderTypeSmart.setOnRefreshListener {
            // A pull-to-refresh always reloads from page 1.
            orderTypeViewModel.currentLimit = 1
            getOrderListData()
        }
        binding.orderTypeSmart.setOnLoadMoreListener {
            // The page is raised before the request, so the observer sees the page it asked for.
            orderTypeViewModel.currentLimit += 1
            getOrderListData()
        }



        /**
         * 点击订单item
         */
        orderTypeViewModel.orderTypeListAdapter.setOnItemClickListener { adapter, _, position ->
            val item: DataBean = adapter.items[position]
            IntentUtil.orderDetailOpen(item.orderNo)
        }

        /**
         * 取消付款
         */
        orderTypeViewModel.orderTypeListAdapter.addOnItemChildClickListener(R.id.btnOrderCancel) { _, _, position ->
            val items = orderTypeViewModel.orderTypeListAdapter.items
            // The order number is read at confirm time from the captured list, using the clicked
            // position.
            XPopupManager.showCommonDialog(content = "请确认是否取消付款？", confirmListener = {
                orderTypeViewModel.cancelOrder(items[position].orderNo)
            })
        }

        // 支付
        orderTypeViewModel.orderTypeListAdapter.addOnItemChildClickListener(R.id.btnOrderPayment) { _, _, position ->
            val item: DataBean = orderTypeViewModel.orderTypeListAdapter.items[position]
            // Payment calls the shared confirmation helper with false as its last argument.
            OrderConfirmationHelp.orderRenewSpu2Confirmation(
                item.buyerTenantId,
                item.enterpriseName,
                item.tenantId,
                item.tenantName,
                item.orderGoodsItemList,
                item.orderNo,
                item.orderType,
                false
            )
        }

        // 续费
        orderTypeViewModel.orderTypeListAdapter.addOnItemChildClickListener(R.id.btnOrderRenew) { _, _, position ->
            val item: DataBean = orderTypeViewModel.orderTypeListAdapter.items[position]
            // Renewal uses the same call as payment, but with true as its last argument.
            OrderConfirmationHelp.orderRenewSpu2Confirmation(
                item.buyerTenantId,
                item.enterpriseName,
                item.tenantId,
                item.tenantName,
                item.orderGoodsItemList,
                item.orderNo,
                item.orderType,
                true
            )
        }

        // 点击企业图片
        orderTypeViewModel.orderTypeListAdapter.addOnItemChildClickListener(R.id.orderCompaniesImage) { _, view, position ->
            val item: DataBean = orderTypeViewModel.orderTypeListAdapter.items[position]
            // The clicked view is passed in along with the enterprise name.
            OrderXPopHelp.showOrderCompaniesImage(item.enterpriseName, view)
        }

        // 取消订单成功
        orderTypeViewModel.cancelOrderSuccessData.observe(this@OrderTypeFragment) {
            // Observed with the fragment as owner, not with viewLifecycleOwner as the list data
            // is.
            LiveEventBus.get<Boolean>("refreshOrder").post(true)
        }

        // 更新订单列表
        LiveEventBus.get<Boolean>("refreshOrder").observe(this@OrderTypeFragment) {
            // Runs for every "refreshOrder" post, including the one made after this fragment's own
            // cancel.
            binding.orderTypeSmart.autoRefresh()
        }


    }
}
