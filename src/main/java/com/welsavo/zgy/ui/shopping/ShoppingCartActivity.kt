/*
 * Shows the shopping cart and connects its controls to a shared view model, which owns the
 * store-level adapter and the live data. Observers turn the select-all, amount and selected-count
 * values into the bottom bar. Clicks change the isSelect and manageControls flags on the adapter
 * items directly, notify the adapter, then ask the view model to recompute through
 * queryAllParentIsAllSelect. Manage mode swaps the amount and settle controls for a delete button.
 * Deletes, pull-to-refresh and every onResume reload the list through getShoppingCarList. Settling
 * gathers the selected items, requires one tenantId among them, and opens
 * OrderConfirmationActivity.
 */
package com.welsavo.zgy.ui.shopping

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityShoppingCarBinding
import com.welsavo.zgy.repository.shopping.OrderConfirmationSpuEntity
import com.welsavo.zgy.repository.shopping.OrderConfirmationState
import com.welsavo.zgy.repository.shopping.ShoppingCarEntity
import com.welsavo.zgy.repository.shopping.ShoppingCarParentBean
import com.welsavo.zgy.utils.IntentUtil.startActivity
import com.welsavo.zgy.viewMode.ShoppingCartViewModel
import com.cytefen.baselibrary.base.BaseActivity

