/*
 * Shows the order confirmation list and runs the order and payment requests. Each row binds
 * product image, amounts, order time, service progress and an optional nested list of payment
 * cycles. Picking a cycle marks only that cycle as selected, computes a new total with
 * OrderConfirmationHelp and posts it on the "updateAllPayAmount" event channel. placeOrder posts
 * its response to placeOrderData, then either opens the WeChat mini program or calls payment,
 * which posts its response to paymentData.
 */
package com.welsavo.zgy.viewMode

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.databinding.ItemOrderConfirmationListBinding
import com.welsavo.zgy.databinding.ItemPaymentCycleBinding
import com.welsavo.zgy.repository.shopping.InstallmentListBean
import com.welsavo.zgy.repository.shopping.OrderConfirmationSpuEntity
import com.welsavo.zgy.ui.pay.WechatManager
import com.welsavo.zgy.ui.shopping.OrderConfirmationHelp
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.base.BaseViewModel
import com.cytefen.baselibrary.utils.GlideUtil
import kotlinx.coroutines.launch
import java.util.Calendar

class OrderConfirmationViewModel : BaseViewModel() {
    //订单确认页面适配器
    val orderConfirmationSpuAdapter = object :
        BaseBindingAdapter<OrderConfirmationSpuEntity, ItemOrderConfirmationListBinding>() {
        // The item must not be null, because the !! throws on a null row.
        override fun convert(
            binding: ItemOrderConfirmationListBinding,
            item: OrderConfirmationSpuEntity?,
            position: Int
        ) {
            // orderType 9 is the VIP product
            if (item!!.orderType == 9) {
                // This type uses a fixed local icon, so spuImage is never loaded for it.
                binding.ivOrderProductImage.setImageResource(R.mipmap.icon_spu_vip)
            } else {
                // All other types load spuImage through Glide as a grayscale image with a corner
                // radius of 16.
                GlideUtil.loadGrayscaleImage(
                    url = item.spuImage,
                    imageView = binding.ivOrderProductImage,
                    radius = 16
                )
            }
            binding.tvOrderProductName.text = item.spuName
            // The total and payable amounts use the same three-value list and differ only in
            // colour.
            binding.tvTotalAmount.setAmountText(
                item.totalPrice.toString(),
                ArrayList<Int>().apply {
                    add(12)
                    add(18)
                    add(18)
                },
                R.color.color_222
            )
            // A quantity of 3 shows as "x3".
            binding.tvOrderProductNum.text = "x${item.num}"
            binding.tvPayableAmount.setAmountText(
                item.payPrice.toString(),
                ArrayList<Int>().apply {
                    add(12)
                    add(18)
                    add(18)
                },
                R.color.color_f54040
            )
            // The row is hidden when payPrice is null or exactly 0f, so 0.0 hides it and 0.01
            // shows it.
            binding.currentPayAmountRoot.isVisible = item.payPrice != null && item.payPrice!! != 0.toFloat()
            binding.tvResidualAmount.isVisible = item.residualAmount != null && item.residualAmount!! != 0.toFloat()
            // This must run after the line above, because the title copies the visibility that
            // line sets on the amount.
            binding.tvResidualTitle.isVisible = binding.tvResidualAmount.isVisible
            binding.tvResidualAmount.setAmountText(item.residualAmount.toString())
            //订单买的时间
            binding.orderBuyTimeText.text = item.orderTime?:TimeUtils.millis2String(Calendar.getInstance().timeInMillis)
            //服务进度
            binding.orderServiceRoot.isVisible =
                item.servicesSchedule != null
            // Visibility is set every time, so a reused row with no schedule hides the block. A
            // schedule of 40 shows "40%".
            item.servicesSchedule?.let {
                binding.orderServiceProgress.progress = it
                binding.orderServiceText.text = "${item.servicesSchedule}%"
            }
            binding.orderServiceDataRoot.isVisible =
                !item.serviceTime.isNullOrEmpty()
            if (!item.serviceTime.isNullOrEmpty()) {
                binding.orderServiceDataText.text = item.serviceTime
            }
            binding.paymentCycleRoot.isVisible =
                !item.installmentList.isNullOrEmpty()
            if (!item.installmentList.isNullOrEmpty()) {
                // A new nested adapter is built on each bind. The selection is kept in each bean's
                // isSelect flag, which convert reads back.
                val adapter = PaymentCycleAdapter(item.installmentList!!)
                binding.paymentCycleRecycle.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    //重置旧数据
                    adapter.items.forEach {
                        it.isSelect = false
                    }
                    adapter.items[position].isSelect = true
                    val allAmount = OrderConfirmationHelp.buildTotalPayment(items)
                    // Listeners of this event channel get the new total as a string.
                    LiveEventBus.get<String>("updateAllPayAmount")
                        .post(allAmount.toString())
                    // A full refresh is needed because both the old and the new selected rows
                    // change appearance.
                    adapter.notifyDataSetChanged()
                }
            }
            // The divider is hidden only on the last row: with 3 items, position 2 has no divider.
            binding.vDivider.isVisible = items.size - 1 != position
        }
    }
    //下单结果
    val placeOrderData = MutableLiveData<Map<String, Any?>>()
    //下单（微信支付）结果
    val weChatJumpSuccessData = MutableLiveData<Boolean>()
    //支付结果
    val paymentData = MutableLiveData<Map<String, Any?>>()

    /**
     * bodyMap is sent as given. paymentType only chooses what happens after the order is created.
     */
    fun placeOrder(bodyMap: Map<String, Any?>, paymentType: String?) {
        viewModelScope.launch {
            executeHttp({
                CommonService.shoppingCarApi.placeOrder("api/ycshg-ai-app-service/yk/pt-order/v1/place-order", bodyMap)
            }, true)
                .onSuccess { resp ->
                    val responseBody = resp as? Map<String, Any?>
                    LogUtils.d("placeOrder ===> paymentType : $paymentType | responseBody : $responseBody")
                    // If the response is null or not a map, nothing is posted and no payment
                    // starts.
                    responseBody?.let {
                        placeOrderData.postValue(it)
                        // If the key is missing, toString gives the text "null".
                        val orderNo = it["orderNo"].toString()
                        // paymentType "1" pays through the WeChat mini program
                        if (paymentType == "1") {
                            WechatManager.jumpToMiniProgram2Pay(
                                WechatManager.initWechatApi(),
                                orderNo,
                                ArrayList()
                            )
                            // This posts true right after asking for the jump, without waiting for
                            // any payment result.
                            weChatJumpSuccessData.postValue(true)
                        } else {
                            // Any other paymentType, including null, pays this order through
                            // payment with type "2".
                            payment("2", orderNo)
                        }
                    }
                }
        }
    }

    /**
     * 支付
     */
    fun payment(
        paymentType: String,
        orderNo: String,
        orderGoodsItemIdList: List<String>? = null,
    ) {
        // LinkedHashMap sends the keys in the order they are put.
        val body = LinkedHashMap<String, Any?>().apply {
            put("paymentType", paymentType)
            put("orderCollections", ArrayList<Map<String, Any?>>().apply {
                add(
                    LinkedHashMap<String, Any?>().apply {
                        put("orderNo", orderNo)
                        put("orderSource", "1")
                        // The item id list is added only when given, so a call without it sends
                        // just the order number and source.
                        if (orderGoodsItemIdList != null) {
                            put("orderGoodsItemIdList", orderGoodsItemIdList)
                        }
                    }
                )
            })
        }
        viewModelScope.launch {
            executeHttp({
                CommonService.paymentApi.payment("api/ycshg-ai-app-service/yk/order-payment/v1/payment", body)
            }, true)
                .onSuccess { data ->
                    val responseBody = data as? Map<String, Any?>
                    // A response that is not a map posts null.
                    paymentData.postValue(responseBody)
                }
        }

    }


    /**
     * Binds one payment cycle per row. Selection is shown by colour and background.
     */
    class PaymentCycleAdapter(list: List<InstallmentListBean>) :
        BaseBindingAdapter<InstallmentListBean, ItemPaymentCycleBinding>(list) {
        override fun convert(
            binding: ItemPaymentCycleBinding,
            item: InstallmentListBean?,
            position: Int
        ) {
            LogUtils.d("PaymentCycleAdapter -> installmentNumber :${item?.spuPayMethod}")
            // Method codes map to labels. Any other code, or a null item, falls back to the
            // instalment label.
            binding.paymentCycleText.text = when (item?.spuPayMethod) {
                1 -> {
                    "全款付"
                }
                21 -> {
                    "月度付"
                }
                22 -> {
                    "季度付"
                }
                23 -> {
                    "半年付"
                }
                24 -> {
                    "年度付"
                }
                else -> {
                    "分期付"
                }
            }
            // An instalment count of 6 ends the text with "x 6期".
            binding.paymentCycleAmount.text =
                "￥${item?.installmentAmount} x ${item?.installmentNumber}期"
            // The amount is hidden for code 1, since that is the one-time full payment label.
            binding.paymentCycleAmount.isVisible =
                item?.spuPayMethod != 1
            // The !! throws if the item or its isSelect is null.
            if (item?.isSelect!!) {
                binding.paymentCycleRoot.setBackgroundResource(R.drawable.shape_ffeded_corner_4)
                binding.paymentCycleText.setTextColor(ContextCompat.getColor(context,R.color.color_e94559))
                binding.paymentCycleAmount.setTextColor(ContextCompat.getColor(context,R.color.color_e94559))
            } else {
                binding.paymentCycleRoot.setBackgroundResource(R.drawable.shape_f8_corner_4)
                binding.paymentCycleText.setTextColor(ContextCompat.getColor(context,R.color.color_222))
                binding.paymentCycleAmount.setTextColor(ContextCompat.getColor(context,R.color.color_555))
            }
        }
    }
}
