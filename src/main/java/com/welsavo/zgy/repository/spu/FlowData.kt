package com.welsavo.zgy.repository.spu

import java.io.Serializable

/***
 * 服务流程
 */
data class FlowData(
    /**主键ID，服务流程标识*/
    val id: String,
    /**商品标准ID（SPUID）*/
    val spuId: String,
    /**排序*/
    val sort: String,
    /**服务流程标题*/
    val serviceFlowTitle: String,
    /**服务流程说明*/
    val serviceFlowDesc: String
):Serializable