class ShoppingCartActivity : BaseActivity<ActivityShoppingCarBinding>() {
    private val shoppingCartViewModel: ShoppingCartViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar()
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true).init()

    }

    override fun initData() {

    }

    override fun initView() {
        // Exposes this activity and the view model to the layout's data-binding expressions.
        binding.activity = this
        binding.viewModel = shoppingCartViewModel
    }

    override fun netHandler() {

    }

    override fun initListener() {
        shoppingCartViewModel.spuAllSelect.observe(this) {
            binding.allSelectImage.setImageResource(if (it) R.drawable.ic_single_select else R.drawable.ic_single_unselect)
        }
        shoppingCartViewModel.spuAmountData.observe(this) {
            binding.totalAmountText.text = "￥$it"
        }
        shoppingCartViewModel.spuSelectNum.observe(this) {
            binding.btnToSettleAccount.text = "去结算（$it）"
            // A null count fails the equals check, so the button stays enabled at full alpha; 0
            // gives a disabled button at alpha 0.3, and 3 gives "去结算（3）" enabled.
            binding.btnToSettleAccount.isEnabled = !(it?.equals(0) == true)
            binding.btnToSettleAccount.alpha = if (it?.equals(0) == true) 0.3f else 1.0f

        }
        binding.allSelectRoot.setOnClickListener {
            // A null select-all value counts as false, so the first tap selects everything.
            // postValue only queues the change, so b is the state from before this tap.
            val b = shoppingCartViewModel.spuAllSelect.value ?: false
            shoppingCartViewModel.spuAllSelect.postValue(!b)

            // Every parent and all of its items get the same new state, except that a parent with
            // putaway 0 in normal mode is always cleared, as the per-store toggle refuses it.
            shoppingCartViewModel.shoppingCarParentAdapter.items.forEach {
                // With b false, a parent with putaway 0 gets false in normal mode and true in
                // manage mode; with b true, every parent gets false.
                it.isSelect = !b && !(it.putaway == 0 && !it.manageControls)
                it.spuList.forEach { spu ->
                    spu.isSelect = it.isSelect
                }
            }
            // Any row may have changed, so the whole list is rebound rather than single positions.
            shoppingCartViewModel.shoppingCarParentAdapter.notifyDataSetChanged()
            shoppingCartViewModel.queryAllParentIsAllSelect()
        }

        shoppingCartViewModel.shoppingCarParentAdapter.addOnItemChildClickListener(R.id.tenantSelectImage, object : BaseQuickAdapter.OnItemChildClickListener<ShoppingCarParentBean> {
            override fun onItemClick(adapter: BaseQuickAdapter<ShoppingCarParentBean, *>, view: View, position: Int) {
                val parentBean = adapter.items[position]
                // In normal mode a parent with putaway 0 ignores taps, while manage mode lets it
                // be picked, for example to delete it.
                if (parentBean.putaway == 0 && !parentBean.manageControls) {
                    return
                }
                parentBean.isSelect = !parentBean.isSelect
                parentBean.spuList.forEach {
                    it.isSelect = parentBean.isSelect
                }
                // Rebinds only the tapped row and passes the "refreshChecked" payload to the
                // adapter's partial-update path.
                adapter.notifyItemChanged(position, "refreshChecked")
                shoppingCartViewModel.queryAllParentIsAllSelect()
            }
        })
        binding.shoppingCartManage.setOnClickListener {
            // The label is read before it is changed, so "管理" here means the screen is entering
            // manage mode.
            val content = binding.shoppingCartManage.text
            if (content == "管理") {
                binding.shoppingCartManage.text = "完成"
                binding.manageDelete.visibility = View.VISIBLE

                binding.totalAmountTitle.visibility = View.GONE
                binding.totalAmountText.visibility = View.GONE
                binding.btnToSettleAccount.visibility = View.GONE
            } else {
                binding.shoppingCartManage.text = "管理"
                binding.manageDelete.visibility = View.GONE

                binding.totalAmountTitle.visibility = View.VISIBLE
                binding.totalAmountText.visibility = View.VISIBLE
                binding.btnToSettleAccount.visibility = View.VISIBLE
            }

            shoppingCartViewModel.shoppingCarParentAdapter.items.forEach {
                // Entering manage mode sets every flag true, and leaving sets it false; isSelect
                // keeps its value across the switch.
                it.manageControls = content == "管理"
                it.spuList.forEach { spu ->
                    spu.manageControls = content == "管理"
                }
            }
            // Keeps the view model's copy of the mode in step with the item flags set above.
            shoppingCartViewModel.isManageControls = content == "管理"

            shoppingCartViewModel.shoppingCarParentAdapter.notifyDataSetChanged()
        }
        binding.manageDelete.setOnClickListener {
            // Collects the cart ids of selected items across all stores. The list can be empty and
            // is still passed to the dialog.
            val list = arrayListOf<String>()
            shoppingCartViewModel.shoppingCarParentAdapter.items.forEach {
                it.spuList.forEach { spu ->
                    if (spu.isSelect) {
                        list.add(spu.id)
                    }
                }
            }
            LogUtils.d("manageDelete.setOnClickListener -> ids :$list")
            shoppingCartViewModel.showSpuDeleteDialog(list)
        }

        // Each successful delete reloads the whole cart before the toast shows.
        shoppingCartViewModel.deleteShoppingCarSpuData.observe(this) {
            getShoppingCarData()
            ToastUtils.showLong("删除成功")
        }

        binding.shoppingCartSmart.setOnRefreshListener {
            getShoppingCarData()
        }

        binding.btnToSettleAccount.setOnClickListener {
            val adapter = shoppingCartViewModel.shoppingCarParentAdapter
            val allData = mutableListOf<ShoppingCarEntity>()
            adapter.items.forEach {
                // Flattens every store's selected items into one list, keeping adapter order.
                allData.addAll(it.spuList.filter { shoppingCarEntity ->
                    shoppingCarEntity.isSelect
                })
            }
            if (allData.isNotEmpty()) {
                val allTenantIds = allData.map { it.tenantId }
                // Items from tenants A, A and B give a set of size 2, so the toast is shown and
                // nothing opens.
                val uniqueIds = allTenantIds.toSet()
                // 检查所选商品是否属于同一门店
                if (uniqueIds.size > 1) {
                    // 所选商品来自不同门店
                    ToastUtils.showLong("" +
                            "不同门店的商品不可以一起结算哦！")
                } else {
                    // 所选商品都来自同一门店
                    // 构建结算页面数据
                    val spuList = arrayListOf<OrderConfirmationSpuEntity>()
                    allData.forEach {
                        // A missing skuTotalPrice or totalPrice becomes a price of 0f. The cart
                        // entry id goes in last, beside the item's spu, sku and payment fields.
                        val spu =
                                OrderConfirmationHelp.createOrderConfirmationSpu(
                                        it.spuId,
                                        it.spuName,
                                        it.spuImage,
                                        it.num,
                                        it.skuId,
                                        it.skuTotalPrice?.totalPrice?.toFloat() ?: 0f,
                                        null,
                                        null,
                                        null,
                                        null,
                                        it.areaCode,
                                        null,
                                        it.paymentCycle,
                                        it.skuTotalPrice?.installmentList,
                                        null,
                                        null,
                                        it.id
                                )

                        spuList.add(spu)
                    }
                    // Taking the tenant from the first item is sound because the check above
                    // leaves exactly one tenantId.
                    val orderConfirmationEntity =
                            OrderConfirmationHelp.buildRepository(
                                    tenantId = allData[0].tenantId,
                                    tenantName = allData[0].tenantName,
                                    spuList = spuList,
                                    state = OrderConfirmationState.SHOPPING_CAR
                            )
                    // 跳转页面
                    this.startActivity<OrderConfirmationActivity>("OrderConfirmationData", orderConfirmationEntity)
                }

            } else {

                ToastUtils.showLong("请选择需要结算的商品！")
            }

        }

        // The whole cart arrives in one call, so the load-more footer is closed right after the
        // refresh ends.
        shoppingCartViewModel.shoppingCarDataSuccess.observe(this) {
            binding.shoppingCartSmart.finishRefresh()
            binding.shoppingCartSmart.finishLoadMoreWithNoMoreData()
            // true sets the empty-cart view and false sets the network-error view; the adapter
            // shows either only when it has no items.
            if (it) {
                shoppingCartViewModel.shoppingCarParentAdapter.setEmptyView(R.mipmap.ic_empty_shoppingcar, "您的购物车还是空的哦～")
            } else {
                shoppingCartViewModel.shoppingCarParentAdapter.setEmptyView(R.mipmap.ic_empty_network_404, "网络异常，请检查网络设置")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every return to the screen, so changes made elsewhere, such as on the order
        // confirmation screen, show up here.
        getShoppingCarData()
    }


    private fun getShoppingCarData() {
        // Delegates to the view model, whose result arrives through shoppingCarDataSuccess and the
        // adapter.
        shoppingCartViewModel.getShoppingCarList()


    }


}
