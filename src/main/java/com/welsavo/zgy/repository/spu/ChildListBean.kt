/*
 * Holds one category record with its parent link, level, tenant, deletion flag, and creator and
 * updater audit fields.
 */
package com.welsavo.zgy.repository.spu

/**
 * childList is typed Any, so code reading it must cast it itself.
 */
data class ChildListBean(
    var id: String,
    var parentCategoryId: String,
    var level: Int,
    var categoryName: String,
    var childList:Any,
    var tenantId: String,
    var deleted: Int,
    var creatorId: String,
    var creatorName: String,
    var createTime: String,
    var updateTime: String,
    var updaterId: String,
    var updaterName: String,
)
