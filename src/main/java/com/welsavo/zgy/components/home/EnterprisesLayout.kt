/*
 * Shows a home-screen enterprise card. Given enterprise data, it shows the company panel with a
 * greeting and a subtitle picked at random from a locally persisted list; given null, it shows the
 * add-company panel instead. Each constructor inflates the layout through init. Clicks on either
 * panel open an enterprise screen, but only for a logged-in user.
 */
package com.welsavo.zgy.components.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutEnterprisesInfoBinding
import com.welsavo.zgy.repository.common.DicData
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.welsavo.zgy.ui.epCert.activity.EpMangerActivity
import com.welsavo.zgy.ui.epCert.activity.MyEpActivity
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.LoginHelper
import com.cytefen.baselibrary.utils.PersistUtils

import java.util.Random

class EnterprisesLayout : RelativeLayout, View.OnClickListener {

    private lateinit var binding: LayoutEnterprisesInfoBinding

    /**
     * Every constructor runs init only when the context is non-null, so binding is left unset if
     * the context is null.
     */
    constructor(context: Context?) : super(context) {
        context?.let {
            init(it)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        context?.let {
            init(it)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        context?.let {
            init(it)
        }
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        context?.let {
            init(it)
        }
    }

    private var erpData: ErpDetailData? = null

    private fun init(context: Context) {
        // The binding is inflated without a parent, so the root's own layout params are not
        // applied; addView then sizes it to fill this layout.
        binding = LayoutEnterprisesInfoBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        binding.rlCompany.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
    }

    fun setEnterprisesData(erpData: ErpDetailData?) {
        this.erpData = erpData
        // A non-null value shows the company panel and returns early; null falls through to
        // showing the add-company panel below.
        erpData?.also {
            binding.rlAddCompany.visibility = View.GONE
            binding.rlCompany.visibility = View.VISIBLE
            binding.tvCompanyName.text = "你好，${erpData.name}"
            // If no subtitles were persisted, the subtitle keeps whatever text it already had.
            getRandomValue()?.let {
                binding.tvSubtitle.text = it.name
                // A repeat limit of -1 keeps the marquee scrolling forever, and selecting the view
                // is what starts the marquee.
                binding.tvSubtitle.marqueeRepeatLimit = -1
                binding.tvSubtitle.isSelected = true
            }
            return
        }
        binding.rlAddCompany.visibility = View.VISIBLE
        binding.rlCompany.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        v ?: return
        //请先登录
        if (!LoginHelper.isLogin()) return
        when (v.id) {
            R.id.rl_company -> {
                IntentUtil.startActivity<MyEpActivity>()
            }

            R.id.tv_add -> {
                IntentUtil.startActivity<EpMangerActivity>()
            }
        }
    }

    private fun getRandomValue(): DicData? {
        val list: List<DicData> = PersistUtils.getListForLocal("erp_random")
        if (list.isNotEmpty()) {
            // nextInt(size) picks a uniform index from 0 to size - 1, so a list of 4 yields an
            // index from 0 to 3.
            return list[Random().nextInt(list.size)]
        }
        return null
    }
}
