/*
 * Shows one service order, named by the "orderNo" intent extra, and lets the user pay, cancel,
 * renew, buy again, request a refund or copy the order number. initView reads the order number and
 * fills the recommendation list from an MMKV cache. initListener sets up observers on
 * OrderDetailViewModel and StoreViewModel and all click handlers. netHandler starts the three
 * loads whose results those observers render. After a cancel or a confirmed refund, the screen
 * calls netHandler again and posts true on the "refreshOrder" LiveEventBus channel.
 */
package com.welsavo.zgy.ui.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityOrderServiceDetailBinding
import com.welsavo.zgy.repository.order.OrderSpuEntity
import com.welsavo.zgy.repository.order.OrderState
import com.welsavo.zgy.repository.spu.SpuData
import com.welsavo.zgy.ui.home.adapter.RecommendAdapter
import com.welsavo.zgy.ui.personal.MembershipActivity
import com.welsavo.zgy.ui.shopping.OrderConfirmationHelp
import com.welsavo.zgy.ui.spu.SpuHelper
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import com.welsavo.zgy.ui.store.activity.StoreDetailActivity
import com.welsavo.zgy.ui.store.activity.StoreListActivity
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.IntentUtil.startActivity
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.OrderDetailViewModel
import com.welsavo.zgy.viewMode.StoreViewModel
import com.tencent.mmkv.MMKV
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.components.divider.StaggeredGridDividerItemDecoration
import com.cytefen.baselibrary.utils.DisplayUtils

class OrderServiceDetailActivity : BaseActivity<ActivityOrderServiceDetailBinding>() {
    /**
     * Set from the intent in initView and used by netHandler and the renew handler; when the extra
     * is missing, toString() on the null value gives the text "null", not an empty string.
     */
    private var orderNo: String = ""
    private val orderDetailViewModel by viewModels<OrderDetailViewModel>()
    private val storeViewModel by viewModels<StoreViewModel>()

    /**
     * Filled from two sources: the cached list in initView and each spuResponseData emission,
     * which is appended after any cached items.
     */
    val recommendAdapter: RecommendAdapter by lazy { RecommendAdapter() }

    override fun initView() {
        orderNo = intent.getStringExtra("orderNo").toString()
        // Exposes this activity and the view model as data-binding layout variables.
        binding.activity = this
        binding.viewModel = orderDetailViewModel
        // Adds a 10 dp gap for a two-column staggered grid.
        binding.productLikeRecycle.addItemDecoration(StaggeredGridDividerItemDecoration(DisplayUtils.dip2px(10F), 2))
        // Recommended products cached from the last visit
        val string = MMKV.defaultMMKV().getString("orderDetailSpu", null)
        // The TypeToken keeps the generic element type, so Gson builds SpuData objects instead of
        // maps; with nothing cached the list starts empty and nothing is added.
        val list: MutableList<SpuData> = if (string != null) {
            val type = object : TypeToken<List<SpuData>>() {}.getType()
            Gson().fromJson(string, type)
        } else {
            ArrayList()
        }

        if (list.isNotEmpty()) {
            recommendAdapter.addData(list)
        }
    }

    override fun initData() {}

    override fun initListener() {
        // Runs on every new order detail, including the reloads after cancel and refund, so most
        // views here are set both visible and gone rather than only shown.
        orderDetailViewModel.orderDetailsLiveData.observe(this) {
            /**
             * 企业名称
             */
            binding.orderBusinessName.text = it.tenantName ?: "暂无企业名称"
            // buyFs 2 shows the company badge, while the buy-way label further down treats 1 as
            // personal and any other value as company.
            binding.orderCompaniesImage.visibility =
                if (it.buyFs == 2) View.VISIBLE else View.GONE
            /**
             * 应付金额
             */
            val paidAmount = it.paidAmount
            // The payable row hides when paidAmount is null, empty or parses to zero: "0.00" gives
            // 0F and hides it, while "12.5" shows it.
            binding.tvPayableAmountRoot.visibility =
                if (paidAmount.isNullOrEmpty() || paidAmount.toFloat() == 0F) View.GONE else View.VISIBLE
            binding.tvPayableAmount.setAmountText(it.paidAmount, arrayListOf(12, 18, 12))

            /**
             * 待支付余款
             */
            binding.tvResidualAmountRoot.visibility =if (it.paymentPrice.residualAmount.toFloat() == 0F) View.GONE else View.VISIBLE

            // The residual row hides only when residualAmount parses to exactly zero.
            binding.tvResidualAmount.setAmountText(it.paymentPrice.residualAmount, arrayListOf(12, 18, 12))
            /**
             * 状态
             */
            binding.orderStateText.visibility =
                if (it.orderStatus != OrderState.ORDER_COMPLETED.code && it.orderGoodsItemList[0].refundStatus!= "2") View.GONE else View.VISIBLE
            /**
             * 已完成
             */
            if (it.orderStatus == OrderState.ORDER_COMPLETED.code) {
                // The label is visible only for a completed order or when the first item's
                // refundStatus is "2"; a completed order sets the completed description in green.
                binding.orderStateText.text = OrderState.ORDER_COMPLETED.description
                binding.orderStateText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_00b365
                    )
                )
            }

