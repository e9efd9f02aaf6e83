/*
 * Shows the payment outcome for one order, lets the user resume payment, open the order or go
 * home, and lists recommended goods in a grid below. initView reads the order number, payment type
 * and a JSON list of item ids from the intent. initData and onResume then request payment state
 * and amounts, and the observers for those results are registered in initList. The state observer
 * sets the button labels through loadUi, and onClick reads those labels back to pick each action,
 * so the strings in both methods must stay identical.
 */
package com.welsavo.zgy.ui.spu.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityPayResultBinding
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.home.adapter.RecommendAdapter
import com.welsavo.zgy.ui.order.OrderServiceDetailActivity
import com.welsavo.zgy.ui.pay.WechatManager
import com.welsavo.zgy.ui.shopping.ShoppingCartActivity
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.viewMode.PayResultViewModel
import com.welsavo.zgy.viewMode.SpuViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.components.TitleBar
import com.cytefen.baselibrary.components.divider.StaggeredGridDividerItemDecoration
import com.cytefen.baselibrary.utils.DisplayUtils
import timber.log.Timber

class PayResultActivity : BaseActivity<ActivityPayResultBinding>(), View.OnClickListener {

    private val spuViewModel by viewModels<SpuViewModel>()

    private val recommendAdapter by lazy {
        RecommendAdapter()
    }

    private var iwxApi: IWXAPI? = null

    private var orderNo: String? = null
    private var paymentType: String? = null
    private var orderGoodsItemIdList: List<String>? = null

    private val payResultViewModel by viewModels<PayResultViewModel>()

    override fun initView() {
        iwxApi = WechatManager.initWechatApi()

        orderNo = intent.getStringExtra("orderNo")
        paymentType = intent.getStringExtra("paymentType")
        val json = intent.getStringExtra("orderGoodsItemIdList")
        json?.let {
            // The anonymous TypeToken subclass keeps the List<String> element type at run time,
            // which erasure would otherwise drop.
            orderGoodsItemIdList = GsonUtils.fromJson(json, object : TypeToken<List<String>>() {}.type)
        }
        LogUtils.d("PayResultActivity --> orderNo : $orderNo paymentType : $paymentType orderGoodsItemIdList : $orderGoodsItemIdList")
    }

    override fun initData() {
        orderNo?.let {
            payResultViewModel.getPaymentState(it)
            payResultViewModel.getPaymentPrice(it, orderGoodsItemIdList)
        }
    }

    override fun initListener() {
        addClick(binding.tvBtnPay, this)
        addClick(binding.tvHome, this)
        spuViewModel.spuResponseData
            .observe(this) {
                Timber.tag("ttttt").i("ffff$it")
                // Each emitted page is appended rather than replacing the list, and a null
                // emission is ignored.
                it?.let { page ->
                    recommendAdapter.addData(page.data)
                }
            }
    }

    override fun netHandler() {
        // The adapter is attached and the payment observers are registered before the
        // recommended-goods request starts.
        initList()
        getHotSpuList()
    }

    override fun onClick(v: View?) {
        v?.let {
            when(it.id){
                R.id.tv_btn_pay->{
                    // Only the label 继续支付, which loadUi sets while payment is pending, retries
                    // payment. Any other label opens MainActivity and closes this screen.
                    if (binding.tvBtnPay.text == "继续支付") {
                        // Type "1" opens the mini program directly, creating an API client if
                        // initView left it null. Type "2" goes through the view model, and the
                        // paymentData observer launches the result. Any other type does nothing.
                        if (paymentType == "1") {
                            WechatManager.jumpToMiniProgram2Pay(iwxApi ?: WechatManager.initWechatApi(), orderNo.toString(), orderGoodsItemIdList)
                        } else if (paymentType == "2") {
                            payResultViewModel.payment(paymentType.toString(), orderNo.toString(), orderGoodsItemIdList)
                        }
                    } else {
                        startActivity(Intent(this@PayResultActivity, MainActivity::class.java))
                        finish()
                    }
                }
                R.id.tv_home->{
                    // After success, loadUi labels this button 查看订单, which passes the order number
                    // to OrderServiceDetailActivity. Both branches finish this activity.
                    if (binding.tvHome.text == "查看订单") {
                        val bundle = Bundle().apply {
                            putString("orderNo", orderNo)
                        }
                        val intent = Intent(this@PayResultActivity, OrderServiceDetailActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        finish()
                    } else {
                        startActivity(Intent(this@PayResultActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    private fun loadUi(payStatus: String?) {
        binding.titleBar.setIvClickListener(object : TitleBar.IvBtnListener{
            override fun onIvClick() {
                startActivity(Intent(this@PayResultActivity, ShoppingCartActivity::class.java))
            }
        })

        // Any value other than 等待支付, null included, shows the success layout.
        if (payStatus == "等待支付") {
            binding.tvPayResult.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_paying, 0, 0, 0)
            binding.tvPayResult.setText("等待客户付款")
            binding.tvBtnPay.setText("继续支付")
            binding.tvHome.setText("返回首页")
        } else {
            binding.tvPayResult.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_pay_sucess, 0, 0, 0)
            binding.tvPayResult.setText("支付成功")
            binding.tvBtnPay.setText("返回首页")
            binding.tvHome.setText("查看订单")
        }
    }

    private fun initList() {
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.crvLike.layoutManager = layoutManager
        binding.crvLike.addItemDecoration(StaggeredGridDividerItemDecoration(DisplayUtils.dip2px(10f), 2))
        binding.crvLike.adapter = recommendAdapter

        payResultViewModel.paymentPrice.observe(this, { map ->
            val paidAmount = map?.get("lastPaidAmount").toString()
            val residualAmount = map?.get("lastResidualAmount").toString()

            binding.tvPayAmount.text = "支付￥${paidAmount}，剩余￥${residualAmount}"
        })

        // The Boolean is mapped to the strings loadUi compares against: true shows success and
        // false shows the waiting state.
        payResultViewModel.paymentState.observe(this, { isSuccess ->
            loadUi(if (isSuccess) "支付成功" else "等待支付")
        })

        payResultViewModel.paymentData.observe(this, { map ->
            val wxPayInfo = map?.get("wxPayInfo")
            if (wxPayInfo == null) {
                ToastUtils.showLong("拉起支付失败！")
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("$wxPayInfo")
                // The wxPayInfo value is tried as a URI first, and paymentUrl is routed only when
                // no installed app can handle it. A missing wxPayInfo just shows a toast.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    val paymentUrl = map["paymentUrl"]
                    IntentUtil.routerWithoutWebActivity(this, paymentUrl.toString())
                }
            }
        })
    }

    /**
     * Runs each time the screen returns to the foreground, such as after leaving for a payment
     * app, so state and amounts are fetched again.
     */
    override fun onResume() {
        super.onResume()

        orderNo?.let {
            payResultViewModel.getPaymentState(it)
            payResultViewModel.getPaymentPrice(it, orderGoodsItemIdList)
        }
    }

    /**
     * 获取热销商品
     */
    private fun getHotSpuList() {
        val params = mutableMapOf<String, String>()
        params["latitude"] = ""
        params["longitude"] = ""
        spuViewModel.getSpuList(params)
    }
}
