/*
 * A category node that can nest child categories and hold CategorySpuData entries; either list may
 * be null.
 */
package com.welsavo.zgy.repository.spu

import java.io.Serializable

data class CategoryData(
    val id: String,
    val parentCategoryId: String,
    val level: Int,
    val categoryName: String,
    val childList: List<CategoryData>?,
    val spuList: List<CategorySpuData>?
) : Serializable