            // Runs after the completed branch, so a refunded first item overrides both text and
            // colour; refundFlag "1" picks the partial-refund text and any other value the
            // full-refund text.
            if (it.orderGoodsItemList[0].refundStatus ?: "" == "2") {
                binding.orderStateText.text = if (it.refundFlag=="1") "部分退款" else "已退款"
                binding.orderStateText.setTextColor(ContextCompat.getColor(this, R.color.color_f54040))
            }

            /**
             * 待付款
             */
            if (it.orderStatus == OrderState.ORDER_TO_BE_PAID.code) {
                // Pay and cancel buttons and their container appear only for orders awaiting
                // payment and are hidden for every other status.
                binding.orderOperatingStateRoot.visibility = View.VISIBLE
                binding.btnOrderCancel.visibility = View.VISIBLE
                binding.btnOrderPayment.visibility = View.VISIBLE
            } else {
                binding.orderOperatingStateRoot.visibility = View.GONE
                binding.btnOrderPayment.visibility = View.GONE
                binding.btnOrderCancel.visibility = View.GONE
            }
            /**
             * 已退款
             */
            if (it.orderStatus == OrderState.ORDER_REFUNDED.code) {
                // A refunded order changes the title and shows both refund sections; any other
                // status restores the normal title and hides them.
                binding.titleBar.setTitleText("服务关闭")
                binding.tvRefundAmountRoot.visibility = View.VISIBLE
                binding.refundRoot.visibility = View.VISIBLE

                // Adds up refundAmount over all items and skips nulls: items with 30.0, null and
                // 20.5 give 50.5, shown through Float.toString as "50.5".
                var totalAmount = 0F
                it.orderGoodsItemList.forEach { item ->
                    if(item.refundAmount != null) {
                        totalAmount += item.refundAmount!!
                    }
                }
                binding.refundAmountText.setAmountText(totalAmount.toString(),arrayListOf(13,20,20),R.color.color_1a)
                binding.tvRefundAmount.setAmountText(it.paidAmount,arrayListOf(12,18,12))
                if (it.orderGoodsItemList.isNotEmpty()){
                    binding.refundTypeValue.text = "平台原路退回"
                    // Only the first item decides the refund way: refundMethod "1" is shown as
                    // full, any other value, null included, as partial.
                    val text = if (it.orderGoodsItemList[0].refundMethod == "1"){
                        "全额"
                    }else {
                        "部分退款"
                    }
                    binding.refundWayValue.text = text

                    // The refund time also comes from the first item, with "--" when it is null.
                    binding.refundTimeValue.text =it.orderGoodsItemList[0].refundTime ?:"--"
                }
            } else {
                binding.titleBar.setTitleText("服务详情")
                binding.refundRoot.visibility = View.GONE
                binding.tvRefundAmountRoot.visibility = View.GONE
            }
            /**
             * 订单信息
             */
            binding.orderNoText.text = it.orderNo
            // Missing pay or finish times are shown as "--".
            binding.tvOrderPayTime.text = it.paidTime ?: "--"
            binding.tvOrderConfirmTime.text = it.finishTime ?: "--"
            binding.tvOrderBuyWay.text = if(it.buyFs == 1) "个人购买" else "企业购买"
            // payMethod 10 is labelled full payment and any other value instalments; an exception
            // here, for example from an empty item list, is printed and the label keeps its
            // previous text.
            try {
                binding.tvOrderPayWay.text = if(it.orderGoodsItemList[0].payMethod == 10) "全款" else "分期"
            }catch (e:Exception) {
                e.printStackTrace()
            }
        }
        binding.lookAllOrderInfoRoot.setOnClickListener {
            // Toggles the extra order-info block, and the label and arrow icon follow the block's
            // current visibility.
            if (binding.orderHideInfoRoot.visibility == View.VISIBLE) {
                binding.orderHideInfoRoot.visibility = View.GONE
                binding.tvLookAllOrderInfo.text = "全部订单信息"
                binding.ivLookAllInfo.setImageResource(R.drawable.icon_down)
            } else {
                binding.orderHideInfoRoot.visibility = View.VISIBLE
                binding.tvLookAllOrderInfo.text = "收起全部订单信息"
                binding.ivLookAllInfo.setImageResource(R.drawable.icon_up)
            }
        }

        storeViewModel.storeResponseData.observe(this){
            // Only the first store is used, which matches the one-item page requested in
            // getStoreList; distance is shown with a "km" suffix.
            if (it != null && it.data.isNotEmpty()){
                val storeData = it.data[0]
                binding.tvStoreName.text = storeData.storeName
                binding.tvStoreAddress.text = storeData.address
                binding.tvStoreLocation.text = "${storeData.distance}km"
            }
        }

        binding.storeMoreRoot.setOnClickListener {
            startActivity<StoreListActivity>()
        }

        /**
         * 门店
         */
        binding.storeContentRoot.setOnClickListener {
            // Does nothing until store data has loaded or when the list is empty; otherwise opens
            // the first store by its merchantId.
            val storeResponseData = storeViewModel.storeResponseData.value?: return@setOnClickListener
            if(storeResponseData.data.isEmpty()) return@setOnClickListener
            startActivity<StoreDetailActivity>("merchantId" to  storeResponseData.data[0].merchantId)
        }
        /**
         * 订单取消
         */
        binding.btnOrderCancel.setOnClickListener {
            // The order is read when the button is tapped, and an empty orderNo is passed to
            // cancelOrder when no detail has loaded.
            val orderDetailsLiveData = orderDetailViewModel.orderDetailsLiveData.value
            XPopupManager.showCommonDialog(
                content = "请确认是否取消付款？",
                confirmListener = { orderDetailViewModel.cancelOrder(orderDetailsLiveData?.orderNo?:"")}
            )
        }
        /**
         * 企业标识
         */
        binding.orderCompaniesImage.setOnClickListener { view ->
            val orderDetailsLiveData = orderDetailViewModel.orderDetailsLiveData.value
            OrderXPopHelp.showOrderCompaniesImage(orderDetailsLiveData?.enterpriseName!!,view)
        }
        /**
         * 订单支付
         */
        binding.btnOrderPayment.setOnClickListener {
            val orderDetailsLiveData = orderDetailViewModel.orderDetailsLiveData.value
            // This pays for the whole order under its own orderNo with orderIsRenewal false, unlike
            // the per-item renew below.
            OrderConfirmationHelp.orderRenewSpu2Confirmation(
                buyerTenantId = orderDetailsLiveData?.buyerTenantId.toString(),
                enterpriseName = orderDetailsLiveData?.enterpriseName.toString(),
                tenantId = orderDetailsLiveData?.tenantId!!,
                tenantName = orderDetailsLiveData.tenantName?:"暂无企业名称",
                spuList = orderDetailsLiveData.orderGoodsItemList,
                orderNo = orderDetailsLiveData.orderNo.toString(),
                orderType =  orderDetailsLiveData.orderType,
                orderIsRenewal = false
            )
        }

        orderDetailViewModel.orderDetailsProductListAdapter.addOnItemChildClickListener(
            R.id.btnOrderPayAgain,
            object : BaseQuickAdapter.OnItemChildClickListener<OrderSpuEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<OrderSpuEntity, *>,
                    view: View,
                    position: Int
                ) {
                    // The item comes from the adapter at the tapped position; orderType 9 opens
                    // MembershipActivity, and any other value, null included, opens the product
                    // detail with spuId, skuId and the order's tenantId as merchantId.
                    val item =
                        orderDetailViewModel.orderDetailsProductListAdapter.items[position]
                    val orderType = item.orderType
                    // The null check is redundant, since null != 9 is already true, so both cases
                    // take the product-detail branch.
                    if (orderType == null || orderType != 9) {
                        val bundle = Bundle()
                        bundle.putString("spuId", item.spuId)
                        bundle.putString("skuId", item.skuId)
                        bundle.putString(
                            "merchantId",
                            orderDetailViewModel.orderDetailsLiveData.value?.tenantId
                        )
                        val intent = Intent(this@OrderServiceDetailActivity, SpuDetailActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        startActivity(Intent(this@OrderServiceDetailActivity, MembershipActivity::class.java))
                    }
                }
            }
        )

        orderDetailViewModel.orderDetailsProductListAdapter.addOnItemChildClickListener(
            R.id.btnOrderRenew,
            object : BaseQuickAdapter.OnItemChildClickListener<OrderSpuEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<OrderSpuEntity, *>,
                    view: View,
                    position: Int
                ) {
                    val orderDetailsLiveData = orderDetailViewModel.orderDetailsLiveData.value
                    val item = orderDetailViewModel.orderDetailsProductListAdapter.items[position]
                    // Renew sends only the tapped item, uses the orderNo from the launching intent
                    // and sets orderIsRenewal to true.
                    OrderConfirmationHelp.orderRenewSpu2Confirmation(
                        buyerTenantId = orderDetailsLiveData?.buyerTenantId.toString(),
                        enterpriseName = orderDetailsLiveData?.enterpriseName.toString(),
                        tenantId = orderDetailsLiveData?.tenantId!!,
                        tenantName = orderDetailsLiveData.tenantName?:"暂无企业名称",
                        spuList = arrayListOf(item),
                        orderNo = orderNo,
                        orderType =  orderDetailsLiveData.orderType,
                        orderIsRenewal = true
                    )
                }
            }
        )

        // A successful cancel reloads the order, store and recommendations and tells listeners on
        // "refreshOrder" to refresh.
        orderDetailViewModel.cancelOrderSuccessData.observe(this){
            netHandler()
            LiveEventBus.get<Boolean>("refreshOrder").post(true)
        }
        /**
         * 品质承诺
         */
        binding.orderQualityCommitmentImage.setOnClickListener {
            // Opens the in-app web page for the given route with the given title.
            IntentUtil.routerWebActivity(this,"#/pages/publicity/quality","品质承诺")
        }

        recommendAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<SpuData> {
            override fun onClick(adapter: BaseQuickAdapter<SpuData, *>, view: View, position: Int) {
                // A recommended product opens its detail page, with area code and merchant id
                // taken from its store through SpuHelper.
                val item = recommendAdapter.items[position]
                val bundle = Bundle()
                bundle.putString("spuId", item.id)
                bundle.putString("areaCode", SpuHelper.getStoreAreaCode(item.store))
                bundle.putString(
                    "merchantId",
                    SpuHelper.getStoreMerchantId(item.store)
                )
                val intent = Intent(this@OrderServiceDetailActivity, SpuDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })

        orderDetailViewModel.spuResponseData.observe(this) {
            it?.let { data ->
                recommendAdapter.addData(data, false)
                // Each non-null batch replaces the cache, so the next visit starts with the most
                // recent batch instead of the merged list shown now.
                MMKV.defaultMMKV().putString("orderDetailSpu", Gson().toJson(data))
            }
        }

        binding.orderNoCopy.setOnClickListener {
            // Copies the text on screen rather than the orderNo field, so the clipboard matches
            // what the user sees.
            val orderNo = binding.orderNoText.text.toString()
            LogUtils.d("addOnItemChildClickListener -->orderNo : $orderNo")
            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
            cmb!!.setPrimaryClip(ClipData.newPlainText("orderNo", orderNo))
            ToastUtils.showLong("已复制")
        }
        // Shared by the refund sheet callback, which writes it, and the applyRefundSuccessData
        // observer, which shows it in the success dialog, so it holds the amount from the last
        // confirmed selection.
        var refundPaidAmount = ""
        orderDetailViewModel.orderDetailsProductListAdapter.addOnItemChildClickListener(
            R.id.btnWorryFreeRefund,
            object : BaseQuickAdapter.OnItemChildClickListener<OrderSpuEntity> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<OrderSpuEntity, *>,
                    view: View,
                    position: Int
                ) {
                    // The refund flow runs in order: a sheet listing orderDetailsProductList, then
                    // a confirm dialog for the picked amount, then applyRefund for the picked
                    // item.
                    OrderXPopHelp.showWorryFreeRefundDialog(
                        orderDetailViewModel.orderDetailsProductList
                    ) { amount, item ->
                        refundPaidAmount = amount
                        OrderXPopHelp.showRefundConfirmDialog(amount) {
                            // The item is the one chosen in the refund sheet, whose amount was
                            // confirmed.
                            val orderItemId = item.id

                            // The request body has a single key, orderItemId, with the item id as
                            // a string.
                            val hashMap = LinkedHashMap<String,Any>()
                            hashMap["orderItemId"] = orderItemId.toString()
                            orderDetailViewModel.applyRefund(
                                orderNo = item.orderNo.toString(),
                                refundItemParamList = hashMap
                            )
                        }
                    }
                }
            })
        // true shows the success dialog with the stored amount, and closing it reloads and
        // notifies "refreshOrder"; false only shows a failure toast.
        orderDetailViewModel.applyRefundSuccessData.observe(this){
            if(it) {
                OrderXPopHelp.showRefundSuccessDialog(refundPaidAmount,orderDetailViewModel.orderDetailsLiveData.value!!){
                    netHandler()
                    LiveEventBus.get<Boolean>("refreshOrder").post(true)
                }
            }else {
                ToastUtils.showLong("退款失败")
            }

        }

    }

    /**
     * Starts three independent loads: order detail, the nearest store and random recommendations;
     * the observers in initListener render each result when it arrives.
     */
    override fun netHandler() {
        orderDetailViewModel.getOrderDetailData(orderNo)
        getStoreList()
        orderDetailViewModel.getRandomProductList()
    }


    /**
     * Asks for page 1 with a page size of 1, since only the first store is displayed.
     */
    private fun getStoreList(){
        val request = LinkedHashMap<String,Any>()
        request["pageNo"] = "1"
        request["pageSize"] = "1"
        storeViewModel.getStoreList(request,false)
    }
}
