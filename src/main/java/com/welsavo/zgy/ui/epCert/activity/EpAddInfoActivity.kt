/*
 * Collects a person's and an enterprise's details for enterprise certification, requests an SMS
 * code and submits the form through ErpViewModel, then shows a success or failure panel. Each
 * change to a watched field or to the agreement box runs checkRule, which copies the form into
 * submitData and toggles the submit button. The role picker and the enterprise search add
 * identity, status and establish-date keys to the same map. LiveData observers handle search
 * results, code sending and the submission result, which is shown after a 3-second delay. The
 * countdown timer and the delayed runnable are held in fields so that onDestroy can cancel them.
 */
package com.welsavo.zgy.ui.epCert.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityEpCertBinding
import com.welsavo.zgy.repository.common.SysCodeData
import com.welsavo.zgy.repository.erp.ErpAuditData
import com.welsavo.zgy.repository.home.UserInfo
import com.welsavo.zgy.utils.IdCardUtils
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.ErpViewModel
import com.tencent.mmkv.MMKV
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.ToastUtils
import timber.log.Timber

/**
 * Implements click and checkbox listeners and also overrides afterTextChanged, which is why
 * initListener can register the activity itself as the text watcher for five inputs.
 */
class EpAddInfoActivity : BaseActivity<ActivityEpCertBinding>() ,
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener{
    private var userInfo: UserInfo? = null
    private val idTypeList = ArrayList<SysCodeData>()
    /**
     * Request body shared by send-code and submit. checkRule keeps the name, ID, phone, tax,
     * enterprise and SMS code entries in step with the form. The identity entry comes only from
     * the role picker, and enterpriseStatus and establishDate come only from picking a search
     * result.
     */
    private val submitData = mutableMapOf<String, String>()
    private val erpViewModel by viewModels<ErpViewModel>()
    /**
     * Assigned in startCountDown. The send-code observer and onDestroy both use it, so
     * startCountDown must run before either of them.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Kept so that onDestroy can remove the pending result display; it holds only the most
     * recently posted runnable.
     */
    private var delayedRunnable: Runnable? = null
    override fun initData() {

        // A missing entry defaults to an empty JSON object, so Gson returns an instance with unset
        // fields rather than no data; only the phone is copied into the form.
        val userInfoStr = MMKV.defaultMMKV().getString("userInfo", "{}")
        val result = Gson().fromJson<UserInfo>(
            userInfoStr,
            object : TypeToken<UserInfo>() {}.type
        )

        userInfo = result
        userInfo?.let {
            binding.etPhone.setText(userInfo!!.phone)
        }

        spanText()

        // Choices for the identity picker: value is the label shown in the field, and code is what
        // gets stored under "identity".
        idTypeList.add(SysCodeData(value ="法定代表人", code = "LEGAL_PERSON"))
        idTypeList.add(SysCodeData(value ="财务负责人", code = "FINANCE_PERSON"))
        idTypeList.add(SysCodeData(value ="公司职员", code = "STAFF"))
        idTypeList.add(SysCodeData(value ="股东", code = "SHAREHOLDER"))

        // Adds a second watcher to the enterprise name field, used for ellipsizing, alongside the
        // checkRule watcher registered in initListener.
        editText()
    }

    override fun initListener() {
        addClick(binding.etIdentity,this)
        addClick(binding.tvQuery,this)
        addClick(binding.tvCertBtn,this)
        addClick(binding.tvAgreement,this)
        addClick(binding.tvSendCode,this)
        addClick(binding.tvConfirm,this)
        binding.etName.addTextChangedListener(this)
        binding.etIdNum.addTextChangedListener(this)
        binding.etIdentity.addTextChangedListener(this)
        binding.etEnterprisesName.addTextChangedListener(this)
        binding.etCode.addTextChangedListener(this)
        binding.ckAgreement.setOnCheckedChangeListener(this)

        // Each result is relabelled with its companyName so the bottom sheet lists company names.
        // Picking one fills the name and tax fields and records the status and establish date,
        // using an empty string when the date is null.
        erpViewModel.erpSearchList.observe(this){
            it.forEach { erpList ->
                erpList.value = erpList.companyName
            }
            val cityList = ArrayList<SysCodeData>()
            cityList.addAll(it)
            XPopupManager.showBottomSheetDialog(cityList,binding.etEnterprisesName.text.toString()){
                submitData["enterpriseStatus"] = it.companyStatus
                submitData["establishDate"] = it.establishDate?:""
                binding.etEnterprisesName.setText(it.value)
                binding.etTax.setText(it.creditNo)
            }
        }

        // The 61-second resend lockout starts only after the send-code result arrives, not when
        // the button is tapped.
        erpViewModel.erpSendCod.observe(this){
            ToastUtils.longToast("已成功发送验证码")
            countDownTimer.start()
        }

        // The loading panel stays up for 3000 ms after the result arrives; a null result is shown
        // as a failure.
        erpViewModel.erpResult.observe(this) {
            delayedRunnable = createDelayedRunnable(it)
            window.decorView.postDelayed(delayedRunnable, 3000L)
        }
    }

    override fun netHandler() {
        // Only builds the timer; the send-code observer is what starts it.
        startCountDown()
    }

    override fun onClick(v: View?) {
        v?.let {
            when(it.id){
                R.id.et_identity -> {
                    XPopupManager.showBottomSheetDialog(idTypeList,binding.etIdentity.text.toString()){
                        binding.etIdentity.setText(it.value)
                        submitData["identity"] = it.code
                    }
                }
                R.id.tv_query -> {
                    // Searches for whatever name is currently typed, requesting the first page of
                    // up to 50 results.
                    val params = mutableMapOf<String, String>()
                    params["search"] = binding.etEnterprisesName.text.toString()
                    params["pageNo"] = "1"
                    params["pageSize"] = "50"
                    erpViewModel.getErpSearchInfo(params)
                }

                R.id.tv_cert_btn -> {
                    submit()
                }

                R.id.tv_agreement -> {
                    binding.ckAgreement.isChecked = !binding.ckAgreement.isChecked
                }
                // Sends the code once the form fields pass checkRule; the SMS code and the
                // agreement box are not required for this step.
                R.id.tv_send_code -> {
                    if (checkRule()){
                        erpViewModel.getErpCode(submitData)
                    }
                }
                R.id.tv_confirm ->{
                    // This label is set only by a successful result, so this branch navigates
                    // away. Any other label, such as the failure one, resubmits the same
                    // submitData.
                    if (binding.tvConfirm.text == "确认并继续"){
                        XPopupManager.showInspectErpDialog {
                            when (it.id) {
                                R.id.tv_btn_analysis ->{
                                    IntentUtil.routerActivity(
                                        ActivityUtils.getTopActivity(),
                                        DataAnalysisModelActivity::class.java
                                    )
                                    finish()
                                }
                                R.id.tv_btn_manger_erp ->{
                                    IntentUtil.routerActivity(
                                        this,
                                        EpMangerActivity::class.java
                                    )
                                    finish()
                                }
                            }
                        }
                    }else{
                        submit()
                    }
                }
            }
        }
    }

    /**
     * Calls super first, then recomputes the form's validity on every change to a watched field.
     */
    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        checkRule()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkRule()
    }

    /**
     * 协议
     */
    private fun spanText() {
        // Span offsets come from prefix lengths. The prefix is 6 characters, so the first link
        // covers 6 to 21 and the second runs from 21 to the end.
        val str = "请阅读并同意《示例应用个人信息授权处理书》《示例应用App企业用户数据使用授权协议》"
        val ss1 = SpannableStringBuilder(str)
        val c1: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link in the app colour with no underline and a transparent background.
                ds.color = ContextCompat.getColor(this@EpAddInfoActivity, R.color.app_main_color)
                ds.isUnderlineText = false
                ds.bgColor = ContextCompat.getColor(this@EpAddInfoActivity, com.cytefen.baselibrary.R.color.transparent)
            }

            override fun onClick(widget: View) {
                IntentUtil.routerWebActivity(this@EpAddInfoActivity,"https://docs.example/qfpt/personal.html","")
            }
        }

        val c2: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@EpAddInfoActivity, R.color.app_main_color)
                ds.isUnderlineText = false
                ds.bgColor = ContextCompat.getColor(this@EpAddInfoActivity, com.cytefen.baselibrary.R.color.transparent)
            }

            override fun onClick(widget: View) {
                IntentUtil.routerWebActivity(this@EpAddInfoActivity,"https://docs.example/qfpt/data.html","")
            }
        }

        // 操作富文本字符串
        ss1.setSpan(
            c1,
            "请阅读并同意".length,
            "请阅读并同意《示例应用个人信息授权处理书》".length,
            SpannableString.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ss1.setSpan(
            c2,
            "请阅读并同意《示例应用个人信息授权处理书》".length,
            ss1.length,
            SpannableString.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.tvAgreement.text = ss1
        // The movement method is needed for taps to reach the spans' onClick. Taps elsewhere on
        // the text fall to the view's own click listener, which toggles the checkbox.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Always writes the current fields into submitData, even when they are invalid. The returned
     * value covers only the form fields, while the submit button also requires the code and the
     * agreement box.
     */
    private fun checkRule():Boolean {
        var setEnable = false
        val userName = binding.etName.text.toString().trim()
        val idNum = binding.etIdNum.text.toString().trim()
        val identity = binding.etIdentity.text
        val enterprisesName = binding.etEnterprisesName.text.toString().trim()
        val tax = binding.etTax.text.toString().trim()
        val phone  = binding.etPhone.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        val checked  = binding.ckAgreement.isChecked

            // The ID number must pass IdCardUtils and the phone must pass LoginHelper. Identity is
            // checked from the field text, not from submitData.
            setEnable = userName.isNotEmpty() &&
                    IdCardUtils.isValidIdCard(idNum) &&
                    identity?.isNotEmpty() == true &&
                    enterprisesName.isNotEmpty() &&
                    tax.isNotEmpty() &&
                    LoginHelper.checkPhoneNum(phone)

        submitData["enterpriseName"] =  enterprisesName
        submitData["idCardNo"] =  idNum
        submitData["name"] =  userName
        submitData["phoneNo"] =  phone
        submitData["taxNo"] =  tax
        submitData["phoneNo"] =  phone
        submitData["smsCode"] =  code


        // Equivalent to setEnable && code.length == 6 && checked. For example, valid fields with a
        // 6-digit code but the box unchecked leave the button disabled.
        binding.tvCertBtn.isEnabled = !(!setEnable || code.length != 6 || !checked)

        return setEnable

    }

    private fun startCountDown() {
        // Runs 61000 ms with 1000 ms ticks, so the first tick reports about 61 seconds and the
        // label counts down from there.
        countDownTimer = object : CountDownTimer(61000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val count: Long = millisUntilFinished / 1000
                // When a tick reports under one second, count is 0 and the label and colour reset.
                // The button stays disabled until onFinish.
                if (count >= 1) {
                    binding.tvSendCode.text = "再次发送${count}s"
                    binding.tvSendCode.isEnabled = false
                } else {
                    binding.tvSendCode.setTextColor(ContextCompat.getColor(this@EpAddInfoActivity,R.color.app_main_color))
                    binding.tvSendCode.text = "发送验证码"
                }

            }

            override fun onFinish() {
                binding.tvSendCode.isEnabled = true
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer and the pending runnable so neither touches views after the activity
        // is destroyed.
        countDownTimer.cancel()
        delayedRunnable?.let {
            window.decorView.removeCallbacks(it)
        }
    }

    private fun submit() {
        // Hides the form and the result panel and shows loading until createDelayedRunnable swaps
        // the panels.
        binding.srlContent.visibility = View.INVISIBLE
        binding.rlResult.visibility = View.INVISIBLE
        binding.rlLoading.visibility = View.VISIBLE
        erpViewModel.submitErpInfo(submitData, false)
    }

    /**
     * Captures this particular response, so the panel reflects the result that scheduled it.
     */
    private fun createDelayedRunnable(result: ErpAuditData?): Runnable {
        return Runnable {
            binding.srlContent.visibility = View.INVISIBLE
            binding.rlResult.visibility = View.VISIBLE
            binding.rlLoading.visibility = View.INVISIBLE
            if (result != null) {
                binding.ivResult.setImageResource(R.mipmap.icon_guanlian)
                binding.tvResult.text = "恭喜您，您已完成认证"
                binding.tvTip.visibility = View.GONE
                binding.tvConfirm.text = "确认并继续"
                // On success, also shows the analysis dialog and posts true on "updateErpInfo" so
                // that subscribers to that key can refresh.
                XPopupManager.showAnalysisDialog()
                LiveEventBus.get<Boolean>("updateErpInfo").post(true)
            } else {
                binding.ivResult.setImageResource(R.mipmap.icon_cert_failure)
                binding.tvResult.text = "您企业认证失败！"
                binding.tvTip.visibility = View.VISIBLE
                // The failure label makes the confirm button resubmit instead of navigating away.
                binding.tvConfirm.text = "重新认证"
            }
        }
    }

    /**
     * Shows the full enterprise name while the field is focused and an end ellipsis otherwise.
     * This is applied on text changes as well, because a search pick sets the text whether or not
     * the field has focus.
     */
    private fun editText(){
        val editText = binding.etEnterprisesName
        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                Timber.tag("ttttt").i("hdhdhff:"+editText.hasFocus())
                if (editText.hasFocus()) {
                    // 当EditText获取焦点时，显示完整内容
                    editText.ellipsize = null
                } else {
                    // 当EditText失去焦点时，显示省略号
                    editText.ellipsize = TextUtils.TruncateAt.END
                }
            }
        })

        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            Timber.tag("ttttt").i("onFocusChangeListener:"+editText.hasFocus())
            if (!hasFocus) {
                // 当EditText失去焦点时，显示省略号
                editText.ellipsize = TextUtils.TruncateAt.END
            } else {
                // 当EditText获取焦点时，显示完整内容
                editText.ellipsize = null
            }
        }
    }


}
