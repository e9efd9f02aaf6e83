/*
 * Pairs a string id with a category name for StoreData's range lists.
 */
package com.welsavo.zgy.repository.store

import java.io.Serializable

data class StoreCodeData(val id :String,val categoryName :String) : Serializable
