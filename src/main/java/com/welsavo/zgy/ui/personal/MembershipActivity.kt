/*
 * Shows the membership screen. On start it reads the saved user and ERP records to fill the vip or
 * non-vip header, and a row of four tabs switches a single content image. isChecked redraws every
 * tab's icon, text colour and indicator from one selected index, using getImage and getTextColor.
 * Both buttons open the vip page of the mini program through WechatManager, with the api built in
 * onCreate or a fresh one when that is null.
 */
package com.welsavo.zgy.ui.personal

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityMembershipBinding
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.welsavo.zgy.repository.home.UserInfo
import com.welsavo.zgy.ui.pay.WechatManager
import com.welsavo.zgy.utils.LoginHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.GlideUtil
import com.cytefen.baselibrary.utils.PersistUtils

/**
 * 会员开通界面
 */
class MembershipActivity :
    BaseActivity<ActivityMembershipBinding>() {
    /**
     * Set in onCreate; the click handlers build a new api while this is null.
     */
    var iwxapi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentBar().init()
        iwxapi = WechatManager.initWechatApi()
    }

    override fun initView() {
        // Exposes the activity to the data-binding layout.
        binding.activity = this
        //获取会员信息
        val userInfo = PersistUtils.getDataForLocal<UserInfo>("userInfo")
        val erpDetail = PersistUtils.getDataForLocal<ErpDetailData>("erpInfo")
        // When neither record is saved, updateUserinfo is skipped and both header roots keep the
        // visibility the layout gives them.
        if (userInfo != null || erpDetail != null) {
            updateUserinfo(userInfo, erpDetail)
        }
        // Tab 0 is selected on entry, matching the body content image set next.
        isChecked(0)
        binding.ivMembershipContent.setImageResource(R.mipmap.ic_intelligent_body_content)
    }

    override fun initData() {

    }

    override fun initListener() {
        // Each tab pairs its index with its own content image, so the two must be changed
        // together.
        binding.intelligentBodyRoot.setOnClickListener {
            isChecked(0)
            binding.ivMembershipContent.setImageResource(R.mipmap.ic_intelligent_body_content)
        }

        binding.intelligentToolRoot.setOnClickListener {
            isChecked(1)
            binding.ivMembershipContent.setImageResource(R.mipmap.ic_intelligent_tool_content)
        }

        binding.analysisReportRoot.setOnClickListener {
            isChecked(2)
            binding.ivMembershipContent.setImageResource(R.mipmap.ic_analysis_report_content)
        }

        binding.requiredCourseRoot.setOnClickListener {
            isChecked(3)
            binding.ivMembershipContent.setImageResource(R.mipmap.ic_required_course_content)
        }

        // Uses the stored api when present, otherwise builds and registers a new one for this
        // request. The contact button below opens the same page.
        binding.tvImmediateRenewal.setOnClickListener {
            iwxapi?.let {
                WechatManager.jumpToMiniProgram2Path(it, "/pages/vip/index")
            } ?: WechatManager.jumpToMiniProgram2Path(
                WechatManager.initWechatApi(),
                "/pages/vip/index"
            )
        }

        binding.tvContactCustomer.setOnClickListener {
            iwxapi?.let {
                WechatManager.jumpToMiniProgram2Path(it, "/pages/vip/index")
            } ?: WechatManager.jumpToMiniProgram2Path(
                WechatManager.initWechatApi(),
                "/pages/vip/index"
            )
        }
    }

    override fun netHandler() {

    }

    /**
     * 加载用户头像和名称
     */
    private fun updateUserinfo(userInfo: UserInfo? = null, erpDetail: ErpDetailData? = null) {
        LogUtils.d("updateUserinfo ---> userInfo:${userInfo} erpDetail:${erpDetail}")
        // The vip view needs memberStatus exactly "1" and a logged-in user. For example, status
        // "1" while logged out shows noVipRoot.
        val isVip = erpDetail?.memberStatus?.equals("1") == true && LoginHelper.isLogin()
        binding.vipRoot.visibility = if (isVip) View.VISIBLE else View.GONE
        binding.noVipRoot.visibility = if (isVip) View.GONE else View.VISIBLE
        // This checks only memberStatus, not login, so avatar, name, badge and expiry time are
        // filled even when the vip root is hidden. Inside the block, erpDetail is smart-cast to
        // non-null.
        if (erpDetail?.memberStatus?.equals("1") == true) {
            GlideUtil.loadAvatarImage(binding.userAvatar, userInfo?.avatarUrl)
            binding.userName.text = userInfo?.nickname
            binding.ivPersonalVip.setImageResource(R.mipmap.icon_personal_liberal_vip)   //此界面不是登录则不显示vip状态
            binding.userVipTime.text = erpDetail.expirationTime  //到期时间
        }
    }

    private fun getTextColor(index: Int, position: Int): Int {
        // White for the selected position, color_999 for the others.
        val color = if (position == index) R.color.white else R.color.color_999
        return resources.getColor(color, theme)
    }

    /**
     * Returns a tab's selected icon only when position equals index, otherwise its default icon.
     * For example, index 2 and position 0 give ic_intelligent_body_default. Any position outside
     * 0..3 returns the body's selected icon.
     */
    private fun getImage(index: Int, position: Int): Int {
        return when (position) {
            0 -> {
                if (index == 0) {
                    R.mipmap.ic_intelligent_body_select
                } else {
                    R.mipmap.ic_intelligent_body_default
                }
            }

            1 -> {
                if (index == 1) {
                    R.mipmap.ic_intelligent_tool_select
                } else {
                    R.mipmap.ic_intelligent_tool_default
                }
            }

            2 -> {
                if (index == 2) {
                    R.mipmap.ic_analysis_report_select
                } else {
                    R.mipmap.ic_analysis_report_default
                }
            }

            3 -> {
                if (index == 3) {
                    R.mipmap.ic_required_course_select
                } else {
                    R.mipmap.ic_required_course_default
                }
            }

            else -> {
                R.mipmap.ic_intelligent_body_select
            }
        }
    }

    /**
     * Redraws all four tabs from one index, so exactly one shows its selected icon, white text and
     * indicator. An index outside 0..3 leaves all four unselected. It ends by scrolling the
     * content to the top so a newly chosen image starts at its beginning.
     */
    private fun isChecked(index: Int) {
        //智能身体
        binding.ivIntelligentBody.setImageResource(getImage(index, 0))
        binding.tvIntelligentBody.setTextColor(getTextColor(index, 0))
        binding.tbIntelligentBody.visibility = if (index == 0) View.VISIBLE else View.GONE

        //智能减脂工具
        binding.ivIntelligentTool.setImageResource(getImage(index, 1))
        binding.tvIntelligentTool.setTextColor(getTextColor(index, 1))
        binding.tabIntelligentTool.visibility = if (index == 1) View.VISIBLE else View.GONE

        //分析报告
        binding.ivAnalysisReport.setImageResource(getImage(index, 2))
        binding.tvAnalysisReport.setTextColor(getTextColor(index, 2))
        binding.tabAnalysisReport.visibility = if (index == 2) View.VISIBLE else View.GONE

        //专享必修课
        binding.ivRequiredCourse.setImageResource(getImage(index, 3))
        binding.tvRequiredCourse.setTextColor(getTextColor(index, 3))
        binding.tabRequiredCourse.visibility = if (index == 3) View.VISIBLE else View.GONE
        binding.contentScroll.scrollTo(0, 0)
    }
}
