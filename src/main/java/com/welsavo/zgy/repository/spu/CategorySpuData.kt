/*
 * A serializable entry with an id, name and image, listed in CategoryData.spuList.
 */
package com.welsavo.zgy.repository.spu

import java.io.Serializable

data class CategorySpuData(
    val id: String,
    val spuName: String,
    val spuImage: String,
    val spuCategoryId: String
) : Serializable
