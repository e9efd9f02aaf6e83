/*
 * Shows the user's enterprises in a refreshable list and lets them switch the active enterprise or
 * unbind several at once. Each reload goes through openRefresh, which triggers onRefresh and
 * getErpListInfo; the erpList observer then flags each row against ErpHelper.getBindErp() and
 * appends it to the adapter. Switching identity and unbinding both end by requesting
 * getErpDetailExtendInfo, whose erpDetail observer stores the result, posts "updateErpInfo" and
 * reopens the refresh. The title button's text, "管理" or "完成", is the only record of manage mode,
 * read both when toggling and when rows arrive.
 */
package com.welsavo.zgy.ui.epCert.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.chad.library.adapter4.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityEpMangerBinding
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.welsavo.zgy.ui.epCert.ErpHelper
import com.welsavo.zgy.ui.epCert.adapter.EpMangerAdapter
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.AuthInfoViewModel
import com.welsavo.zgy.viewMode.ErpViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.components.TitleBar
import com.cytefen.baselibrary.utils.PersistUtils
import com.cytefen.baselibrary.utils.ToastUtils
import timber.log.Timber

/**
 * Acts as its own listener for refresh, view clicks, the title button and row clicks, so every
 * callback works on the same adapter items and binding.
 */
class EpMangerActivity : BaseActivity<ActivityEpMangerBinding>(),
    OnRefreshLoadMoreListener, View.OnClickListener, TitleBar.TvBtnListener,
    BaseQuickAdapter.OnItemClickListener<ErpDetailData> {

    private val erpViewModel: ErpViewModel by viewModels()
    private val authInfoViewModel: AuthInfoViewModel by viewModels()
    private val adapter = EpMangerAdapter()
    private var selectErp: ErpDetailData? = null
    override fun netHandler() {}

    override fun initData() {
        loadList()
    }

    override fun initListener() {
        addClick(binding.tvAddErp, this)
        binding.titleBar.setTvClickListener(this)
        erpViewModel.erpList.observe(this) {
            binding.cprvManger.finishRefresh()
            val bindErp = ErpHelper.getBindErp()
            Timber.tag("ttttt").i("当前绑定的企业：$bindErp")
            Timber.tag("tttt").i("企业列：$it")
            if (it != null) {
                // Row flags are set only when a bound enterprise exists; isManger copies the
                // current title text, so rows loaded while in manage mode stay selectable.
                if (bindErp != null) {
                    it.forEach { erp ->
                        erp.isCurrentErp = erp.enterpriseId == bindErp.enterpriseId
                        erp.isManger = binding.titleBar.binding.tvBtn.text == "完成"
                    }
                }
                Timber.tag("tttt").i("企业列：$it")
                adapter.addData(it)
                // The whole list arrives in one response, so load-more is closed as soon as the
                // rows are added.
                binding.cprvManger.finishLoadMoreWithNoMoreData()
            }
        }
        // After a successful identity switch the enterprise detail is fetched again, which leads
        // to the erpDetail observer below.
        authInfoViewModel.changeIdentityData.observe(this) {
            //切换身份成功
            erpViewModel.getErpDetailExtendInfo()
        }

        binding.ckCheckAll.setOnClickListener {
            // The check-all box pushes its new state onto every row, then the whole list is
            // redrawn.
            adapter.items.forEach { it.isSelect = binding.ckCheckAll.isChecked }
            adapter.notifyDataSetChanged()
        }
        addClick(binding.tvUnbind, this)
        erpViewModel.unbindData.observe(this) {
            erpViewModel.getErpDetailExtendInfo()
        }

        erpViewModel.erpDetail.observe(this)
        {
            // The detail is stored before the event is posted, and the list is then reloaded so
            // the current-enterprise flag moves to the new row.
            PersistUtils.putValue("erpInfo", it)
            PersistUtils.putValue("changeIdentityState", true)
            LiveEventBus.get<Boolean>("updateErpInfo").post(true)
            binding.cprvManger.openRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, which also covers returning from EpAddInfoActivity.
        binding.cprvManger.openRefresh()
    }

    private fun loadList() {
        binding.cprvManger.loadList(adapter, 1, 0f)
        binding.cprvManger.setOnRefreshLoadMoreListener(this)
        adapter.setOnItemClickListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    override fun onRefresh(refreshLayout: RefreshLayout) {
        erpViewModel.getErpListInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add_erp -> {
                startActivity(Intent(this, EpAddInfoActivity::class.java))
            }

            R.id.tv_unbind -> {
                val checkList = adapter.items.filter { it.isSelect }
                if (checkList.isEmpty()) {
                    ToastUtils.longToast("请选择要解绑的企业")
                    return
                }
                val bindErp = ErpHelper.getBindErp()
                // With no bound enterprise the id becomes "", and rows with a null id are
                // excluded, so only a real bound id among the selected rows blocks the unbind.
                val bindENId = bindErp?.enterpriseId ?: ""
                val currentErpList =
                    adapter.items.filter { it.isSelect && it.enterpriseId != null && it.enterpriseId == bindENId }
                if (currentErpList.isNotEmpty()) {
                    ToastUtils.longToast("当前绑定的企业不能解绑")
                    return
                }
                // The selection is read again on confirm and sent as a list under "enterpriseIds";
                // the unbindData observer then refreshes the detail.
                XPopupManager.showCommonDialog(
                    "当您完成与企业的解绑操作后，您与当前企业之间的从属、关联关系将即刻终止，" +
                            "后续您将不再被视为该企业的相关人员，也不再享有或承担因该企业身份所带来的任何权利与义务。",
                    okText = "确认解绑", title = "提醒",
                    confirmListener = {
                        val list = mutableListOf<String>()
                        adapter.items.filter { it.isSelect }.forEach { list.add(it.enterpriseId!!) }
                        erpViewModel.unBindErp(mutableMapOf("enterpriseIds" to list))
                    }
                )
            }
        }
    }

    override fun onTvClick() {
        // Example: text "管理" sets every row's isManger to true, hides the add button, shows unbind
        // and check-all, and changes the text to "完成"; pressing again reverses all of it.
        val value = binding.titleBar.binding.tvBtn.text
        adapter.items.forEach {
            it.isManger = value == "管理"
        }
        adapter.notifyDataSetChanged()
        binding.tvAddErp.visibility = if (value == "管理") View.GONE else View.VISIBLE
        binding.tvUnbind.visibility = if (value == "管理") View.VISIBLE else View.GONE
        binding.ckCheckAll.visibility = if (value == "管理") View.VISIBLE else View.GONE

        binding.titleBar.setTvBtnText(if (value == "管理") "完成" else "管理")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.tag("tttt").i("什么时候被关闭的")
    }

    override fun onClick(adapter: BaseQuickAdapter<ErpDetailData, *>, view: View, position: Int) {
        adapter.getItem(position)?.let { item ->
            if (item.isManger) {
                item.isSelect = !item.isSelect
                adapter.notifyItemChanged(position)
                checkAll()
            } else {
                val content = "请确认当前是否要切换至${item.name}企业？"
                XPopupManager.showCommonDialog(
                    content,
                    confirmListener = {
                        selectErp = item
                        authInfoViewModel.changeIdentity(item.enterpriseId!!)
                    }
                )
            }
        }
    }

    private fun checkAll() {
        // Example: with 3 rows and 3 selected the box is checked, with 2 selected it is cleared;
        // an empty list gives 0 == 0 and checks it.
        binding.ckCheckAll.isChecked = adapter.items.filter { it.isSelect }.size == adapter.items.size
    }
}
