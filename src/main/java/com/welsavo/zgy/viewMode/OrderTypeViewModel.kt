/*
 * Loads paged orders and binds them into a two-level list, where each order row shows its goods
 * items through a nested OderChildAdapter. getOrderList builds a request from the page counter
 * currentLimit and any caller criteria. It appends the returned orders into orderList, clearing it
 * first on page 1, then refreshes orderTypeListAdapter and posts the raw result, or null on
 * failure, to orderListData. The outer adapter copies order-level status, times and type onto each
 * goods item before passing them to the child adapter, which uses them to choose what to show and
 * which progress value to display. cancelOrder posts true to cancelOrderSuccessData when the
 * cancel request succeeds.
 */
package com.welsavo.zgy.viewMode

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.welsavo.zgy.R
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.databinding.ItemOrderChildListBinding
import com.welsavo.zgy.databinding.ItemOrderListBinding
import com.welsavo.zgy.repository.order.DataBean
import com.welsavo.zgy.repository.order.OrderListEntity
import com.welsavo.zgy.repository.order.OrderSpuEntity
import com.welsavo.zgy.repository.order.OrderState
import com.welsavo.zgy.ui.personal.MembershipActivity
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.base.BaseViewModel
import com.cytefen.baselibrary.utils.GlideUtil
import kotlinx.coroutines.launch
import kotlin.math.ceil

class OrderTypeViewModel : BaseViewModel() {

    /**
     * Backing list shared by reference with orderTypeListAdapter; getOrderList mutates it in
     * place, so the adapter only sees changes after notifyDataSetChanged.
     */
    val orderList: ArrayList<DataBean> = arrayListOf()
    /**
     * Receives every response, including ones not written to the adapter, so observers can react
     * to each page or to a failure, which arrives as null.
     */
    val orderListData: MutableLiveData<OrderListEntity?> = MutableLiveData()
    /**
     * Sent as pageNo; a value of 1 makes getOrderList replace the list instead of appending.
     * Nothing in this class changes it, so callers must advance or reset it themselves.
     */
    var currentLimit = 1

