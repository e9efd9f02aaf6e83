/*
 * Shows orders in tabs, one OrderTypeFragment per order state from the view model's tab list, and
 * opens on the tab whose state code matches the "orderTag" extra. Listeners on the tab strip and
 * on the ViewPager keep the two on the same index. A keyboard search and a filter dialog both
 * write into the shared searchCriteriaMap and then pass it to every page's screenOrderData. The
 * dialog's category choices come from the list requested in initData, and the dialog helper is
 * cleaned up in onDestroy.
 */
package com.welsavo.zgy.ui.order

import android.annotation.SuppressLint
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityOrderListBinding
import com.welsavo.zgy.repository.order.OrderState
import com.welsavo.zgy.ui.home.adapter.BasePageAdapter
import com.welsavo.zgy.viewMode.OrderListViewModel
import com.cytefen.baselibrary.base.BaseActivity

class OrderListActivity : BaseActivity<ActivityOrderListBinding>() {
    private val orderListViewModel: OrderListViewModel by viewModels()
    lateinit var fragmentList: ArrayList<OrderTypeFragment>
    /**
     * Single map shared by both filter paths. Each path sets or removes only its own keys
     * (queryString versus orderTime, buyFs and classifyId), so a search text stays applied after a
     * dialog filter and the reverse.
     */
    lateinit var searchCriteriaMap: MutableMap<String, Any>
    override fun initView() {
        // Falls back to the "all orders" state code when the extra is absent.
        val orderTag=intent.getIntExtra("orderTag",OrderState.ORDER_ALL.code)
        binding.activity=this
        val orderTypeTab=orderListViewModel.createOrderTabList()
        // Index of the tab matching the requested order state, -1 if none matches
        var checkFragment = -1
        for (i in orderTypeTab.indices) {
            if (orderTypeTab[i].orderState.code==orderTag){
                checkFragment = i
                break
            }
        }
        searchCriteriaMap= mutableMapOf()
        fragmentList = arrayListOf()
        // Pages are created in tab order, so tab index i and pager item i always refer to the same
        // order state. After a recreation the pager's restored pages (FragmentPagerAdapter tags them
        // "android:switcher:<pager id>:<item>") are taken instead, so the filters reach the shown lists.
        for ((i, index) in orderTypeTab.withIndex()) {
            fragmentList.add(supportFragmentManager.findFragmentByTag("android:switcher:${R.id.orderViewPager}:$i")
                as? OrderTypeFragment ?: OrderTypeFragment(index.orderState))
        }
        binding.orderViewPager.adapter =
            BasePageAdapter(supportFragmentManager, fragmentList)
        // The unchecked cast relies on every tab entry implementing CustomTabEntity.
        binding.orderTab.setTabData(orderTypeTab as ArrayList<CustomTabEntity>)
        binding.orderTab.currentTab = checkFragment
        binding.orderViewPager.currentItem = checkFragment
        // A limit equal to the tab count keeps every page retained when it scrolls out of view.
        binding.orderViewPager.offscreenPageLimit = orderTypeTab.size
    }

    override fun initData() {
        orderListViewModel.getSpuCategoryList()
    }
    @SuppressLint("ResourceAsColor")
    override fun initListener() {
        // Tab taps move the pager, and the page listener below moves the tab, so both input paths
        // end on the same index.
        binding.orderTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.orderViewPager.currentItem = position
            }
            override fun onTabReselect(position: Int) {

            }
        })
        binding.orderViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding.orderTab.currentTab = position
            }

        })
        // Returning true consumes only the search action. Any other editor action returns false so
        // the default handling still runs.
        binding.orderSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val strText=v.text.toString()
                // Every page gets the same map instance, so all tabs filter on identical criteria.
                fragmentList.forEach {
                    searchCriteriaMap["queryString"]=strText
                    it.screenOrderData(searchCriteriaMap)
                    KeyboardUtils.hideSoftInput(binding.orderSearchEdit)
                    binding.orderSearchEdit.clearFocus()
                }
                true
            } else {
                false
            }
        }
        binding.screenOrderRoot.setOnClickListener {
            OrderXPopHelp.showScreenOrderListDialog(
                orderListViewModel.spuCategoryListData.value
            ){
                orderTimeDataStart: String?,
                orderTimeDataEnd: String?,
                serviceUsageData: String?,
                categoryId: String? ->
                LogUtils.d("showScreenOrderListDialog ---> orderTimeDataStart: $orderTimeDataStart orderTimeDataEnd: $orderTimeDataEnd serviceUsageData: $serviceUsageData categoryId: $categoryId")
                // Any non-null value counts as an active filter. For example, only categoryId set
                // gives the selected icon and the dark text colour.
                val isSelected = !(orderTimeDataStart==null&&orderTimeDataEnd==null&&serviceUsageData==null&&categoryId==null)
                binding.ivScreenOrder.setImageResource(if (isSelected)R.drawable.ic_screen_select else R.drawable.ic_screen_default)
                binding.tvScreenOrder.setTextColor(resources.getColor(if (isSelected)R.color.color_222 else R.color.color_999,resources.newTheme()))
                // The criteria are rebuilt on each pass with the same values, so every fragment
                // receives the same map.
                fragmentList.forEach {
                    var orderTime= mutableMapOf<String,Any>()
                    // A time range is kept only when both ends are present. If one end is missing,
                    // the whole range is removed. Both ends are parsed as epoch milliseconds, so
                    // non-numeric text makes toLong throw.
                    if (orderTimeDataStart!=null&&orderTimeDataEnd!=null){
                        orderTime["endTime"] = TimeUtils.millis2String(orderTimeDataEnd.toLong(), "yyyy-MM-dd HH:mm:ss")
                        orderTime["startTime"] = TimeUtils.millis2String(orderTimeDataStart.toLong(), "yyyy-MM-dd HH:mm:ss")
                        searchCriteriaMap["orderTime"]=orderTime
                    }else{
                        searchCriteriaMap.remove("orderTime")
                    }
                    if (serviceUsageData!=null){
                        // The service-usage value must parse as an integer, or toInt throws before
                        // any page is refreshed.
                        searchCriteriaMap["buyFs"] = serviceUsageData.toInt()
                    }else{
                        searchCriteriaMap.remove("buyFs")
                    }
                    if (categoryId!=null){
                        searchCriteriaMap["classifyId"]=categoryId
                    }else{
                        searchCriteriaMap.remove("classifyId")
                    }
                    LogUtils.d("showScreenOrderListDialog ---> searchCriteriaMap: $searchCriteriaMap")
                    it.screenOrderData(searchCriteriaMap)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the filter dialog held by the helper when the activity goes away.
        OrderXPopHelp.cleanScreenOrderDialog()
    }

}
