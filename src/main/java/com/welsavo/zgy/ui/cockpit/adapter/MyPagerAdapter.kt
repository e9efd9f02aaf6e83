/*
 * Feeds ViewPager2 from a fixed list of fragment instances. The count is the list size, and each
 * position returns its stored fragment.
 */
package com.welsavo.zgy.ui.cockpit.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyPagerAdapter(fragment: Fragment, val list: MutableList<Fragment>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
