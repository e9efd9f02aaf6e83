/*
 * A tab strip of equal-width radio buttons above a ViewPager2 of fragments, with a sliding
 * indicator view under the tabs. setFragments builds one button per title, centres the indicator
 * in the first tab and links both ways: page scrolls move the indicator and check the matching
 * button, and checking a button sets the pager's page. Only the checked button is drawn bold.
 */
package com.cytefen.baselibrary.components

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cytefen.baselibrary.R
import com.cytefen.baselibrary.databinding.LayoutTablayoutViewpagerBinding

class TabLayoutView : LinearLayout {

    private lateinit var mViewPager: ViewPager2
    private lateinit var mRadioGroup: RadioGroup
    private lateinit var mViewIndicator: View

    /**
     * The tab buttons in title order; list index i matches pager page i.
     */
    private val mRadioButtonList = arrayListOf<RadioButton>()

    /**
     * Indicator width from its layout params and tab width in pixels; both are set in setFragments
     * and used on every page scroll.
     */
    private var mIndicatorWidth = 0
    private var mItemWidth = 0

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * titles must not be empty: index 0 is checked and the screen width is divided by titles.size.
     * The number of pages comes from fragments, and each page needs a button at the same index.
     */
    fun setFragments(
        fragments: List<Fragment>?,
        titles: List<String>,
        fm: FragmentActivity?
    ) {
        mRadioButtonList.clear()
        for (s in titles) {
            val radioButton = RadioButton(context)
            radioButton.gravity = Gravity.CENTER
            radioButton.setButtonDrawable(R.color.transparent)
            radioButton.background = null
            radioButton.text = s
            radioButton.setTextColor(Color.parseColor("#333333"))
            radioButton.textSize = (resources.displayMetrics.scaledDensity * 5 + 0.5f).toFloat()
            // This SP size replaces the size set on the line above.
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            // Width 0 with weight 1 gives every tab an equal share of the group's width.
            radioButton.layoutParams =
                RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT).apply {
                    weight = 1f
                }
            mRadioButtonList.add(radioButton)
            mRadioGroup.addView(radioButton)
        }

        mRadioButtonList[0].isChecked = true
        setTabTextSize()

        mIndicatorWidth = mViewIndicator.layoutParams.width
        // Tabs are assumed to span the full screen width. For example, 1080 px and 3 titles give
        // 360 px per tab, and a 60 px indicator gets a left margin of 150 to sit centred in the
        // first tab.
        mItemWidth = context.resources.displayMetrics.widthPixels / titles.size
        (mViewIndicator.layoutParams as LayoutParams).setMargins(
            (mItemWidth - mIndicatorWidth) / 2,
            0,
            0,
            0
        )
        // Setting the same params again makes the view lay itself out with the new margin.
        mViewIndicator.layoutParams = mViewIndicator.layoutParams
        val fragmentAdapter = ViewPagerFragmentAdapter(fragments, titles, fm)

        mViewPager.adapter = fragmentAdapter
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The position plus the fraction scrolled gives how many tab widths the indicator
                // has moved. For example, position 1 with offset 0.5 and 360 px tabs gives 540,
                // and adding the 150 centring margin gives a left margin of 690.
                val currentItemOffset = ((positionOffset + position) * mItemWidth).toInt()
                (mViewIndicator.layoutParams as LayoutParams).setMargins(
                    currentItemOffset + (mItemWidth - mIndicatorWidth) / 2,
                    0,
                    0,
                    0
                )
                mViewIndicator.layoutParams = mViewIndicator.layoutParams
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Checking the button fires the group listener below, which sets currentItem to
                // the page already showing.
                mRadioButtonList[position].isChecked = true
            }
        })

        // Bolds the checked tab, then moves the pager to the first checked button's index.
        mRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            setTabTextSize()
            for (i in 0 until mRadioButtonList.size) {
                val v = mRadioButtonList[i]
                if (v.isChecked) {
                    mViewPager.currentItem = i
                    break
                }
            }
        }
    }

    /**
     * The indicator's layout params are later cast to LinearLayout.LayoutParams, so it must sit
     * directly in a LinearLayout in this layout.
     */
    private fun initView(context: Context) {
        LayoutTablayoutViewpagerBinding.inflate(LayoutInflater.from(context)).run {
            addView(root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            mViewPager = vpView
            mRadioGroup = rgroupTablayout
            mViewIndicator = viewIndicator
        }
    }

    /**
     * 隐藏标题栏
     */
    fun setTitleVisibility(visibility: Boolean) {
        // Passing true changes nothing; it does not make the strip visible again.
        if (!visibility) {
            mRadioGroup.visibility = View.GONE
            mViewIndicator.visibility = View.GONE
        }
    }

    /**
     * 选中指定位置的标签
     */
    fun setPage(page: Int) {
        (mRadioGroup.getChildAt(page) as RadioButton).isChecked = true
    }


    /**
     * 设置字体加粗
     */
    private fun setTabTextSize() {
        if (mRadioButtonList.size > 0) {
            for (index in mRadioButtonList) {
                if (index.isChecked) {
                    index.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    index.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * Needs a non-null activity because of the !! in the superclass call. Pages are the given
     * fragment instances, looked up by position, and a null list gives zero pages.
     */
    private class ViewPagerFragmentAdapter(
        fragments: List<Fragment>?,
        val titles: List<String>,
        fragmentActivity: FragmentActivity?
    ) : FragmentStateAdapter(fragmentActivity!!) {

        val fragments: List<Fragment>? = fragments


        override fun createFragment(position: Int): Fragment {
            return fragments!!.get(position)
        }

        override fun getItemCount(): Int {
            return fragments?.size ?: 0
        }

    }


}
