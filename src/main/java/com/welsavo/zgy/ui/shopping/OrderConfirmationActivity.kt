/*
 * Shows an order summary passed in the intent, lets the user choose a purchase purpose and a
 * payment method, and then either pays an existing order or places a new one. initView reads the
 * entity and checks for WeChat, initData fills the views and requests the current enterprise list,
 * and initListener wires the observers and the submit button. Before the app is left for payment,
 * isPaymentCompleted is set to true. When the user comes back, onResume reads that flag once,
 * opens PayResultActivity with orderNo, the item ids and the payment type, and then closes this
 * screen.
 */
package com.welsavo.zgy.ui.shopping

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityTakeOrderBinding
import com.welsavo.zgy.repository.erp.ErpCurrentData
import com.welsavo.zgy.repository.home.UserInfo
import com.welsavo.zgy.repository.shopping.OrderConfirmationState
import com.welsavo.zgy.repository.shopping.OrderConfirmationTenantEntity
import com.welsavo.zgy.ui.epCert.activity.EpMangerActivity
import com.welsavo.zgy.ui.pay.WechatManager
import com.welsavo.zgy.ui.spu.activity.PayResultActivity
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.ErpViewModel
import com.welsavo.zgy.viewMode.OrderConfirmationViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.PersistUtils

class OrderConfirmationActivity : BaseActivity<ActivityTakeOrderBinding>() {
    /**
     * Purchase purpose: 1 is personal and 2 is enterprise. It stays null until a radio button is
     * chosen, and submitting a new order is refused while it is null.
     */
    var buyFs: Int? = null
    private var orderGoodsItemIdList: List<String>? = null
    /**
     * Defaults to the id of the first enterprise-type-2 entry, and is replaced by the picker's
     * choice. For personal purchases it is recomputed at submit.
     */
    var buyerTenantId: String? = null
    private var orderConfirmationTenantEntity: OrderConfirmationTenantEntity? = null
    /**
     * 1 for rbWechat, 2 for rbZfb, and null until a payment radio button is checked.
     */
    private var payWay: Int? = null
    private var paymentType: String? = null
    /**
     * Comes from placeOrderData for new orders or from the entity for existing ones. It is only
     * read when building the result screen's bundle.
     */
    private var orderNo: String? = null
    val viewModel: OrderConfirmationViewModel by viewModels()
    private val erpViewModel: ErpViewModel by viewModels()
    private var iwxApi: IWXAPI? = null
    /**
     * A one-shot flag: set just before leaving for payment and cleared in onResume.
     */
    private var isPaymentCompleted = false

