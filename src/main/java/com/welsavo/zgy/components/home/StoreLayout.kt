/*
 * Card view that shows one store's name, address and distance, or an empty panel, and routes taps
 * on its five clickable views. setStoreInfo fills the bound views and caches the store, goodsId
 * and parsed phone numbers. onClick reads only that cached state, so store-specific taps act on
 * whatever setStoreInfo last received.
 */
package com.welsavo.zgy.components.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ActivityUtils
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutStoreServiceBinding
import com.welsavo.zgy.repository.common.SysCodeData
import com.welsavo.zgy.repository.store.StoreData
import com.welsavo.zgy.ui.spu.SpuHelper
import com.welsavo.zgy.ui.store.activity.StoreDetailActivity
import com.welsavo.zgy.ui.store.activity.StoreListActivity
import com.welsavo.zgy.ui.store.activity.StoreMapActivity
import com.welsavo.zgy.utils.AppUtils
import com.welsavo.zgy.utils.IntentUtil.intent
import com.welsavo.zgy.utils.XPopupManager

@SuppressLint("ViewConstructor", "ResourceType")
class StoreLayout : RelativeLayout, View.OnClickListener {
    /**
     * Last store given to setStoreInfo; while null, the map and detail taps do nothing.
     */
    private var store: StoreData? = null
    private lateinit var binding: LayoutStoreServiceBinding
    /**
     * Passed as "goodsId" to the store list; empty until setStoreInfo supplies one.
     */
    private var goodsId = ""
    /**
     * Phone entries for the contact bottom sheet, each built with the number as both constructor
     * arguments.
     */
    private val phoneList = mutableListOf<SysCodeData>()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Inflated without a parent, then added with MATCH_PARENT sizes so the root fills this
        // layout.
        binding = LayoutStoreServiceBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Every listener is this view; onClick dispatches on the tapped view's id.
        binding.tvMore.setOnClickListener(this)
        binding.tvSetting.setOnClickListener(this)
        binding.tvContact.setOnClickListener(this)
        binding.rlStoreContent.setOnClickListener(this)
        binding.tvMap.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    fun setStoreInfo(
        store: StoreData?,
        goodsId: String = "",
        moreText: String = "更多门店",
        showMap: Boolean = true,
    ) {
        this.goodsId = goodsId
        binding.tvMore.text = moreText
        // The map row is toggled whether or not store is null.
        binding.llMap.visibility = if (showMap) VISIBLE else GONE
        this.store = store
        if (store != null) {
            binding.llEmpty.visibility = GONE
            binding.rlStoreContent.visibility = VISIBLE
            binding.tvStoreName.text = store.storeName
            binding.tvAddress.text = store.address
            binding.tvLocation.text = "${store.distance}km"
            // Cleared before reparsing so a previous store's numbers are not kept.
            phoneList.clear()
            (store.phone ?: "").split(",").filter { it.isNotEmpty() }.forEach {
                phoneList.add(SysCodeData(it, it))
            }
        } else {
            binding.llEmpty.visibility = VISIBLE
            binding.rlStoreContent.visibility = GONE
        }
    }

    override fun onClick(v: View?) {
        v?.apply {
            when (id) {
                R.id.tv_more -> ActivityUtils.getTopActivity().intent<StoreListActivity>(
                    mutableMapOf(
                        "goodsId" to goodsId
                    )
                )

                R.id.tv_setting -> AppUtils.goSettingActivity()
                R.id.tv_contact -> {
                    // True when no non-null store has been set, or the last one set had no phone number.
                    if (phoneList.isEmpty())
                        return
                    // The selected entry's value is handed to the call screen.
                    XPopupManager.showBottomSheetDialog(phoneList, "") {
                        AppUtils.goCallActivity(it.value)
                    }
                }

                // run lets merchantId resolve to the cached store's property.
                R.id.tv_map -> store?.run {
                    ActivityUtils.getTopActivity().intent<StoreMapActivity>("merchantId" to merchantId)
                }

                R.id.rl_store_content -> store?.let {
                    // The detail screen gets the id computed by SpuHelper from the whole store,
                    // not merchantId directly.
                    ActivityUtils.getTopActivity().intent<StoreDetailActivity>("merchantId" to SpuHelper.getStoreMerchantId(it))
                }
            }
        }
    }
}
