/*
 * Holds one product record as an immutable value, with its SKUs, store, images, specs, service
 * flows, delivery contents and areas; the data class derives equals, hashCode and copy from every
 * constructor field.
 */
package com.welsavo.zgy.repository.spu

import com.welsavo.zgy.repository.store.StoreData
import java.io.Serializable

/**
 * Java serialization also writes each non-null nested object, so it fails unless StoreData and the
 * list element types are Serializable too.
 */
data class SpuData(
    val id: String,
    val putaway: Int,
    val businessType: String,
    val spuName: String,
    val remark: String,
    val spuImage: String?,
    val minPrice: String?,
    val multiSku: Boolean,
    val tenantId: String,
    val creatorId: String,
    val creatorName: String,
    val haveAreaCode: Boolean?,
    val spuPayMethod: List<Int>?,
    val platformSpuPayMethod: String?,
    val spuPayMethodString: String?,
    val platformSpuPayMethodString: String?,
    val monthSale: String?,
    val saled: String?,
    val skuList: List<SkuData>?,
    val store: StoreData?,
    val spuImageList: List<String>?,
    val spuSpecList: List<SpecData>?,
    val serviceFlowList: List<FlowData>?,
    val deliveryContentList: List<DeliveryData>?,
    val detail: String,
    val areaList: List<AreaInfoData>,
    val allowMuti: Int,
    val enableAreaPrice: Int,
    val unit: Int,
    val spuFeature: String
): Serializable