    override fun initView() {
        // API 33 and later use the typed overload. Older versions cast, which yields null if the
        // extra is missing or of another type.
        orderConfirmationTenantEntity = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("OrderConfirmationData", OrderConfirmationTenantEntity::class.java)
        } else {
            intent.getSerializableExtra("OrderConfirmationData") as? OrderConfirmationTenantEntity
        }
        // finish() only schedules closing, and the rest of initView still runs. This is why later
        // code treats the entity as nullable.
        if (orderConfirmationTenantEntity == null) {
            finish()
        }
        iwxApi = WechatManager.initWechatApi()
        binding.activitys = this
        binding.viewModel = viewModel
        // Without WeChat the WeChat button is hidden, so payWay can only become 2.
        if (!WechatManager.isWXAppInstalled(iwxApi)) {
            binding.noWeChatRoot.visibility = View.VISIBLE
            binding.rbWechat.visibility = View.GONE
        }
    }

    override fun initData() {
        orderConfirmationTenantEntity?.apply {
            binding.orderBusinessName.text = tenantName ?: "暂无企业名称"
            viewModel.orderConfirmationSpuAdapter.addAll(spuList)
            binding.tvTotalAmount.text =
                "￥${totalPayment}"
            // ORDER means an order that already exists. The purpose selector is hidden and a
            // read-only buyer summary is shown instead.
            val isRenewal = if (orderConfirmationState == OrderConfirmationState.ORDER) true else false
            binding.hasBuyUseRoot.visibility = if (isRenewal) View.GONE else View.VISIBLE
            binding.noBuyUseRoot.visibility = if (isRenewal) View.VISIBLE else View.GONE
            // The answer arrives in the currentErpList observer. For ORDER, the cached
            // "erpInfo_list" fills the buyer summary until then.
            erpViewModel.getCurrentErp(mutableMapOf(), false)
            if (isRenewal) {
                val list = PersistUtils.getListForLocal<ErpCurrentData>("erpInfo_list")
                updateBuyUser(list)
            }

        }
    }

    /**
     * Shows a personal buyer with the stored phone only when the entry matching the entity's
     * buyerTenantId has enterpriseType 1. A null list, no match or any other type falls through to
     * an enterprise buyer with enterpriseName.
     */
    private fun updateBuyUser(erpInfoList: List<ErpCurrentData>?) {
        val info = erpInfoList?.firstOrNull {
            it.id == orderConfirmationTenantEntity?.buyerTenantId
        }
        if (info != null && info.enterpriseType == 1) {
            binding.noBuyUseTitle.text = "个人购买"
            val userInfo: UserInfo? =
                PersistUtils.getDataForLocal<UserInfo>("userInfo")
            binding.noBuyUseTextInfo.text = "用户账号：${userInfo?.phone}"
        } else {
            binding.noBuyUseTitle.text = "企业购买"
            binding.noBuyUseTextInfo.text =
                "企业名称：${orderConfirmationTenantEntity?.enterpriseName}"
        }
    }


    override fun initListener() {
        // Keeps the total in step with amount changes posted on the event bus.
        LiveEventBus.get<String>("updateAllPayAmount").observe(this) {
            binding.tvTotalAmount.text =
                "￥${it}"
        }
        erpViewModel.currentErpList.observe(this) { erpInfoList ->
            updateBuyUser(erpInfoList)
            // Only type-2 entries count as bound enterprises. For example, from [A type 1, B type
            // 2, C type 2] the screen shows B and takes B.id as buyerTenantId.
            val erpList = erpInfoList?.filter {
                it.enterpriseType == 2
            }
            binding.noBindErpRoot.visibility =
                if (erpList.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.bindErpRoot.visibility = if (!erpList.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (!erpList.isNullOrEmpty()) {
                binding.erpBugText.text = erpList[0].name
                buyerTenantId = erpList[0].id
            }
        }
        // Checking rbErp with no bound enterprise opens a dialog. Confirming sets buyFs to 2 and
        // opens enterprise management. Cancelling checks rbPersonal, whose own listener then sets
        // buyFs to 1 as well.
        binding.rbErp.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            run {
                LogUtils.d("setOnCheckedChangeListener => rbErp :$b")
                if (!b) return@setOnCheckedChangeListener
                if (binding.noBindErpRoot.visibility == View.VISIBLE) {
                    XPopupManager.showCommonDialog(
                        "您当前未关联任何企业,订单无法与企业进行关联,若需要关联企业,请添加企业后进行支付",
                        "变更为个人购买", "添加企业",
                        confirmListener = {
                            buyFs = 2
                            IntentUtil.intentToActivity(this, EpMangerActivity::class.java)
                        },
                        cancelListener = {
                            buyFs = 1
                            binding.bugUserRg.check(R.id.rbPersonal)
                        }
                    )
                } else {
                    buyFs = 2
                }
            }
        }
        binding.rbPersonal.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            LogUtils.d("setOnCheckedChangeListener => rbPersonal : $b")
            if (b) {
                buyFs = 1
            }
        }
        // Reads the group's checked id, which holds the same value as checkedId here.
        binding.rgPaymentMethod.setOnCheckedChangeListener { group, checkedId ->
            payWay = when (group.checkedRadioButtonId) {
                R.id.rbWechat -> 1
                R.id.rbZfb -> 2
                else -> null
            }
        }
        binding.noBindErpRoot.setOnClickListener {
            IntentUtil.intentToActivity(this, EpMangerActivity::class.java)
        }
        // Reloads the list after an enterprise is added elsewhere, which refreshes the bind views
        // through the currentErpList observer.
        LiveEventBus.get<Boolean>("updateErpInfo").observe(this) {
            erpViewModel.getCurrentErp(mutableMapOf(), false)
        }

        binding.bindErpRoot.setOnClickListener {
            // The list comes back through the erpList observer below, which opens the picker.
            erpViewModel.getErpListInfo(false)
        }
        erpViewModel.erpList.observe(this) { erpList ->
            if (erpList == null) {
                ToastUtils.showLong("企业列表获取失败，请添加企业后重试！")
                return@observe
            }
            // The picker sets buyerTenantId from the enterpriseId field, while the default
            // selection uses id.
            XPopupManager.selectErpListBottomPop(erpList, "") { erpDetail ->
                LogUtils.d("selectErpListBottomPop ==> erpList : $erpList")
                binding.erpBugText.text = erpDetail.name
                buyerTenantId = erpDetail.enterpriseId
            }
        }
        viewModel.placeOrderData.observe(this) {
            // Keeps the order number returned by placing the order for the result screen.
            orderNo = it!!["orderNo"].toString()
        }
        viewModel.weChatJumpSuccessData.observe(this) {
            LogUtils.d("weChatJumpSuccessData -> isPaymentCompleted :$it")
            isPaymentCompleted = it
        }
        binding.tvSubmit.setOnClickListener {
            orderConfirmationTenantEntity ?: return@setOnClickListener
            if (payWay == null) {
                ToastUtils.showLong("请选择付款方式！")
                return@setOnClickListener
            }
            paymentType = payWay.toString()

            // An existing order skips all purpose and enterprise checks and goes straight to
            // payment. Item ids are sent only when orderIsRenewal is true, one orderGoodsDetailsId
            // per spu.
            if (orderConfirmationTenantEntity!!.orderConfirmationState == OrderConfirmationState.ORDER) {
                orderGoodsItemIdList =
                    when (orderConfirmationTenantEntity!!.orderIsRenewal) {
                        true -> orderConfirmationTenantEntity!!.spuList?.map { spuList ->
                            spuList.orderGoodsDetailsId!!
                        }
                        else -> null
                    }
                orderNo = orderConfirmationTenantEntity!!.orderNo.toString()
                // Opens the WeChat mini program, then posts true so that the weChatJumpSuccessData
                // observer sets isPaymentCompleted before the user returns.
                if (payWay == 1) {
                    val iwxApi = iwxApi ?: WechatManager.initWechatApi()
                    WechatManager.jumpToMiniProgram2Pay(
                        iwxApi,
                        orderConfirmationTenantEntity!!.orderNo.toString(),
                        orderGoodsItemIdList
                    )
                    viewModel.weChatJumpSuccessData.postValue(true)
                } else if (payWay == 2) {
                    // The payment response is handled by the paymentData observer.
                    viewModel.payment(
                        payWay.toString(),
                        orderConfirmationTenantEntity!!.orderNo.toString(),
                        orderGoodsItemIdList
                    )
                }
                return@setOnClickListener
            }
            // Checks run in order: purpose chosen, then an enterprise bound, then an enterprise
            // selected. The last two apply only when buyFs is 2.
            if (buyFs == null) {
                ToastUtils.showLong("请选择购买用途！")
                return@setOnClickListener
            }
            if (buyFs == 2 && binding.noBindErpRoot.visibility == View.VISIBLE) {
                ToastUtils.showLong("请先绑定企业！")
                return@setOnClickListener
            }
            if (buyFs == 2 && buyerTenantId == null) {
                ToastUtils.showLong("请选择企业！")
                return@setOnClickListener
            }

            val map = ArrayMap<String, Any?>()
            map["buyFs"] = buyFs!!
            val userInfo: UserInfo =
                PersistUtils.getDataForLocal<UserInfo>("userInfo")!!
            map["buyerId"] = userInfo.id
            // For personal purchases, the tenant becomes the first type-1 entry of the current
            // list. If there is none, an empty string is sent.
            if (buyFs == 1) {
                val erpInfoList = erpViewModel.currentErpList.value
                val filter = erpInfoList?.firstOrNull {
                    it.enterpriseType == 1
                }
                buyerTenantId = filter?.id
            }
            map["buyerTenantId"] = buyerTenantId ?: ""
            // Cart ids are sent only for orders from the shopping cart, and null ids stay in the
            // list.
            if (orderConfirmationTenantEntity!!.orderConfirmationState == OrderConfirmationState.SHOPPING_CAR) {
                map["cartIdList"] =
                    orderConfirmationTenantEntity?.spuList?.map { spuList ->
                        spuList.shoppingCarId
                    } ?: mutableListOf<String?>()
            }
            map["tenantId"] = orderConfirmationTenantEntity!!.tenantId.toString()
            // Each spu becomes one parameter map. paymentCycle is the spuPayMethod of the first
            // selected installment. If none is selected, the nullable toString gives the text
            // "null".
            map["goodsParamList"] =
                orderConfirmationTenantEntity?.spuList?.map {
                    val goodsParam = mutableMapOf<String, Any?>()
                    goodsParam["areaCode"] = it.areaCode.toString()
                    goodsParam["num"] = it.num
                    goodsParam["skuId"] = it.skuId.toString()
                    goodsParam["paymentCycle"] =
                        it.installmentList?.firstOrNull { installment ->
                            installment.isSelect
                        }?.spuPayMethod.toString()
                    goodsParam
                } ?: mutableListOf<Map<String, Any?>>()
            //调用下单接口
            LogUtils.d("placeOrder =====> $map")
            // The payment method is passed along with the order parameters.
            viewModel.placeOrder(map, payWay.toString())
        }
        // Opens the wxPayInfo URL with ACTION_VIEW. If no activity resolves it, paymentUrl is
        // opened in the app's router instead.
        viewModel.paymentData.observe(this) { data ->
            val payUrl = data?.get("wxPayInfo")
            if (payUrl == null) {
                ToastUtils.showLong("拉起支付失败！")
                return@observe
            }
            // 判断微信是否已经安装
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(payUrl.toString())
            // Both branches set the flag, so either way onResume moves on to the result screen.
            if (intent.resolveActivity(packageManager) != null) {
                // 用户已经安装微信
                isPaymentCompleted = true
                startActivity(intent)
            } else {
                // 用户未安装微信
                isPaymentCompleted = true
                IntentUtil.routerWithoutWebActivity(this, data["paymentUrl"].toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume -> isPaymentCompleted :$isPaymentCompleted")
        // The flag is cleared before navigating, so the result screen opens once per payment
        // attempt.
        if (isPaymentCompleted) {
            isPaymentCompleted = false
            val bundle = Bundle()
            bundle.putString("orderNo", orderNo)
            // The item id list is sent as JSON text, not as a list.
            bundle.putString("orderGoodsItemIdList", GsonUtils.toJson(orderGoodsItemIdList))
            bundle.putString("paymentType", paymentType)
            IntentUtil.intentToActivityWithData(
                this,
                PayResultActivity::class.java,
                bundle
            )
            finish()
        }
    }
}
