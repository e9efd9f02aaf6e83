/*
 * Shows a two-row list of personal and enterprise verification status. The rows start as "not
 * verified", are refreshed from a locally saved state map, and are refreshed again whenever the
 * view model publishes a new map. Each published map is also saved under "authState", and an
 * "updateAuthState" bus event triggers a new fetch. Tapping a row that still shows its arrow opens
 * the matching verification screen.
 */
package com.welsavo.zgy.ui.setting.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.databinding.ActivityAuthInfoBinding
import com.welsavo.zgy.repository.setting.SettingData
import com.welsavo.zgy.ui.epCert.activity.EpAddInfoActivity
import com.welsavo.zgy.ui.setting.adapter.SettingAdapter
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.viewMode.AuthInfoViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.PersistUtils

class AuthInfoActivity: BaseActivity<ActivityAuthInfoBinding>(), BaseQuickAdapter.OnItemClickListener<SettingData> {
    var adapter: SettingAdapter? = null

    /**
     * Row 0 is personal verification and row 1 is enterprise, because updateView replaces rows by
     * these indexes.
     */
    private val list: MutableList<SettingData> = arrayListOf()
    private val authInfoViewModel: AuthInfoViewModel by viewModels()

    override fun initView() {
        list.add(SettingData("个人认证", "未认证"))
        list.add(SettingData("企业认证", "未认证"))

        adapter = SettingAdapter(list)
        binding.crvAuth.layoutManager = LinearLayoutManager(this)
        binding.crvAuth.adapter = adapter
        this.adapter?.setOnItemClickListener(this)
        // Restores the last saved state so the rows are right before the fetch returns. A null or
        // empty map leaves both rows unverified.
        val data = PersistUtils.getDataForLocal<Map<String, Boolean>>("authState")
        updateView(data)
    }

    override fun initData() {
        authInfoViewModel.getAuthState()
    }

    override fun initListener() {
        authInfoViewModel.authStateData.observe(this) {
            updateView(it)
            // Saving here means the next initView starts from the most recently fetched state.
            PersistUtils.putObject("authState", it)
        }
        LiveEventBus.get<Boolean>("updateAuthState").observe(this
        ) {
            // The event value is ignored; any post simply triggers a new fetch.
            authInfoViewModel.getAuthState()
        }
    }

    private fun loadList() {
    }

    override fun netHandler() {
        loadList()
    }

    private fun updateView(authState: Map<String, Any?>?) {
        // A non-empty map must hold Boolean values under both "person" and "enterprise" for these
        // casts to succeed.
        val onePerson = if (authState  == null || authState.isEmpty()) false else authState.get("person") as Boolean
        val oneEnterprise = if (authState  == null || authState.isEmpty()) false else authState.get("enterprise") as Boolean
        // showRight is false once verified, so the arrow is hidden and onClick ignores the row.
        list.set(0, SettingData("个人认证", if(onePerson) "已认证" else "未认证", showRight = !onePerson))
        list.set(1, SettingData("企业认证", if(oneEnterprise) "已认证" else "未认证", showRight = !oneEnterprise))
        adapter?.notifyDataSetChanged()
    }

    override fun onClick(adapter: BaseQuickAdapter<SettingData, *>, view: View, position: Int) {
        val adapterItem = adapter.getItem(position)
        adapterItem?.let {
            // Rows are told apart by comparing subTitle with the two labels; a row matching
            // neither label does nothing.
            when (it.subTitle) {
                "个人认证" -> {
                    // A return here leaves onClick entirely, so a verified row opens nothing.
                    if (!it.showRight) return
                    IntentUtil.run {
                        startActivity(
                            Intent(
                                this@AuthInfoActivity,
                                PersonAuthActivity::class.java
                            )
                        )
                    }
                }
                "企业认证" -> {
                    if (!it.showRight) return
                    IntentUtil.run {
                        startActivity(
                            Intent(
                                this@AuthInfoActivity,
                                EpAddInfoActivity::class.java
                            )
                        )
                    }
                }
            }
        }
    }
}
