package com.welsavo.zgy.ui.epCert.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityMyEpBinding
import com.welsavo.zgy.repository.home.FunData
import com.welsavo.zgy.ui.epCert.ErpHelper
import com.welsavo.zgy.ui.epCert.adapter.BriefAdapter
import com.welsavo.zgy.ui.home.adapter.FunAiAdapter
import com.welsavo.zgy.ui.personal.MembershipActivity
import com.welsavo.zgy.ui.store.activity.StoreListActivity
import com.welsavo.zgy.utils.AppUtils
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.viewMode.CommonViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.components.TitleBar
import com.cytefen.baselibrary.components.divider.GridSpacingDecoration
import com.cytefen.baselibrary.utils.DisplayUtils

/**
 * description: 我的企业认证页面
 */
class MyEpActivity: BaseActivity<ActivityMyEpBinding>(), View.OnClickListener,
    TitleBar.TvBtnListener {

    /**
     * Four fixed overview tiles are added here once by loadBriefList and handed to BriefAdapter,
     * which shows them in a two-column grid.
     */
    private val briefList = ArrayList<FunData>()

    /**
     * One adapter instance is shared by the serve grid and the menu observer, so items added by
     * the observer appear in crvServe, and its item count decides whether cslServe is shown.
     */
    private val aiAdapter by lazy {
        FunAiAdapter()
    }

    private val commonViewModel by viewModels<CommonViewModel>()

    override fun initListener() {
        binding.titleBar.setTvClickListener(this)
        addClick(binding.tvCheckStore, this)
        addClick(binding.ivMember, this)
        addClick(binding.llExperience, this)
        // Runs on every menuList emission and searches each list for both menu codes, since both
        // getMenuList requests feed the same LiveData.
        commonViewModel.menuList.observe(this){ list ->
            //加载智能导航（AI辅助）
            if (list.isNotEmpty()){
                list.firstOrNull { data->
                    data.menuCode == "ZGY_Company_Home"
                }?.apply {
                    children?.run {
                        if (isNotEmpty()){
                            // Children of the company-home entry are passed with refresh = false,
                            // one addData call per emission that contains a non-empty entry.
                            aiAdapter.addData(this, refresh = false)
                        }
                    }
                }
                //加载vip服务
                list.firstOrNull { data ->
                    data.menuCode == "ZGY_VIP_Item"
                }?.apply {
                    // The VIP section is shown only when the VIP entry has children; if the entry
                    // is absent from this list, the section's visibility is left unchanged.
                    if (!children.isNullOrEmpty()){
                        binding.vslVip.visibility = View.VISIBLE
                    }else{
                        binding.vslVip.visibility = View.GONE
                    }
                }
            }
            // Evaluated on every emission, even an empty list, from whatever the adapter holds at
            // that point.
            binding.cslServe.visibility = if (aiAdapter.items.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        //LiveEventBus 全局事件总线：更新企业信息
        LiveEventBus.get<Boolean>("updateErpInfo").observe(this){
            // Re-reads the bound company whenever "updateErpInfo" is posted, so the header
            // reflects changes made elsewhere.
            showErpUI()
        }
    }

    override fun netHandler() {
        // The grids are set up before the two menu requests, so that aiAdapter is already attached
        // to crvServe when the observer fills it.
        loadBriefList()
        loadServeList()
        commonViewModel.getMenuList("ZGY_Company_Home")
        commonViewModel.getMenuList("ZGY_VIP_Item")
        showErpUI()
    }

    private fun loadBriefList() {
        briefList.add(FunData("销售额",R.mipmap.icon_sales_amount_red))
        briefList.add(FunData("销售数",R.mipmap.icon_salse_red))
        briefList.add(FunData("客户数",R.mipmap.icon_customer_red))
        briefList.add(FunData("资金余额",R.mipmap.icon_balance_red))

        val layoutManager = GridLayoutManager(this,2)
        binding.crvBrief.layoutManager = layoutManager
        binding.crvBrief.addItemDecoration(
            GridSpacingDecoration(2,DisplayUtils.dip2px(8f),false))
        binding.crvBrief.adapter = BriefAdapter(briefList)
    }

    private fun loadServeList() {
        val layoutManager = GridLayoutManager(this,5)
        binding.crvServe.layoutManager = layoutManager
        binding.crvServe.adapter = aiAdapter
        // Items are looked up by position; a null item does nothing, and routing through ext2
        // happens only when LoginHelper.isLogin(true) returns true.
        aiAdapter.setOnItemClickListener { adapter, _, position ->
            val funData = adapter.getItem(position)
            funData?.run {
                if (LoginHelper.isLogin(true)){
                    AppUtils.routeAny(funData.ext2)
                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * Handles the three views registered with addClick in initListener, each opening one screen.
     */
    override fun onClick(v: View?) {
        v?.run {
            when(id){
                R.id.tv_check_store->{
                    IntentUtil.ongoing<StoreListActivity>(this@MyEpActivity)
                }

                R.id.iv_member->{
                    IntentUtil.ongoing<MembershipActivity>(this@MyEpActivity)
                }

                R.id.ll_experience->{
                    //体验企业服务
                    IntentUtil.ongoing<DataAnalysisModelActivity>(this@MyEpActivity)
                }
            }
        }
    }

    /**
     * Called by the title bar's text button, registered through setTvClickListener.
     */
    override fun onTvClick() {
        //管理主体
        IntentUtil.ongoing<EpMangerActivity>()
    }

    private fun showErpUI(){
        // With no bound company, the greeting and tax-number texts keep their current values.
        ErpHelper.getBindErp()?.run {
            binding.tvCompany.text = "你好，${this.name}"
            binding.tvTax.text = "企业税号：$code"
        }

        val year = ErpHelper.getErpYears()
        //体验年份
        binding.llExperience.visibility = if (year.isEmpty()){
            View.GONE
        }else{
            View.VISIBLE
        }
        binding.tvYear.text = year
    }
}
