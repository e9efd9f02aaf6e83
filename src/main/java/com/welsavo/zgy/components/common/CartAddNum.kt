/*
 * A quantity stepper with plus and minus buttons around a numeric text view. Both the buttons and
 * setSelectNum only rewrite that text, so every change goes through afterTextChanged.
 * afterTextChanged enables or disables the minus button and reports the new count to the
 * registered CartSelectListener. setSpuFeature decides whether the plus button is enabled.
 */
package com.welsavo.zgy.components.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutCartNumBinding

class CartAddNum @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), TextWatcher {

    private lateinit var binding: LayoutCartNumBinding
    private var cartSelectListener: CartSelectListener? = null
    private var spuFeature = ""

    init {
        // The layout is inflated without a parent and then added as a child filling this view.
        LayoutCartNumBinding.inflate(LayoutInflater.from(context))?.let {
            binding = it
            addView(it.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.tvPlus.setOnClickListener {
                if (spuFeature == PRODUCT_NATURE_CODE_1) {
                    return@setOnClickListener
                }
                // The text must hold a decimal integer, for example "3" becomes "4".
                val s = binding.tvNum.text.toString().toInt() + 1
                binding.tvNum.text = "$s"
            }
            it.tvReduction.setOnClickListener {
                val s = binding.tvNum.text.toString().toInt()
                // The minus button never takes the count below 1: "2" becomes "1", while "1" stays
                // "1".
                if (s > 1) {
                    binding.tvNum.text = "${s - 1}"
                }
            }
            // This view is registered as the watcher before any setSelectNum call, so every later
            // text change reaches afterTextChanged.
            it.tvNum.addTextChangedListener(this)
            // Only the icon is set from the layout's starting text here; the enabled state is
            // first set on the first text change.
            it.tvReduction.setImageResource(if (binding.tvNum.text.toString() != "1") R.mipmap.icon_reduction_able else R.mipmap.icon_reduction_enable)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as 1; any non-numeric text makes toInt throw.
        val selectNum = s?.run {
            toString().toInt()
        } ?: 1
        // For example, a count of 2 enables the minus button and a count of 1 disables it.
        binding.tvReduction.isEnabled = selectNum > 1
        binding.tvReduction.setImageResource(if (selectNum > 1) R.mipmap.icon_reduction_able else R.mipmap.icon_reduction_enable)
        // The listener fires for programmatic changes from setSelectNum as well as for button
        // clicks.
        cartSelectListener?.onSelectChange(selectNum)
    }

    /**
     * The string must be integer text, because afterTextChanged parses it immediately.
     */
    fun setSelectNum(num: String) {
        binding.tvNum.text = num
    }

    fun setListener(listener: CartSelectListener) {
        this.cartSelectListener = listener
    }

    private fun getSelectNum(): Int {
        return binding.tvNum.text.toString().toInt()
    }

    interface CartSelectListener {
        fun onSelectChange(num: Int)
    }

    fun setSpuFeature(spuFeature: String) {
        // Only PRODUCT_NATURE_CODE_2 enables the plus button with its active icon; any other
        // value, PRODUCT_NATURE_CODE_1 included, disables it.
        binding.tvPlus.isEnabled = spuFeature == PRODUCT_NATURE_CODE_2
        binding.tvPlus.setImageResource(if (spuFeature == PRODUCT_NATURE_CODE_2) R.mipmap.icon_plus else R.mipmap.icon_plus_enable)
    }

    companion object {
        const val PRODUCT_NATURE_CODE_1 = "PRODUCT_NATURE_CODE_1"
        const val PRODUCT_NATURE_CODE_2 = "PRODUCT_NATURE_CODE_2"
    }
}
