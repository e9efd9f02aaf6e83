/*
 * Backs an order detail screen: it loads one order's details and a random product list, and sends
 * refund and cancel requests, each inside viewModelScope with its outcome posted to a
 * MutableLiveData field. A detail load posts the order to orderDetailsLiveData, then copies
 * order-level status and times onto every goods item before handing the goods to
 * orderDetailsProductListAdapter and the orderDetailsProductList mirror. The adapter's convert
 * builds each row from that one item, choosing the image, amounts, service dates, action buttons,
 * progress bar and the 72-hour refund button. Because convert reads status and times from the item
 * itself, the copying step must run before submitList.
 */
package com.welsavo.zgy.viewMode

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.welsavo.zgy.R
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.databinding.ItemOrderDetailsListBinding
import com.welsavo.zgy.repository.order.OrderDetailsEntity
import com.welsavo.zgy.repository.order.OrderSpuEntity
import com.welsavo.zgy.repository.order.OrderState
import com.welsavo.zgy.repository.spu.SpuData
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.base.BaseViewModel
import com.cytefen.baselibrary.utils.GlideUtil
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.ceil
import kotlinx.coroutines.launch

class OrderDetailViewModel : BaseViewModel() {

    /**
     * Filled only by getOrderDetailData; it stays empty until a load returns goods, and a load
     * whose goods list is null leaves its contents as they were.
     */
    val orderDetailsProductList = arrayListOf<OrderSpuEntity>()
    /**
     * Posted only when the request succeeds, and the posted value may be null if the result
     * carries none.
     */
    val orderDetailsLiveData = MutableLiveData<OrderDetailsEntity>()

    /**
     * Set only by getRandomProductList on success; a failed request posts nothing, so observers
     * keep the last value.
     */
    val spuResponseData = MutableLiveData<List<SpuData>>()

    /**
     * A failed request posts nothing and leaves both the adapter and orderDetailsProductList
     * untouched.
     */
    fun getOrderDetailData(orderNo: String) {
        viewModelScope.launch {
            LogUtils.d("getOrderDetailData -> $orderNo")
            val result = executeHttp({
                CommonService.orderApi.getOrderDetails(
                    "api/ycshg-ai-app-service/yk/pt-order/v1/details", orderNo
                )
            }, true)
            if (result.isSuccess) {
                val data = result.getOrNull()
                LogUtils.d("getOrderDetailData -> $data")
                orderDetailsLiveData.postValue(data)
                // When data or its goods list is null, this block is skipped even though
                // orderDetailsLiveData was already posted above.
                data?.orderGoodsItemList?.let { goodsList ->
                    goodsList.forEach {
                        // Goods items do not carry these fields from the response, so they are
                        // copied from the order here; convert reads orderStatus, orderTime,
                        // paidTime and orderType from each item.
                        it.orderStatus = data.orderStatus
                        it.orderTime = data.orderTime
                        it.paidTime = data.paidTime
                        it.orderType = data.orderType
                    }
                    orderDetailsProductListAdapter.submitList(goodsList)
                    orderDetailsProductListAdapter.notifyDataSetChanged()
                    // Each successful load leaves the order's goods in this list once.
                    orderDetailsProductList.clear()
                    orderDetailsProductList.addAll(goodsList)
                }
            }
        }
    }

    fun getRandomProductList() {
        viewModelScope.launch {
            val result = executeHttp({
                CommonService.orderApi.getRandomSpuList(
                    "api/ycshg-ai-app-service/yk/app/spu/radom-spu-list"
                )
            }, true)
            if (result.isSuccess) {
                val data = result.getOrNull()
                LogUtils.d("getRandomProductList -> $data")
                spuResponseData.postValue(data)
            }
        }
    }

