/*
 * A month-range picker view that lists every month in a window of years around the current year,
 * where the user picks a start month and then an end month. setInitPicker supplies the ordering
 * cycle, any preset range and a listener. Each tap then comes back from the adapter through
 * onMonthChange, which updates startTime and endTime, reports them to the listener, rebuilds the
 * whole year list with getYearList and refreshes the range text. getYearList derives every month's
 * flags from the current range and cycle, so all three must be set before it runs.
 */
package com.welsavo.zgy.components.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsavo.zgy.databinding.LayoutSevePickerBinding
import com.welsavo.zgy.repository.common.ServeDatePickerData
import com.welsavo.zgy.ui.spu.SpuHelper
import com.welsavo.zgy.ui.spu.adapter.SpuPickerAdapter
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class ServeDatePicker : LinearLayout,SpuPickerAdapter.MonthListener {
    companion object {
        const val MONTHS = 1 //按照月订货
        const val DAY = 2//按天订货
        const val QUARTER = 3//按季度订货
        const val HALF_YEARS = 6//按半年订货
        const val YEARS = 12//按年订货
    }

    private val pickerAdapter:SpuPickerAdapter by lazy {
        SpuPickerAdapter(this)
    }
    private lateinit var binding: LayoutSevePickerBinding
    /**当前年份往前显示的年数*/
    private var start = 3
    /**当前年份往后显示的年数*/
    private var end = 6
    /**
     * Used as a modulus in getYearList, so a cycle of zero throws ArithmeticException once a start
     * month is set.
     */
    private var currentCycle : Int = YEARS
    private var startTime: ServeDatePickerData? = null
    private var endTime: ServeDatePickerData? = null
    private var listener:ServeDateListener?=null

    private fun init(context: Context?, attrs: AttributeSet?) {
        binding = LayoutSevePickerBinding.inflate(LayoutInflater.from(context))
        addView(binding.root,  LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        binding.rvPicker.adapter = pickerAdapter
        binding.rvPicker.layoutManager = LinearLayoutManager(context)
    }

    private fun getYearList():List<ServeDatePickerData>{
        val list = mutableListOf<ServeDatePickerData>()
        // With the default window and a current year of 2025, the list spans 2022 to 2031: ten
        // year entries of twelve months each.
        val (nowYear,_) = SpuHelper.getCurrentYearAndMonth()
        val startYear = nowYear - start
        val endYear = nowYear + end
        // Missing bounds become 0.
        val oldStartYear = startTime?.yearName?:0
        val oldStartMonth = startTime?.monthName?:0
        val oldEndYear = endTime?.yearName?:0
        val oldEndMonth = endTime?.monthName?:0
        for (year in startYear..endYear){
            val monthList = mutableListOf<ServeDatePickerData>()
            for (month in 1..12){
                val isBefore = startTime==null||year<oldStartYear||(year==oldStartYear&&month<oldStartMonth)
                // Months before the start, or every month when there is no start, get 0 and never
                // reach getMonthDifference. Example: with cycle 3 and start 2024-01, 2024-03 has
                // difference 2 and (2+1)%3 is 0, so it is flagged. The start month itself is
                // flagged only when the cycle is 1.
                val monthDifference = if (isBefore) 0 else getMonthDifference(oldStartYear, oldStartMonth, year, month)
                // 开始月份之后，只有满一个周期的月份可作为结束
                val isStart = if (!isBefore){
                    (monthDifference+1)%currentCycle==0
                }else{
                    true
                }

                // Marks the chosen start and end months themselves.
                val single = (year==oldStartYear&&oldStartMonth==month)||(year==oldEndYear&&oldEndMonth==month)

                val spill = (year==oldStartYear&&month>oldStartMonth)||
                        (year>oldStartYear&&(oldStartMonth+currentCycle-1)%currentCycle!=month)
                if (year>=oldStartYear&&month>oldStartMonth){
                    val endSpill = (currentCycle+month-1)%12
                }
                // compareEndMonth is false for every month while endTime is null. As a result,
                // months are enabled only from the start up to the month before the end. Example:
                // start 2024-03 and end 2024-06 enable March through May.
                val enabled = compareStartMonth(ServeDatePickerData(month,year))>=0&&
                        compareEndMonth(ServeDatePickerData(month,year))
                monthList.add(ServeDatePickerData(month, year, isStart, single, spill, enabled))
            }
            // Year entries carry only the year and its twelve month entries.
            list.add(ServeDatePickerData(yearName = year,childList = monthList))
        }
        return list
    }

    /**
     * cycle：1按月，3按季度,6按半年,12按年
     *
     * */

    fun setInitPicker(
        cycle: Int = YEARS,
        startTime: ServeDatePickerData?,
        endTime: ServeDatePickerData?,
        listener: ServeDateListener?){
        // The fields are assigned before getYearList runs, because it reads all of them.
        this.currentCycle = cycle
        this.startTime = startTime
        this.endTime = endTime
        this.listener = listener
        pickerAdapter.addData(getYearList())
        setShowDate()
    }


    override fun onMonthChange(month: ServeDatePickerData) {
        // With both bounds or neither set, the tap starts a new range. With only a start, a later
        // month whose normalStatus is true becomes the end, and any other month restarts the
        // range. With only an end set, the bounds are left as they are, but the listener is still
        // called and the list rebuilt.
        if (startTime!=null&&endTime!=null){
            startTime = month
            endTime = null
        }else if (startTime==null&&endTime==null){
            startTime = month
            endTime = null
        }else if (startTime!=null&&endTime==null){
            // The check is strictly greater than 0, so tapping the start month again restarts the
            // range rather than ending it.
            if (month.normalStatus&&compareStartMonth(month)>0){
                endTime = month
            }else{
                startTime = month
                endTime = null
            }
        }
        listener?.onDateSelect(startTime,endTime)
        pickerAdapter.addData(getYearList())
        setShowDate()
    }

    /**跟开始时间比较 大于0 为右侧 等于0为自己   小于0为左侧*/
    private fun compareStartMonth(month: ServeDatePickerData):Int{
        // Months are flattened to year*12+month so ordering works across years. For example,
        // 2024-03 gives 24291, one more than 2024-02. A null start compares as 0.
        return (month.yearName*12+month.monthName).compareTo((startTime?.yearName?:0)*12+(startTime?.monthName?:0))
    }

    /**如果小于结束时间为真*/
    private fun compareEndMonth(month: ServeDatePickerData):Boolean{
        // A null end counts as index 0, so no real month lies before it.
        return (month.yearName*12+month.monthName)<(endTime?.yearName?:0)*12+(endTime?.monthName?:0)
    }

    /**
     * Both dates fall on the first of the month, so the result counts whole months. Example:
     * 2023-11 to 2024-02 gives 3. LocalDate.of rejects months outside 1..12.
     */
    private fun getMonthDifference(startYear: Int, startMonth: Int, endYear: Int, endMonth: Int): Int {
        val startDate = LocalDate.of(startYear, startMonth, 1)
        val endDate = LocalDate.of(endYear, endMonth, 1)
        return ChronoUnit.MONTHS.between(startDate, endDate).toInt()
    }

    private fun setShowDate() {
        // Missing bounds show as dashes. For example, a start of March 2024 with no end yields
        // "2024年3月~-年-月".
        val startDate = "${startTime?.yearName?:"-"}年${startTime?.monthName?:("-")}月"
        val endDate = "${endTime?.yearName?:"-"}年${endTime?.monthName?:"-"}月"
        binding.tvPickerDate.text = "$startDate~$endDate"
    }

    interface ServeDateListener{
        fun onDateSelect(startTime: ServeDatePickerData?,endTime: ServeDatePickerData?)
    }

    /**
     * Every constructor calls init, so the binding and the list's adapter exist before
     * setInitPicker is called.
     */
    constructor(context: Context?) : super(context) {
        init(context, null)
    }



    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

}
