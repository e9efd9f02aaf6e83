/*
 * Checks whether an order is paid, fetches its payment price and creates the payment itself. Each
 * method builds its request, launches executeHttp on viewModelScope and posts only successful
 * results to its own LiveData, so a failure leaves the previous value unchanged. The view model
 * imposes no call order; sequencing is left to the caller.
 */
package com.welsavo.zgy.viewMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsavo.zgy.api.CommonService
import com.cytefen.baselibrary.base.BaseViewModel
import kotlinx.coroutines.launch

class PayResultViewModel : BaseViewModel() {

    val paymentState = MutableLiveData<Boolean>()
    val paymentPrice = MutableLiveData<Map<String, Any>>()
    val paymentData = MutableLiveData<Map<String, Any>>()


    /**
     * 查询是否已支付
     *
     * @param orderNo 订单编号
     */
    fun getPaymentState(orderNo: String) {
        viewModelScope.launch {
            executeHttp({ CommonService.paymentApi.paymentState("api/ycshg-ai-app-service/yk/order-payment/v1/query-is-payment-payment-code", orderNo) }, true)
                .onSuccess {
                    // Comparing with true turns a null or false result into false, so observers
                    // never receive null.
                    paymentState.postValue(it == true)
                }
        }
    }

    /**
     *  查询支付价格接口
     */
    fun getPaymentPrice(orderNo: String, orderGoodsItemIdList: List<String>?) {
        // For orderNo "A1" and a null id list the body is {orderNo: A1, orderSource: 1}; any list,
        // even an empty one, adds orderGoodsItemIdList.
        val params = mutableMapOf<String, Any>(
            "orderNo" to orderNo,
            "orderSource" to 1,
        ).apply {
            orderGoodsItemIdList?.let {
                put("orderGoodsItemIdList", it)
            }
        }
        viewModelScope.launch {
            executeHttp({ CommonService.paymentApi.paymentPrice("api/ycshg-ai-app-service/yk/order-payment/v1/query-payment-price", params) }, true)
                .onSuccess {
                    paymentPrice.postValue(it)
                }
        }
    }

    /**
     * 创建支付订单
     *
     * @param paymentType 支付渠道
     * @param orderNo 订单编号
     */
    fun payment(paymentType: String, orderNo: String, orderGoodsItemIdList: List<String>? = null) {
        // The order goes inside a one-element orderCollections list, and the optional item ids
        // attach to that inner map rather than the top level.
        val params = mutableMapOf<String, Any>(
            "paymentType" to paymentType,
        ).apply {
            put("orderCollections", arrayListOf(
                mutableMapOf<String, Any>(
                    "orderNo" to orderNo,
                    "orderSource" to "1",
                ).apply {
                    orderGoodsItemIdList?.let {
                        put("orderGoodsItemIdList", it)
                    }
                }
            ))
        }
        viewModelScope.launch {
            executeHttp({ CommonService.paymentApi.payment("api/ycshg-ai-app-service/yk/order-payment/v1/payment", params) }, true)
                .onSuccess {
                    paymentData.postValue(it)
                }
        }
    }

}
