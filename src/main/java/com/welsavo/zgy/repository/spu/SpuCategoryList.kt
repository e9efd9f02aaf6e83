package com.welsavo.zgy.repository.spu

import java.io.Serializable

/**
 * @Description: 商品分类
 */
data class SpuCategoryList(
    var id: String,
    var parentCategoryId: String,
    var level: Int,
    var categoryName: String,
    var tenantId: String,
    var deleted: Int,
    var creatorId: String,
    var creatorName: String,
    var createTime: String,
    var updateTime: String,
    var updaterId: String,
    var updaterName: String,
    var childList: MutableList<ChildListBean>,
    var isSelect: Boolean = false
) : Serializable
