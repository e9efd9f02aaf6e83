/*
 * Lets the user edit a nickname passed in through the intent and submit it through
 * UserInfoViewModel. initData fills the field, the title bar's text button calls onTvClick, which
 * validates and sends the update, and the updateUserInfoData observer closes the screen on each
 * emission.
 */
package com.welsavo.zgy.ui.common

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityInputBinding
import com.welsavo.zgy.viewMode.UserInfoViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.components.TitleBar
import com.cytefen.baselibrary.utils.ToastUtils

class InputNicknameActivity : BaseActivity<ActivityInputBinding>(),
		TitleBar.TvBtnListener {
	private val userInfoViewModel by viewModels<UserInfoViewModel>()
	/**
	 * Baseline from the intent; onTvClick rejects trimmed input equal to it.
	 */
	private var nickname: String = ""

	override fun initData() {
		nickname = intent.getStringExtra("nickName").toString()
		binding.edInput.setText(nickname)
		binding.titleBar.setTitleText("编辑昵称")
		binding.titleBar.binding.tvBtn.setTextColor(
			ContextCompat.getColor(
				this,
				R.color.app_main_color
			)
		)
	}

	override fun netHandler() {

	}

	override fun initListener() {
		binding.titleBar.setTvClickListener(this)
		binding.edInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
				// The clear button shows only while the field has text, so clearing it hides the
				// button again.
				binding.inputDelete.visibility = if (binding.edInput.text.isNotEmpty()) {
					View.VISIBLE
				} else {
					View.GONE
				}
			}

			override fun afterTextChanged(s: Editable?) {}
		})

		binding.inputDelete.setOnClickListener {
			binding.edInput.setText("")
		}

		// Each emission counts as success; its value is never checked.
		userInfoViewModel.updateUserInfoData.observe(this, object : Observer<Any> {
			override fun onChanged(it: Any?) {
				ToastUtils.shortToast("修改成功")
				finish()
			}
		})
	}

	override fun onTvClick() {
		// After trimming, "  Bob " equals a stored "Bob" and is rejected, and input of only spaces
		// counts as empty.
		val title = binding.edInput.text.toString().trim()
		if (TextUtils.isEmpty(title)) {
			ToastUtils.shortToast("昵称不能为空")
			return
		} else if (title == nickname) {
			ToastUtils.shortToast("昵称不能重复！")
			return
		}
		val map = LinkedHashMap<String, Any>()
		map["nickname"] = title
		userInfoViewModel.updateUserInfo(map)
	}
}
