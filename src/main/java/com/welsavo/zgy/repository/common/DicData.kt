/*
 * Models a dictionary tree node with code, name, sort and spare ext fields, plus a mutable
 * isSelect flag that defaults to false.
 */
package com.welsavo.zgy.repository.common

import java.io.Serializable

data class DicData(
    val parentId: String,
    val parentCode: String,
    val id: String,
    val code: String,
    val name: String,
    val sort: String,
    val ext1: String,
    val ext2: String,
    val ext3: String,
    val ext4: String,
    val ext5: String,
    val remark: String,
    val childrenList: List<DicData>?,
    var isSelect: Boolean = false
) : Serializable
