/*
 * Immutable pair of a tab name and a tab type string.
 */
package com.welsavo.zgy.repository.common

data class TabData(val tabName: String, val tabType: String)
