/*
 * Binds one payment cycle option per row. Method 1 shows a single full-payment label, and any
 * other method shows its method label plus the amount times the number of installments. A row is
 * selected when its method equals the stored cycle's method, which is set through
 * setSelectedCycle.
 */
package com.welsavo.zgy.ui.spu.adapter

import android.view.View

import com.welsavo.zgy.databinding.LayoutPaymentCycleItemBinding
import com.welsavo.zgy.repository.spu.PayCycle
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuPaymentAdapter : BaseBindingAdapter<PayCycle, LayoutPaymentCycleItemBinding>() {
    private var currentPayCycle: PayCycle? = null

    override fun convert(binding: LayoutPaymentCycleItemBinding, item: PayCycle?, position: Int) {
        // Falls back to -1 when no cycle is stored.
        val spuPayMethod: Int = currentPayCycle?.spuPayMethod ?: -1
        item?.let { data ->
            if (data.spuPayMethod == 1) {
                binding.tvAll.text = "全款付"
                binding.tvAll.isSelected = data.spuPayMethod == spuPayMethod
                binding.tvAll.visibility = View.VISIBLE
                binding.tvStaging.visibility = View.GONE
                binding.tvPayMethod.visibility = View.GONE
                binding.tvSymbol.visibility = View.GONE
            } else {
                binding.tvPayMethod.text = getPayMethodBg(data.spuPayMethod)
                // For an amount of 100 and 3 installments this reads "100X3期".
                binding.tvStaging.text = "${data.installmentAmount}X${data.installmentNumber}期"
                binding.tvPayMethod.isSelected = data.spuPayMethod == spuPayMethod
                binding.tvStaging.isSelected = data.spuPayMethod == spuPayMethod

                binding.tvAll.visibility = View.GONE

                binding.tvStaging.visibility = View.VISIBLE
                binding.tvSymbol.visibility = View.VISIBLE
                binding.tvPayMethod.visibility = View.VISIBLE
            }
            binding.llContainer.isSelected = data.spuPayMethod == spuPayMethod
        }
    }

    private fun getPayMethodBg(payMethod: Int): String {
        // Codes 1 and 21 through 24 each map to a fixed label; any other code gives an empty
        // label.
        return when (payMethod) {
            1 -> {
                "全款付"
            }
            21 -> {
                "月度付"
            }
            22 -> {
                "季度付"
            }
            23 -> {
                "半年付"
            }
            24 -> {
                "年付"
            }
            else -> {
                ""
            }
        }
    }

    fun setSelectedCycle(payCycle: PayCycle?) {
        // Compares by method, not by object: a different cycle with the same method skips the
        // update, and null against null also skips it.
        if (payCycle?.spuPayMethod == currentPayCycle?.spuPayMethod) {
            return
        }

        currentPayCycle = payCycle
        notifyDataSetChanged()
    }
}