    val orderTypeListAdapter =
        object : BaseBindingAdapter<DataBean, ItemOrderListBinding>(
            dataList = orderList
        ) {
            // Binds one order row and builds its nested goods list; every visibility is set on
            // each pass because rows are recycled.
            override fun convert(binding: ItemOrderListBinding, item: DataBean?, position: Int) {
                binding.orderBusinessName.text = item?.tenantName ?: "暂无门店名称"

                if (item?.buyFs == "2") {
                    binding.orderCompaniesImage.visibility = View.VISIBLE
                } else {
                    binding.orderCompaniesImage.visibility = View.GONE
                }


                //设置服务进度条
                val oderChildAdapter = OderChildAdapter()
                // A null row throws here. Order-level fields are copied onto every goods item
                // because the child adapter only receives OrderSpuEntity; a null cancelTime
                // becomes an empty string.
                val data1 = item!!.orderGoodsItemList
                data1.forEach {
                    it.orderStatus = item.orderStatus
                    it.orderTime = item.orderTime
                    it.cancelTime = item.cancelTime ?: ""
                    it.orderType = item.orderType
                }
                oderChildAdapter.items = data1
                binding.orderChildRecycle.adapter = oderChildAdapter

                // A click on any goods item is reported as a click on the whole order, using the
                // outer row position rather than position1.
                oderChildAdapter.setOnItemClickListener { adapter, view, position1 ->
                    onItemClick(view, position)
                }
                oderChildAdapter.addOnItemChildClickListener(
                    R.id.btnOrderPayAgain,
                    object : BaseQuickAdapter.OnItemChildClickListener<OrderSpuEntity> {
                        override fun onItemClick(
                            adapter: BaseQuickAdapter<OrderSpuEntity, *>,
                            view: View,
                            position: Int,
                        ) {
                            // Here position is the index inside the child list, not the order row.
                            val spuItem = oderChildAdapter.items[position]
                            // A goods item whose orderType is 9 opens MembershipActivity and
                            // returns before the product detail screen is built.
                            if (spuItem.orderType == 9) {
                                ActivityUtils.getTopActivity().run {
                                    startActivity(
                                        Intent(
                                            this,
                                            MembershipActivity::class.java
                                        )
                                    )
                                }
                                return
                            }
                            // spuId and skuId come from the goods item, while merchantId comes
                            // from the parent order's tenantId.
                            Bundle().apply {
                                putString("spuId", spuItem.spuId)
                                putString("skuId", spuItem.skuId)
                                putString("merchantId", item.tenantId)
                            }.also {
                                ActivityUtils.getTopActivity().run {
                                    val intent = Intent(this, SpuDetailActivity::class.java)
                                    intent.putExtras(it)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                )

                // The status label is shown for completed orders or when the first goods item has
                // refundStatus "2". An empty orderGoodsItemList throws at index 0.
                binding.orderStateText.isVisible =
                    item.orderStatus == OrderState.ORDER_COMPLETED.code || item.orderGoodsItemList[0].refundStatus == "2"
                if (item.orderStatus == OrderState.ORDER_COMPLETED.code) {
                    binding.orderStateText.text =  OrderState.ORDER_COMPLETED.description
                    binding.orderStateText.setTextColor(
                        ContextCompat.getColor(context, R.color.color_00b365)
                    )
                }
                // Runs after the completed branch, so a refund label and colour replace the
                // completed ones. refundFlag "1" or "2" sets text and colour; any other value
                // leaves the text empty with color_fa7f28.
                if (item.orderGoodsItemList[0].refundStatus == "2") {
                    var refundDescription = ""
                    var refundColor = R.color.color_fa7f28
                    when (item.refundFlag) {
                        "1" -> {
                            refundDescription = "部分退款"
                            refundColor = R.color.color_f54040
                        }
                        "2" -> {
                            refundDescription = "已退款"
                            refundColor = R.color.color_f54040
                        }
                        else -> {}
                    }

                    binding.orderStateText.text = refundDescription
                    binding.orderStateText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            refundColor
                        )
                    )
                }
                // Every action button is hidden first, so a recycled row never keeps buttons from
                // an earlier order.
                binding.btnOrderPayment.isVisible = false
                binding.btnOrderCancel.isVisible = false
                binding.btnOrderRenew.isVisible = false
                binding.orderOperatingStateRoot.isVisible = false

                // Unpaid orders show both the cancel and the pay button.
                if (item.orderStatus == OrderState.ORDER_TO_BE_PAID.code) {
                    binding.orderOperatingStateRoot.isVisible = true
                    binding.btnOrderCancel.isVisible = true
                    binding.btnOrderPayment.isVisible = true
                } else if (item.orderStatus == OrderState.ORDER_OUTSTANDING_CONTRACT.code
                    || item.orderStatus == OrderState.ORDER_IN_PERFORMANCE.code) {
                    val list = item.orderGoodsItemList
                    var renewVisible = false

                    // Renew is shown when at least one goods item has no positive refundAmount
                    // (null counts as 0) and payStatus 20; the operating bar is shown only if
                    // renew is.
                    list.filter {
                        (it.refundAmount ?: 0.0f) <= 0f
                    }.filter {
                        it.payStatus == 20
                    }.run {
                        LogUtils.d("btnOrderRenew.isVisible --> renewVisible: $this")
                        renewVisible = this.isNotEmpty()
                        binding.btnOrderRenew.isVisible = renewVisible
                        binding.orderOperatingStateRoot.isVisible = binding.btnOrderRenew.isVisible
                    }
                }
            }
        }

    /**
     * Fetches one page of orders whose statuses are in orderState. With isSetAdapter false the
     * list and adapter stay untouched, but orderListData is still posted.
     */
    fun getOrderList(
        orderState: ArrayList<Int>,
        searchCriteria: Map<String, Any?> = mutableMapOf(),
        isSetAdapter: Boolean = true
    ) {
        viewModelScope.launch {
            val params = mutableMapOf<String, Any?>()
            // With currentLimit 2 and pageSize 20 the request asks for the second block of 20
            // orders.
            params["pageNo"] = currentLimit
            params["pageSize"] = 20
            params["orderStatusList"] = orderState.toList()
            // Criteria are copied last, so a caller key such as pageSize overrides the default set
            // above.
            searchCriteria.forEach { (key, value) ->
                params[key] = value
            }

            LogUtils.d("getOrderList -> $params")
            executeHttp({
                CommonService.orderApi.getOrderPageList(
                    url = "api/ycshg-ai-app-service/yk/pt-order/v1/page-query",
                    body = params
                )
            }, false).onSuccess { result ->
                LogUtils.d("getOrderList -> $result")
                // A response with null data leaves the current list as it is.
                if (result?.data != null && isSetAdapter) {
                    run {
                        // Page 1 clears before adding, so a refresh replaces the list; any later
                        // page appends to it.
                        if (currentLimit == 1) {
                            orderList.clear()
                        }
                        orderList.addAll(result.data!!)
                        orderTypeListAdapter.notifyDataSetChanged()
                    }
                }
                // Posted whether or not the list was updated, so observers see every successful
                // response.
                orderListData.postValue(result)
            }.onFailure {
                orderListData.postValue(null)
            }
        }
    }

    /**
     * Only ever set to true; a failed cancel posts nothing here.
     */
    val cancelOrderSuccessData = MutableLiveData<Boolean>()
    /**
     * Builds the request body before launching, so empty defaults are sent when no reason is
     * given.
     */
    fun cancelOrder(orderNo: String, otherReason: String = "", reason: String = "") {
        val params = mutableMapOf<String, Any?>()
        params["orderNo"] = orderNo
        params["otherReason"] = otherReason
        params["reason"] = reason
        viewModelScope.launch {
            executeHttp({
                CommonService.orderApi.cancelOrder(
                    url = "api/ycshg-ai-app-service/yk/pt-order/v1/cancel",
                    body = params
                )
            }, true).onSuccess {
                LogUtils.d("applyRefund -> $it")
                cancelOrderSuccessData.postValue(true)
            }
       }
    }


    /**
     * Binds one goods item: the order status picks which rows are visible, then the product type
     * picks how progress is computed, and the item's name, price, count, times and balance are
     * filled in.
     */
    class OderChildAdapter : BaseBindingAdapter<OrderSpuEntity, ItemOrderChildListBinding>() {

        override fun convert(binding: ItemOrderChildListBinding, item: OrderSpuEntity?, position: Int) {


            // Pay-again starts hidden and is turned back on only for completed, cancelled and
            // unmatched statuses, including a null status, which falls into else.
            binding.btnOrderPayAgain.isVisible = false
            val orderStatus = item?.orderStatus
            when (orderStatus) {
                OrderState.ORDER_OUTSTANDING_CONTRACT.code -> {
                    binding.orderServiceDataRoot.isVisible = true
                    binding.orderTimeRoot.isVisible = true
                    binding.orderCancelTimeRoot.isVisible = false
                }
                OrderState.ORDER_IN_PERFORMANCE.code -> { // 服务中最高只能达到80%
                    binding.orderServiceDataRoot.isVisible = true
                    binding.orderTimeRoot.isVisible = true
                    binding.orderCancelTimeRoot.isVisible = false
                    binding.orderServiceRoot.isVisible = true

                    binding.orderServiceText.text = "80%"
                    binding.orderServiceProgress.progress = 80
                }
                OrderState.ORDER_COMPLETED.code -> { // 已完成
                    binding.orderServiceDataRoot.isVisible = true
                    binding.orderTimeRoot.isVisible = true
                    binding.orderCancelTimeRoot.isVisible = false

                    binding.orderServiceRoot.isVisible = true
                    binding.orderServiceText.text = "100%"
                    binding.orderServiceProgress.progress = 100
                    binding.btnOrderPayAgain.isVisible = true
                }
                OrderState.ORDER_CANCELLED.code -> { // 已取消
                    binding.orderServiceRoot.isVisible = false
                    binding.orderTimeRoot.isVisible = true
                    binding.orderCancelTimeRoot.isVisible = true
                    binding.orderServiceDataRoot.isVisible = true
                    binding.btnOrderPayAgain.isVisible = true
                }
                OrderState.ORDER_TO_BE_PAID.code -> { // 待付款
                    binding.orderServiceRoot.isVisible = false
                    binding.orderCancelTimeRoot.isVisible = false
                    binding.orderServiceDataRoot.isVisible = true
                    binding.orderTimeRoot.isVisible = true
                }
                else -> {
                    binding.orderServiceRoot.isVisible = false
                    binding.orderCancelTimeRoot.isVisible = false
                    binding.btnOrderPayAgain.isVisible = true
                }
            }
            // For spuFeature PRODUCT_NATURE_CODE_2, progress comes from task counts and overrides
            // the status-based value set above. Example: taskFinishNum 1 and taskNum 3 give
            // 1/3*100 = 33.3, rounded up to 34. A null taskFinishNum counts as 0; a null or zero
            // taskNum hides the progress row.
            if (item?.spuFeature == "PRODUCT_NATURE_CODE_2") {
                val progressTotal = (item?.taskNum != null && item.taskNum != 0)
                binding.orderServiceRoot.isVisible = progressTotal
                if (progressTotal) {
                    val schedule = ceil((item.taskFinishNum?.toFloat() ?: 0.0f).div(
                        (item.taskNum?.toFloat() ?: 1.0f)
                    ).times(100)).toInt()

                    binding.orderServiceText.text = "${schedule}%"
                    binding.orderServiceProgress.progress = schedule

                }
            } else if (arrayListOf(20, 30, 50)
                    .contains(item?.orderStatus)) {
                // For other products with a listed status, progress is a fixed value by status:
                // 60, 80 or 100, and 0 for a listed status not matched below.
                binding.orderServiceRoot.isVisible = true
                val showScheduleValue: Int = when (item?.orderStatus) {
                    OrderState.ORDER_OUTSTANDING_CONTRACT.code -> 60 // 待履约
                    OrderState.ORDER_IN_PERFORMANCE.code -> 80 // 服务中
                    OrderState.ORDER_COMPLETED.code -> 100   // 完成
                    else -> 0
                }
                binding.orderServiceText.text = "${showScheduleValue}%"
                binding.orderServiceProgress.progress = showScheduleValue

            } else { // 进度条隐藏
                // Any other product or status hides progress, even if the when block above showed
                // it.
                binding.orderServiceRoot.isVisible = false
            }
            // orderType 9 shows a fixed icon; every other item loads its image in grayscale with
            // radius 16, and a null item throws at the forced unwrap.
            if (item?.orderType == 9) {
                binding.orderImage.setImageResource(R.mipmap.icon_spu_vip)
            } else {
                GlideUtil.loadGrayscaleImage(
                    url = item!!.image,
                    imageView = binding.orderImage,
                    radius = 16
                )
            }
            binding.orderName.text = item.name
            binding.orderAmountText.setAmountText(
                amount = item.priceTotal,
            )
            // Shows the item count, e.g. num 3 fills the template with 3.
            binding.orderNumText.text = "共${item.num}件"

            // Remaining balance uses its own three text sizes, passed as 12, 18 and 12.
            binding.orderBalanceNumText.setAmountText(
                amount = item.goodsPaymentPrice?.lastResidualAmount,
                textSize = arrayListOf(12, 18, 12)
            )
            // Without both a start and an end time the service period row is hidden.
            if (item.serviceStartTime != null && item.serviceEndTime != null) {
                // Only the first seven characters of each time are shown. A start or end time of seven
                // characters or fewer hides the whole row.
                if (item.serviceStartTime!!.length > 0 && item.serviceStartTime!!.length > 7 && item.serviceEndTime!!.length > 7)
                    binding.orderServiceDataText?.text =
                        "${item.serviceStartTime!!.substring(0, 7)}至${
                            item.serviceEndTime!!.substring(0, 7)
                        }"
                else binding.orderServiceDataRoot.visibility = View.GONE

            } else {
                binding.orderServiceDataRoot.visibility = View.GONE
            }
            // Times are filled for every status, even when their rows are hidden.
            binding.orderTimeText.text = item.orderTime
            binding.orderCancelTimeText.text = item.cancelTime

            // The divider is hidden only on the last child: with 3 items, position 2 hides it.
            binding.orderBottomLine.isVisible = itemCount - 1 != position

            // Balance shows only for payMethod 20 on orders neither cancelled nor completed whose
            // remaining amount is not zero; a null remaining amount does not equal 0f, so the row
            // is shown.
            binding.orderBalanceRoot.isVisible =
                (item.payMethod == 20 && item.orderStatus != OrderState.ORDER_CANCELLED.code
                    && item.orderStatus != OrderState.ORDER_COMPLETED.code)
                    && item.goodsPaymentPrice?.lastResidualAmount?.toFloat() != 0f
        }
    }
}
