/*
 * Shows the user's identity as person or company and switches between them. The stored
 * "changeIdentityState" flag picks the layout: true shows the company screen. The button either
 * asks AuthInfoViewModel to switch back to person or opens EpMangerActivity to choose a company. A
 * successful change stores the flag and posts "updateErpInfo" on LiveEventBus. netHandler observes
 * that event, writes changedTagIsPerson to the flag again and redraws the screen.
 */
package com.welsavo.zgy.ui.setting.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityChangeIdBinding
import com.welsavo.zgy.ui.epCert.ErpHelper
import com.welsavo.zgy.ui.epCert.activity.EpMangerActivity
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.viewMode.AuthInfoViewModel
import com.welsavo.zgy.viewMode.ErpViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.PersistUtils

class ChangeIdActivity : BaseActivity<ActivityChangeIdBinding>(), View.OnClickListener {


    private var isErp = false
    private val erpViewModel by viewModels<ErpViewModel>()
    private val authInfoViewModel by viewModels<AuthInfoViewModel>()
    /**
     * Holds the value written to "changeIdentityState" when a change succeeds or an
     * "updateErpInfo" event arrives; true is stored as the company state.
     */
    private var changedTagIsPerson: Boolean = true

    override fun initView() {
        super.initView()
        updateChangeUI()

    }

    override fun initData() {
        erpViewModel.getErpListInfo(true)
    }

    override fun initListener() {
        binding.btnChange.setOnClickListener {
            // A missing stored state counts as person here, so the first tap switches to company.
            val currentState: Boolean = PersistUtils.getDataForLocal<Boolean>("changeIdentityState") ?: false
            LogUtils.d("binding.btnChange.setOnClickListener---> $currentState")
            if (currentState) {
                //当前为公司，再点就切换为个人
                changedTagIsPerson = false
                authInfoViewModel.changeIdentity("")
            } else {
                //当前为个人，去选择企业
                changedTagIsPerson = true
                startActivity(Intent(this, EpMangerActivity::class.java))
            }
        }

        authInfoViewModel.changeIdentityData.observe(this, Observer {
            // Only a true result stores the flag; a false result leaves the stored state and the
            // layout unchanged.
            if (it) {
                PersistUtils["changeIdentityState"] = changedTagIsPerson
                isErp = changedTagIsPerson
                // This post reaches the netHandler observer, which redraws the layout from the new
                // flag.
                LiveEventBus.get<Boolean>("updateErpInfo").post(true)
            }
        })
        addClick(binding.tvChangeCompany, this)
    }

    override fun netHandler() {
        LiveEventBus.get<Boolean>("updateErpInfo").observe(this, androidx.lifecycle.Observer {
            // Example: after a switch from company to person, changedTagIsPerson is false, so
            // false is stored and updateChangeUI shows the person layout.
            PersistUtils["changeIdentityState"] = changedTagIsPerson
            updateChangeUI()
        })
    }

    private fun updateChangeUI() {
        val currentState: Boolean? = PersistUtils.getDataForLocal<Boolean>("changeIdentityState")

        // Like the button handler, a missing stored state shows the person layout.
        if (currentState ?: false) {
            binding.changeImage.setImageResource(R.mipmap.icon_change_enterprise)
            binding.changeTitle.text = "你当前的身份是“公司”"
            binding.btnChange.text = "切换至个人身份"
            // Only this branch sets isEnabled; the person branch leaves it as it was.
            binding.btnChange.isEnabled = true
            val bindErp = ErpHelper.getBindErp()
            // The company name is shown only when ErpHelper returns a bound entry.
            if (bindErp != null) {
                binding.tvChangeCompany.text = bindErp.name
                binding.tvChangeCompany.visibility = View.VISIBLE
            } else {
                binding.tvChangeCompany.visibility = View.GONE
            }
        } else {
            binding.changeImage.setImageResource(R.mipmap.icon_change_person)
            binding.changeTitle.text = "你当前的身份是“个人”"
            binding.btnChange.text = "切换至公司身份"
            binding.tvChangeCompany.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        // tvChangeCompany is visible only in the company layout, so this opens the company picker
        // only from there.
        if (v.id == R.id.tvChangeCompany) {
            IntentUtil.startActivity<EpMangerActivity>()

        }
    }
}
