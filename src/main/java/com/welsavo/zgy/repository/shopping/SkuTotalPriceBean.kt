package com.welsavo.zgy.repository.shopping

import java.io.Serializable

/**
 * 查询分期信息实体类
*/
data class SkuTotalPriceBean(
    var skuId: String,
    var num: Int = 0,
    var areaCode: String, //地址区域编码
    var tenantId: String, //租户ID
    var totalPrice: String, //价格
    var price: String, //价格
    var spuPayMethod: List<Int>, //支付方式
    var installmentList: List<InstallmentListBean>
) :Serializable
