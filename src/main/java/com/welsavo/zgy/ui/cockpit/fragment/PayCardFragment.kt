/*
 * Shows a cockpit card for one menu entry and lets the user pick a sub-entry through two tab rows:
 * a parent row for the menu's children and a child row for the chosen child's children. initView
 * fills the parent row, and the tab listeners send each selection to selectParentTab or
 * selectChildTab. Each settled selection shows the entry's icon and stores "ext1||ext4" in
 * selectMessageExt1. It also posts that text on the "tabAutoMessage" bus, except for a root menu
 * without children.
 */
package com.welsavo.zgy.ui.cockpit.fragment

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.databinding.FragmentPayCardBinding
import com.welsavo.zgy.repository.common.MenuChildData
import com.cytefen.baselibrary.base.BaseFragment
import com.cytefen.baselibrary.utils.GlideUtil

class PayCardFragment() : BaseFragment<FragmentPayCardBinding>() {

    // The menu is kept in the arguments, so the fragment can be recreated.
    constructor(menuData: MenuChildData) : this() {
        arguments = bundleOf("menuData" to menuData)
    }

    /**
     * Read once on first access; requireArguments throws if the fragment has no arguments.
     */
    private val menuData by lazy { requireArguments().getSerializable("menuData") as MenuChildData }

    /**
     * Set only at the end of initListener; until then, selectParentTab calls selectChildTab
     * itself, because selecting a tab reaches no listener yet.
     */
    private var tabListenersAdded = false

    /**
     * Holds the latest selection as "ext1||ext4"; a missing menu gives "null||null".
     */
    var selectMessageExt1 = ""
        private set

    override fun initView() {

        binding.cockpitTitle.text = menuData.menuName
        binding.cockpitHint.text = menuData.ext2

        if (menuData.children.isNullOrEmpty()) {
            binding.tabParent.isVisible = false
            binding.tabChild.isVisible = false
            GlideUtil.loadImage(menuData.icon, binding.cockpitImage)
            selectMessageExt1 = "${menuData.ext1}||${menuData.ext4}"
            return
        }

        // A single child needs no parent row, but its tab is still added and selected so the child
        // row can be built.
        binding.tabParent.isVisible = if (menuData.children!!.size > 1) true else false


        menuData.children!!.forEach {
            binding.tabParent.addTab(binding.tabParent.newTab().setText(it.menuName))
        }

        // ext3 names the tab to preselect, and text that is not a number falls back to 0. An index
        // past the last tab, for example 5 with three children, yields a null tab, which is passed
        // on as is.
        val index = try {
            menuData.ext3.toInt()
        } catch (ex: Exception) {
            0
        }

        binding.tabParent.getTabAt(index)?.select()
        selectParentTab(binding.tabParent.getTabAt(index))

        LogUtils.d("PayCardFragment ==> menuData : $menuData tabCount : ${binding.tabParent.tabCount}")
    }

    override fun initListener() {
        binding.tabParent.onTabSelected {
            LogUtils.d("PayCardFragment ==> tabChild : onTabSelected $it")
            selectParentTab(it)
        }

        binding.tabChild.onTabSelected {
            LogUtils.d("PayCardFragment ==> tabChild : onTabSelected $it")
            selectChildTab(it)
        }
        tabListenersAdded = true
    }

    private fun selectChildTab(it: TabLayout.Tab?) {
        if (menuData.children.isNullOrEmpty()) return
        // Searches the whole tree from the root's children, so when two entries share a name the
        // first match wins.
        val menu = findChildMenu(menuData.children!!, it?.text.toString())
        binding.cockpitImage.loadAndSetImage(menu?.icon ?: "")
        selectMessageExt1 = "${menu?.ext1}||${menu?.ext4}"
        LiveEventBus.get<String>("tabAutoMessage").post("${menu?.ext1}||${menu?.ext4}")
    }

    private fun selectParentTab(it: TabLayout.Tab?) {
        val menu = menuData.children?.find { child ->
            child.menuName == it?.text
        }

        // Also taken when no child matches the tab text, because menu is then null and
        // "null||null" is posted.
        if (menu?.children.isNullOrEmpty()) {
            binding.tabChild.isVisible = false
            binding.cockpitImage.loadAndSetImage(menu?.icon ?: "")
            selectMessageExt1 = "${menu?.ext1}||${menu?.ext4}"
            LiveEventBus.get<String>("tabAutoMessage").post("${menu?.ext1}||${menu?.ext4}")
            return
        }

        binding.tabChild.isVisible = true
        // Tabs are added unselected after clearing, so the select below changes the selection and
        // fires the listener once it is registered.
        binding.tabChild.removeAllTabs()

        menu?.children?.forEach {
            binding.tabChild.addTab(binding.tabChild.newTab().setText(it.menuName), false)
        }
        val index = try {
            menu?.ext3?.toInt() ?: 0
        } catch (ex: Exception) {
            0
        }

        val childTab = binding.tabChild.getTabAt(index)
        childTab?.select()
        // Once listeners exist, the select above already reached selectChildTab; calling it again
        // would post twice.
        if (childTab == null || !tabListenersAdded) selectChildTab(childTab)
    }

    // Looks for a matching name on this level first, then searches the nested children depth-first.
    private fun findChildMenu(childMenu: List<MenuChildData>, findNameText: String): MenuChildData? {
        childMenu.firstOrNull {
            it.menuName == findNameText
        }?.run {
            return this
        }
        childMenu.forEach {
            if (!it.children.isNullOrEmpty()) {
                findChildMenu(it.children!!, findNameText)?.run {
                    return this
                }
            }
        }
        return null
    }

    private fun TabLayout.onTabSelected(block: (TabLayout.Tab?) -> Unit) {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                block(tab)
            }

            // Reselecting the current tab does nothing, so no message is posted again.
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initData() = Unit
}
