/*
 * Wraps the top-level list of menu nodes as one serializable value.
 */
package com.welsavo.zgy.repository.common

import java.io.Serializable

data class MenuData(val menus: List<MenuChildData>):Serializable
