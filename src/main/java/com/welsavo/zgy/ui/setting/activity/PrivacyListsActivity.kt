/*
 * Shows a fixed list of agreement titles, each paired with a web address, and opens the chosen one
 * in H5Activity. initData fills privacyList and netHandler builds the RecyclerView adapter from
 * it. The activity itself receives the item clicks.
 */
package com.welsavo.zgy.ui.setting.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.welsavo.zgy.databinding.ActivityPrivacyListsBinding
import com.welsavo.zgy.repository.setting.SettingData
import com.welsavo.zgy.ui.common.H5Activity
import com.welsavo.zgy.ui.setting.adapter.PrivacyListsAdapter
import com.cytefen.baselibrary.base.BaseActivity

class PrivacyListsActivity : BaseActivity<ActivityPrivacyListsBinding>(),
    BaseQuickAdapter.OnItemClickListener<SettingData> {

    /**
     * Holds title/address pairs; the second SettingData argument is the address that onClick later
     * reads back as content.
     */
    private val privacyList: MutableList<SettingData> = mutableListOf()

    override fun initData() {
        privacyList.add(SettingData("《星河业财税Ai交互平台隐私协议》", "https://www.company.example/qfpt/privacy.html"))
        privacyList.add(SettingData("《星河业财税Ai交互平台用户服务协议》", "https://www.company.example/qfpt/platform.html"))
        privacyList.add(SettingData("《星河个人信息授权处理书》", "https://www.company.example/qfpt/personal.html"))
        privacyList.add(SettingData("《星河App企业用户数据使用授权协议》", "https://www.company.example/qfpt/data.html"))
        privacyList.add(SettingData("《星河企业信息处理协议》", "https://www.company.example/qfpt/data.html"))
        privacyList.add(SettingData("《星河人脸验证服务信息授权》", "https://www.company.example/qfpt/face.html"))
    }

    override fun netHandler() {
        loadList()
    }

    /**
     * The adapter is built over privacyList, which initData fills. A new layout manager and
     * adapter are created on every call.
     */
    private fun loadList() {
        val layoutManager = LinearLayoutManager(this)
        val privacyListsAdapter = PrivacyListsAdapter(privacyList)

        binding.rvPrivacy.layoutManager = layoutManager
        binding.rvPrivacy.adapter = privacyListsAdapter

        privacyListsAdapter.setOnItemClickListener(this)
    }

    override fun onClick(
        adapter: BaseQuickAdapter<SettingData, *>,
        view: View,
        position: Int
    ) {
        val settingData = adapter.getItem(position)
        // getItem may return null for a position with no item, and then the click does nothing.
        settingData?.let {
            val intent = Intent(this, H5Activity::class.java)
            // The address is passed to H5Activity under the webUrl extra key.
            intent.putExtra("webUrl", it.content)
            startActivity(intent)
        }
    }

    override fun initListener() {

    }

}
