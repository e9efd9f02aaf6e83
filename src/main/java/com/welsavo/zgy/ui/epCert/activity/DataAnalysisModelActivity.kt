/*
 * Shows one data-analysis report. initData asks the view model for the current user's report. When
 * reportInfoData emits, the observer fills the tag list, sets the report name and the action
 * button label from the status, and loads an H5Fragment. That fragment gets a query string made
 * from the report id, a tenant id and the stored access token. The button's click handler branches
 * on the label text the observer set, so those strings also act as the report state.
 */
package com.welsavo.zgy.ui.epCert.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityDataAnalysisModelBinding
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.welsavo.zgy.ui.common.H5Fragment
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.viewMode.DataAnalysisModelViewModel
import com.tencent.mmkv.MMKV
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.components.TitleBar
import com.cytefen.baselibrary.entity.TokenData
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class DataAnalysisModelActivity : BaseActivity<ActivityDataAnalysisModelBinding>() {
    private val dataAnalysisModelViewModel by viewModels<DataAnalysisModelViewModel>()
    private var h5Fragment: H5Fragment? = null

    private val flowList = ArrayList<String>()
    /**
     * Position 0 is the "分析点" entry the observer adds first. It shows the analysis-point header
     * instead of a tag, so tag text is bound only for later positions.
     */
    private val adapter = object : TagAdapter<String>(flowList) {
        override fun getView(parent: FlowLayout?, position: Int, tab: String?): View {
            val v: View = LayoutInflater.from(this@DataAnalysisModelActivity).inflate(
                R.layout.layout_dat_analysis_model_flow, null)
            val analysisPointRoot = v.findViewById<LinearLayout>(R.id.analysisPointRoot)
            val analysisTab = v.findViewById<TextView>(R.id.analysisTab)
            //第一条只显示分析点标题，其余只显示标签文字
            analysisPointRoot.setVisibility(if (position == 0) View.VISIBLE else View.GONE)
            analysisTab.setVisibility(if (position == 0) View.GONE else View.VISIBLE)
            if (position != 0) {
                analysisTab.text = tab
            }
            return v
        }
    }

    override fun initData() {
        dataAnalysisModelViewModel.getReportCurrentUser()
    }

    override fun netHandler() {
    }

    override fun initListener() {
        binding.titleBar.setTvClickListener(object : TitleBar.TvBtnListener {
            override fun onTvClick() {
                startActivity(
                    Intent(
                        this@DataAnalysisModelActivity,
                        EpMangerActivity::class.java
                    )
                )
            }

        })

        val reportInfoData = dataAnalysisModelViewModel.reportInfoData
        // The adapter is attached after flowList is filled, so the flow layout builds its tags
        // from the list as it stands at that moment.
        reportInfoData.observe(this) {
            flowList.add("分析点")
            flowList.addAll(it.analyseTips)
            binding.flowReport.adapter = adapter

            binding.tvReportName.text = it.reportName//报告名称

            binding.dataAnalysisBtn.visibility = View.VISIBLE
            // Status 2 and 3 get fixed labels. Any other value, for example 0 or 1, gets the
            // authorization label. The click handler below matches these exact strings, so
            // changing a label means changing its branch too.
            binding.dataAnalysisBtn.text =
                when (it.status) {
                    2 -> {//生成中
                        "生成中..."
                    }
                    3 -> {//生成完成
                        "更新数据"
                    }
                    else -> {//未生成
                        "授权我的企业数据"
                    }
                }
            //报告未带企业ID时取本地保存的ERP信息
            var tenantId: String? = it.tenantId
            // A missing "erpInfo" entry falls back to "{}". Gson turns that into an object with
            // unset fields, so tenantId can end up null.
            if (it.tenantId.isEmpty()) {
                tenantId =
                    Gson().fromJson<ErpDetailData>(
                        MMKV.defaultMMKV().getString("erpInfo", "{}"),
                        object : TypeToken<ErpDetailData>() {}.type
                    )?.tenantId
            }
            // The token is read from the same default MMKV store, with the same "{}" fallback.
            val webToken =
                Gson().fromJson<TokenData>(
                    MMKV.defaultMMKV().getString("userToken", "{}"),
                    object : TypeToken<TokenData>() {}.type
                )?.access_token

            // For id 7, tenantId "t1" and token "abc", this gives
            // "/#?platform=ios&id=7&tenantId=t1&token=abc". A null part is concatenated as the
            // text null.
            val webUrl =
                "/#?platform=ios&id=" + it.id + "&tenantId=" + tenantId + "&token=" + webToken


            // Only the part before "&token=" is logged, so the token value does not appear in the
            // log output.
            LogUtils.d("reportInfoData ==> webUrl:" + webUrl.substringBefore("&token="))
            // The fragment is kept in a field so the button can refresh the page currently shown.
            // replace removes any fragment already in the container.
            h5Fragment = H5Fragment(webUrl)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, h5Fragment!!).commit()


        }

        binding.dataAnalysisBtn.setOnClickListener {
            // The branch is chosen by the button's current text, which the observer set from the
            // report status.
            when (binding.dataAnalysisBtn.text) {
                "更新数据" -> {
                    h5Fragment?.refreshWebView()
                }
                "授权我的企业数据" -> {
                    IntentUtil.routerWebActivity(
                        this,
                        "#/pages/login/index", "分析模型授权"
                    )
                }
                else -> {
                    // This covers status 2, where the label reads "生成中...", and any text the two
                    // branches above don't match.
                    ToastUtils.showLong("报告正在生成中...")
                }
            }
        }
    }
}
