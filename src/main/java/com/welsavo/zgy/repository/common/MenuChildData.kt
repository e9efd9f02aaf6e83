/*
 * Describes one node of a menu tree, where children holds nested nodes of the same type and may be
 * null.
 */
package com.welsavo.zgy.repository.common

import java.io.Serializable

/**
 * Only children and visibleVersion can be reassigned or hold null.
 */
data class MenuChildData(
    val id: String,
    val clientId: String,
    val menuName: String,
    val menuCode: String,
    val parentId: String,
    val icon: String,
    val url: String,
    val visible: Boolean,
    val checked: Boolean,
    val ext1: String,
    val ext2: String,
    val ext3: String,
    val ext4: String,
    val ext5: String,
    var children: List<MenuChildData>?,
    var visibleVersion: String?
):Serializable
