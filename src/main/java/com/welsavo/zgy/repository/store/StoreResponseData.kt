/*
 * Pages StoreData; total and totalPage are Ints while pageNo and pageSize stay strings.
 */
package com.welsavo.zgy.repository.store

import java.io.Serializable

data class StoreResponseData(val pageNo:String,val pageSize:String,val data:List<StoreData>,
    val total:Int,val totalPage:Int
):Serializable
