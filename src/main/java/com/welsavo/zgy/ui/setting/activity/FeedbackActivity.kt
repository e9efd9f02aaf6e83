/*
 * Collects free-text feedback and sends it through CommonViewModel.feedbackApp. On each feedData
 * emission it shows a toast and resets the form.
 */
package com.welsavo.zgy.ui.setting.activity

import androidx.activity.viewModels
import com.welsavo.zgy.databinding.ActivityFeedbackBinding
import com.welsavo.zgy.viewMode.CommonViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.ToastUtils

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(){

    private val commonViewModel by viewModels<CommonViewModel>()

    override fun initData() {
        binding.rb1.isChecked = true

        // Each success emission clears the text and reselects rb1, so the next submission starts
        // from the same defaults.
        commonViewModel.feedData.observe(this){
            ToastUtils.longToast("反馈成功,我们会尽快处理！")
            binding.etContent.setText("")
            binding.rb1.isChecked = true
        }
    }

    override fun initListener() {
        binding.tvBtnFeed.setOnClickListener {
            // Trimmed, so whitespace-only input counts as empty and gets the prompt toast instead
            // of a request.
            val content = binding.etContent.text.toString().trim()
            if (content.isNotEmpty()){
                commonViewModel.feedbackApp(content)
            } else{
                ToastUtils.longToast("请输入反馈内容")
            }
        }
    }

}
