/*
 * Describes one store, with coordinates kept as strings; phone, cover, distance, hours, image and
 * both StoreCodeData range lists may be null.
 */
package com.welsavo.zgy.repository.store

import java.io.Serializable

data class StoreData(val merchantId:String,val storeName :String,val province:String,
    val city:String,val area:String,val areaCode :String,val address:String,val phone:String?,
    val cover :String?,val longitude:String,val latitude:String,val distance:String?,
    val businessHoursStart :String?,val businessHoursEnd:String?,val storeImg:String?,
    val businessRangeData :List<StoreCodeData>?,val saleRangeData :List<StoreCodeData>?
):Serializable
