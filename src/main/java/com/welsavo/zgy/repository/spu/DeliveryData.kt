package com.welsavo.zgy.repository.spu

import java.io.Serializable

/***
 * 配送内容
 */
data class DeliveryData(
    /**主键ID*/
    val id: String,
    /**商品标准ID（SPUID）*/
    val spuId: String,
    /**排序*/
    val sort: String,
    /**图标*/
    val icon: String,
    /**配送内容*/
    val deliveryContent: String,
    /**配送内容说明*/
    val deliveryContentDesc: String,
    val deleted: Boolean
):Serializable
