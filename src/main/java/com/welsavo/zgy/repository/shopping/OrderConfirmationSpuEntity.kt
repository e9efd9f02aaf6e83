/*
 * Carries one item for order confirmation: product ids, name, image, quantity, price and remaining
 * amount, service terms and optional installment plans.
 */
package com.welsavo.zgy.repository.shopping

import java.io.Serializable

/**
 * Callers must pass orderType, residualAmount and orderTime, though each may be null. Quantity num
 * is held as a String.
 */
data class OrderConfirmationSpuEntity(
    val shoppingCarId: String? = "",
    val spuId: String,//商品id
    val spuName: String,
    val spuImage: String,
    val num: String,//商品数量
    val totalPrice: Float,//商品总价
    val residualAmount: Float?,//剩余金额
    val orderTime: String?,//下单时间
    var payPrice: Float? = null,//支付金额
    var serviceTime: String? = null,//服务时长
    var servicesSchedule: Int? = null,//服务次数
    var paymentCycle: Int? = null,//支付周期
    var installmentList:List<InstallmentListBean>?=null , //  分期方案
    var areaCode:String?=null , // 地区
    var skuId:String?= null, //规格id
    var orderGoodsDetailsId:String?= null,
    var orderType:Int?,//订单类型
): Serializable