    /**
     * Binds one goods row per OrderSpuEntity; every visibility below is set from the item alone,
     * so a row's look depends only on that item and the clock.
     */
    val orderDetailsProductListAdapter: BaseBindingAdapter<OrderSpuEntity, ItemOrderDetailsListBinding> =
        object : BaseBindingAdapter<OrderSpuEntity, ItemOrderDetailsListBinding>() {
            override fun convert(
                binding: ItemOrderDetailsListBinding,
                item: OrderSpuEntity?,
                position: Int
            ) {

                // An orderType of 9 shows a fixed local icon; any other type loads item.image
                // through GlideUtil as a grayscale picture with a corner radius of 16.
                if (item!!.orderType == 9) {
                    binding.ivOrderProductImage.setImageResource(R.mipmap.icon_spu_vip)
                } else {
                    GlideUtil.loadGrayscaleImage(
                        url = item.image,
                        imageView = binding.ivOrderProductImage,
                        radius = 16
                    )
                }

                binding.tvOrderProductName.text = item.name
                // 应付金额
                binding.tvPayableAmount.setAmountText(
                    item.priceTotal,
                    arrayListOf(12, 18, 12),
                    R.color.color_f54040
                )
                // 数量
                binding.tvOrderProductNum.text = "x" + item.num
                // 残差款
                binding.tvResidualRoot.visibility =
                    if ((item.goodsPaymentPrice?.lastResidualAmount?.toFloat() ?: 0f) != 0f) View.VISIBLE else View.GONE
                binding.tvResidualAmount.setAmountText(item.goodsPaymentPrice?.lastResidualAmount)
                // 购买时间
                binding.orderBuyTimeText.text = item.orderTime ?: "--"
                // 服务日期
                var hasServiceDate = false
                if (item.serviceStartTime != null && item.serviceEndTime != null) {
                    // Both lengths are checked here. The end time must also hold at
                    // least seven characters, or substring throws.
                    if (item.serviceStartTime!!.isNotEmpty() && item.serviceStartTime!!.length > 7 && item.serviceEndTime!!.length >= 7) {
                        val startTime = item.serviceStartTime!!.substring(0, 7)
                        val endTime = item.serviceEndTime!!.substring(0, 7)
                        // Only the first seven characters of each time are kept, joined by 至.
                        binding.orderServiceDataText.text = "${startTime}至$endTime"
                        hasServiceDate = true
                    } else {
                        binding.orderServiceDataRoot.visibility = View.GONE
                    }
                } else {
                    binding.orderServiceDataRoot.visibility = View.GONE
                }
                // Every bind starts with these three hidden, so a status matching no branch below
                // keeps them hidden and no earlier bind of the same binding leaks through.
                binding.btnOrderRenew.visibility = View.GONE
                binding.btnOrderPayAgain.visibility = View.GONE
                binding.orderOperatingStateRoot.visibility = View.GONE
                when (item.orderStatus) {
                    // 待支付
                    OrderState.ORDER_TO_BE_PAID.code -> {
                        binding.orderOperatingStateRoot.visibility = View.GONE
                    }
                    // 服务中
                    OrderState.ORDER_IN_PERFORMANCE.code,
                    OrderState.ORDER_OUTSTANDING_CONTRACT.code -> {
                        binding.orderServiceDataRoot.visibility = if (hasServiceDate) View.VISIBLE else View.GONE
                        binding.orderOperatingStateRoot.visibility = View.VISIBLE
                        // A refund amount above zero blocks renewal; a null amount counts as zero.
                        val isRefund = (item.refundAmount ?: 0f) > 0
                        val isRenewal = item.payStatus == 20 && !isRefund
                        binding.btnOrderRenew.visibility = if (isRenewal) View.VISIBLE else View.GONE
                    }
                    // 已取消
                    OrderState.ORDER_CANCELLED.code -> {
                        binding.orderOperatingStateRoot.visibility = View.VISIBLE
                        binding.btnOrderPayAgain.visibility = View.VISIBLE
                    }
                    // 已结束
                    OrderState.ORDER_COMPLETED.code -> {
                        binding.orderServiceDataRoot.visibility = if (hasServiceDate) View.VISIBLE else View.GONE
                        binding.orderOperatingStateRoot.visibility = View.VISIBLE
                        binding.btnOrderPayAgain.visibility = View.VISIBLE
                    }
                    // 已退款
                    OrderState.ORDER_REFUNDED.code -> {
                        binding.orderOperatingStateRoot.visibility = View.VISIBLE
                        binding.btnOrderPayAgain.visibility = View.VISIBLE
                    }
                }
                // 服务进度
                if (item.spuFeature == "PRODUCT_NATURE_CODE_2") {
                    // A null or zero taskNum hides the row, which also keeps the division below
                    // from using zero.
                    val serviceProcessShow = item.taskNum != null && item.taskNum != 0
                    binding.orderServiceRoot.visibility =
                        if (serviceProcessShow) View.VISIBLE else View.GONE
                    if (serviceProcessShow) {
                        // Rounded up to a whole percent: 3 finished of 8 tasks gives 37.5, shown
                        // as 38%; a null taskFinishNum counts as 0%.
                        val text =
                            ceil((item.taskFinishNum?.toFloat() ?: 0f) / (item.taskNum?.toFloat()
                                ?: 1f) * 100).toInt()
                        binding.orderServiceText.text = "$text%"
                        binding.orderServiceProgress.progress = text
                    }
                } else {
                    // A status in this list that matches none of the three codes below shows 0%.
                    if (listOf(20, 30, 50).contains(item.orderStatus)) {
                        binding.orderServiceRoot.visibility = View.VISIBLE
                        val text = when (item.orderStatus) {
                            OrderState.ORDER_OUTSTANDING_CONTRACT.code -> 60
                            OrderState.ORDER_IN_PERFORMANCE.code -> 80
                            OrderState.ORDER_COMPLETED.code -> 100
                            else -> 0
                        }
                        binding.orderServiceText.text = "$text%"
                        binding.orderServiceProgress.progress = text
                    } else {
                        binding.orderServiceRoot.visibility = View.GONE
                    }
                }

                // 放心退退货审核按钮显示控制
                LogUtils.d("btnWorryFreeRefund isShow -> paidTime ${item.paidTime}")
                // paidTime must match yyyy-MM-dd HH:mm:ss, or LocalDateTime.parse throws here.
                if (!item.paidTime.isNullOrBlank()) {
                    val orderTime = LocalDateTime.parse(
                        item.paidTime,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    )
                    val currentTime = LocalDateTime.now()
                    // Whole hours only, truncated: a payment 71 hours and 59 minutes ago gives 71,
                    // so the button still shows; a paidTime later than now gives a negative value,
                    // which also passes the check below.
                    val hoursDiff = ChronoUnit.HOURS.between(orderTime, currentTime)
                    LogUtils.d("btnWorryFreeRefund isShow -> paidTime : $orderTime currentTime: $currentTime hoursDiff: $hoursDiff")
                    // The button shows only for ORDER_OUTSTANDING_CONTRACT and forces the action
                    // row visible even if the status branch left it hidden.
                    if (hoursDiff < 72 && item.orderStatus == OrderState.ORDER_OUTSTANDING_CONTRACT.code) {
                        if (binding.orderOperatingStateRoot.visibility != View.VISIBLE) {
                            binding.orderOperatingStateRoot.visibility = View.VISIBLE
                        }
                        binding.btnWorryFreeRefund.visibility = View.VISIBLE
                    } else {
                        binding.btnWorryFreeRefund.visibility = View.GONE
                    }
                } else {
                    binding.btnWorryFreeRefund.visibility = View.GONE
                }
            }
        }
    /**
     * Posts true on success and false on failure, so observers can tell the two outcomes apart.
     */
    val applyRefundSuccessData = MutableLiveData<Boolean>()
    /**
     * refundItemParamList is sent as a one-element list under the same key; the defaults send
     * empty strings and an empty map.
     */
    fun applyRefund(
        method: String = "",
        orderNo: String,
        otherReason: String = "",
        reason: String = "",
        refundItemParamList: Map<String, Any> = mutableMapOf()
    ) {
        val params: MutableMap<String, Any> = mutableMapOf<String, Any>().also {
            it["method"] = method
            it["orderNo"] = orderNo
            it["otherReason"] = otherReason
            it["reason"] = reason
            it["refundItemParamList"] = arrayListOf(refundItemParamList)
        }

        viewModelScope.launch {
            val result = executeHttp({
                CommonService.orderApi.applyRefund(
                    "api/ycshg-ai-app-service/app/yk/order-refund/v1/apply-refund", params
                )
            }, true)
            if (result.isSuccess) {
                LogUtils.d("applyRefund -> ${result.getOrNull()}")
                applyRefundSuccessData.postValue(true)
            }
            // Runs only on failure, since a Kotlin Result holds either a value or an exception, so
            // exactly one of the two posts happens per call.
            result.exceptionOrNull()?.let {
                applyRefundSuccessData.postValue(false)
            }
        }
    }

    /**
     * Only ever posted true; a failed cancel posts nothing, so observers cannot tell failure from
     * no response.
     */
    val cancelOrderSuccessData = MutableLiveData<Boolean>()
    fun cancelOrder(
        orderNo: String,
        otherReason: String = "",
        reason: String = ""
    ) {
        val params: MutableMap<String, Any> = mutableMapOf<String, Any>().also {
            it["orderNo"] = orderNo
            it["otherReason"] = otherReason
            it["reason"] = reason
        }

        viewModelScope.launch {
            val result = executeHttp({
                CommonService.orderApi.cancelOrder(
                    "api/ycshg-ai-app-service/yk/pt-order/v1/cancel", params
                )
            }, true)
            if (result.isSuccess) {
                LogUtils.d("applyRefund -> ${result.getOrNull()}")
                cancelOrderSuccessData.postValue(true)
            }
        }
    }
}
