/*
 * Serves a fixed list of fragments to a FragmentPagerAdapter: the page count is the list size, and
 * page n is fragmentList[n].
 */
package com.welsavo.zgy.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BasePageAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) :
    FragmentPagerAdapter(fm) {

    override fun getCount() = fragmentList.size

    override fun getItem(position: Int) = fragmentList[position]

}
