/*
 * Turns product, store, area and date data into display values: price text with an enlarged
 * integer part, payment labels, detail rows as SpuQualityData, a header alpha, and month
 * arithmetic. The area helpers read values saved earlier through PersistUtils: the area dictionary
 * under "local_area" and the last position under "local_position". Their output therefore depends
 * on what was stored before the call. Most helpers accept null and fall back to an empty list, an
 * empty string or a placeholder row instead of failing.
 */
package com.welsavo.zgy.ui.spu

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import com.welsavo.zgy.repository.common.DicData
import com.welsavo.zgy.repository.common.ServeDatePickerData
import com.welsavo.zgy.repository.erp.ErpLabelData
import com.welsavo.zgy.repository.spu.AddressData
import com.welsavo.zgy.repository.spu.AreaInfoData
import com.welsavo.zgy.repository.spu.DeliveryData
import com.welsavo.zgy.repository.spu.FlowData
import com.welsavo.zgy.repository.spu.MultiData
import com.welsavo.zgy.repository.spu.SkuData
import com.welsavo.zgy.repository.spu.SpecData
import com.welsavo.zgy.repository.spu.SpuQualityData
import com.welsavo.zgy.repository.store.StoreData
import com.cytefen.baselibrary.utils.PersistUtils
import timber.log.Timber
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

//业务上的辅助类
object SpuHelper {

    /**
     * Each call registers another layout listener, and the gradient is built only inside it, so
     * nothing changes until the view next lays out. Color strings go through Color.parseColor,
     * which throws on an unparseable value at layout time.
     */
    fun TextView.setGradientColor(
        colors: Array<String>,
        positions: FloatArray? = null,
        start: PointF? = null,
        end: PointF? = null,
        tile: Shader.TileMode = Shader.TileMode.CLAMP
    ) {
        // A missing start defaults to the top-left corner and a missing end to the bottom-right of
        // the new bounds, so a 200x50 view gets a diagonal from (0,0) to (200,50).
        addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val gradient = LinearGradient(
                start?.x ?: 0f, start?.y ?: 0f, end?.x ?: (right - left).toFloat(),
                end?.y ?: (bottom - top).toFloat(), colors.map { Color.parseColor(it) }.toIntArray(),
                positions, tile
            )
            // The shader on the text paint recolors the glyphs, and postInvalidate asks for a
            // redraw so the change shows without another layout pass.
            paint.shader = gradient
            postInvalidate()
        }
    }

    /**
     * The amount is formatted to two decimals, and the digits before the point are then scaled by
     * zoom. For content "12.5" with showMeets true the text becomes "¥12.50", startIndex is 1 and
     * endIndex is 3, so "12" is scaled.
     */
    fun spanFormattedAmount(
        content: String,
        zoom: Float, showMeets: Boolean = false,
    ): SpannableStringBuilder {
        val sparkleSpannableString = SpannableStringBuilder()
        if (showMeets) sparkleSpannableString.append("¥")
        sparkleSpannableString.append(formatToTwoDecimalPlaces(content))
        val spannableString: CharSequence = sparkleSpannableString
        // The span starts just after the currency sign when one was appended, otherwise at index
        // 0.
        val startIndex = if (spannableString.indexOf("¥") == -1) {
            0
        } else {
            spannableString.indexOf("¥") + 1
        }
        Timber.tag("tttt").i("%s%s", "开始我：", startIndex)
        // For numeric content, "%.2f" in Locale.US always yields a '.', so the span covers exactly
        // the integer digits.
        val endIndex = spannableString.indexOf(".")
        val sizeSpan = RelativeSizeSpan(zoom) // 按比例缩放'.'之前的整数部分
        sparkleSpannableString.setSpan(sizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sparkleSpannableString
    }

    /**
     * Locale.US keeps '.' as the separator that spanFormattedAmount looks for. "3" becomes "3.00".
     * Non-numeric input is returned unchanged.
     */
    private fun formatToTwoDecimalPlaces(number: String): String {
        return try {
            val doubleNumber = number.toDouble()
            String.format(Locale.US, "%.2f", doubleNumber)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            number
        }
    }


    /**
     * 计算支付方式背景颜色
     */
    fun getPayMethodBg(tempList: List<Int>?): ErpLabelData {
        // A null list is treated as empty, which keeps the full-payment default label.
        val list: List<Int> = tempList ?: ArrayList()
        //全额付款
        var labelData = ErpLabelData("#FFFFFF", "全额支付", "#FA7F28", "全额支付")
        // Branches are tested in order and the first match wins, so [2, 24] yields the yearly
        // label, not the installment one. Codes other than 21, 22, 23, 24 and 2 keep the default.
        when {
            //月付
            list.contains(21) -> {
                labelData = ErpLabelData("#FFFFFF", "支持月付", "#25B85B", "月付")
            }
            //季付
            list.contains(22) -> {
                labelData = ErpLabelData("#222222", "支持季付", "#F8CC46", "季度付")
            }
            //半年付
            list.contains(23) -> {
                labelData = ErpLabelData("#FFFFFF", "支持半年付", "#4974F5", "半年付")
            }
            //年付
            list.contains(24) -> {
                labelData = ErpLabelData("#FFFFFF", "支持年付", "#000000", "年付")
            }
            //分期付款
            list.contains(2) -> {
                labelData = ErpLabelData("#FFFFFF", "支持分期付", "#955AFA", "分期付")
            }
        }
        return labelData
    }

    /**
     * 获取规格
     */
    fun getSpuSpecList(list: List<SpecData>?): MutableList<SpuQualityData> {
        val specList = list ?: ArrayList()
        val bottomList: MutableList<SpuQualityData> = ArrayList()
        // Only the first two specs are kept. Each is paired with its first value, or with an empty
        // string when it has none, so three specs give two rows.
        specList.forEachIndexed { index, resultBean ->
            if (index < 2) {
                val text = if (resultBean.specValueList.isNotEmpty()) {
                    resultBean.specValueList[0]
                } else {
                    ""
                }
                bottomList.add(SpuQualityData(resultBean.specName, text))
            }
        }
        return bottomList
    }

    /**
     * 获取服务流程
     */
    fun getServiceFlow(serviceFlowList: List<FlowData>?): SpuQualityData? {
        // A fixed row is returned only when the list has at least one entry. Null or empty yields
        // null, so the row can be left out.
        if (serviceFlowList!=null&&serviceFlowList.isNotEmpty()) {
            return SpuQualityData("流程", "查看服务流程", true, "",true)
        }
        return null
    }
    /**
     * 获取交付
     */
    fun getDelivery(deliveryContentList: List<DeliveryData>?): SpuQualityData? {
        // Follows the same rule as getServiceFlow: a non-empty list gives a fixed row, otherwise
        // the result is null.
        if (deliveryContentList!=null&&deliveryContentList.isNotEmpty()) {
            return SpuQualityData("交付", "查看交付物", true, "",true)
        }
        return null
    }

    /**
     * 获取门店
     */
    fun getStore(storeData: StoreData?): SpuQualityData {
        // A present store yields its name plus a subtitle of distance and address. A null store
        // yields a prompt row.
        if (storeData!=null){
            return SpuQualityData("门店", storeData.storeName, true, "${storeData.distance}Km ｜${storeData.address}")
        }
        return SpuQualityData("门店", "请选择服务门店", true)
    }

    /**
     * 计算alpha值
     */
    fun calculateAlpha(scrollY: Int): Float {
        // Scroll offset maps linearly onto 0..1 over the first 200 units: 50 gives 0.25, 300
        // clamps to 1 and a negative value clamps to 0.
        val alpha = scrollY / 200f
        return alpha.coerceIn(0f, 1f)
    }

    /**
     * 计算最低价的sku
     */
    fun calculateMinPriceSku(list: List<SkuData>?): SkuData? {
        // Prices are compared as BigDecimal, and an unparseable price counts as zero, so it ranks
        // below every positive price. A null or empty list gives null, and ties keep the first
        // sku.
        return (list ?: ArrayList()).minByOrNull { it.price.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO }
    }

    /**
     * 获取服务区域
     */
    fun getServeAreaList(areaList: MutableList<AreaInfoData>?): MutableList<MultiData> {
        // A null list defaults to one nationwide entry with an empty code.
        val serviceArea = areaList ?: mutableListOf(AreaInfoData("", "全国/全国"))
        val list: MutableList<MultiData> = ArrayList()
        val dicList = PersistUtils.getListForLocal<DicData>("local_area")
        Timber.tag("tttt").i("本地储存的：" + dicList.size)
        serviceArea.forEach {
            //不为省和直辖市
            if (it.area.contains("/")) {
                val datas = it.area.split("/")
                val childList: MutableList<MultiData> = ArrayList()
                childList.add(MultiData(datas[1],datas[0],it.code))
                list.add(MultiData(datas[0],"",it.code, childList))
            } else {
                // Without a slash, the name is looked up in the dictionary and expanded into all
                // of its children, each tagged with the entry's code. Names not found are dropped.
                val value = queryDicData(dicList, it.area)
                value?.let { data ->
                    val childList: MutableList<MultiData> = ArrayList()
                    val childrenList = data.childrenList ?: ArrayList()
                    childrenList.forEach { child ->
                        childList.add(MultiData(child.name,data.name,it.code))
                    }
                    list.add(MultiData(data.name,"",it.code, childList))
                }
            }
        }
        return list
    }

    /**
     * Matches by name only among the children of the first dictionary element. A null or empty
     * dictionary returns null.
     */
    private fun queryDicData(list: List<DicData>?, name: String): DicData? {
        val areaData = list ?: ArrayList()
        if (areaData.isEmpty()) return null
        val childrenList = areaData[0].childrenList
        childrenList?.let {
            return childrenList.firstOrNull {
                it.name == name
            }
        }
        return null
    }

    /**
     * 定位的城市
     */
    fun getLocationCity(areaList: MutableList<AreaInfoData>?): MultiData? {
        // A missing position, or one with a zero latitude or longitude, counts as no location and
        // returns null.
        val data = PersistUtils.getDataForLocal<AddressData>("local_position")
        Timber.tag("tttt").i("定位的城市："+data)
        if (data == null || data.latitude == 0.0 || data.longitude == 0.0) return null
        val areaData = areaList ?: ArrayList()
        // Returns on the first match in list order. A slash entry matches when it contains the
        // city, and any entry that contains the province also matches. The result always uses the
        // located city and province with that entry's code.
        areaData.forEach {
            if (it.area.contains("/") && it.area.contains(data.city)) {
                return  MultiData(data.city,data.province,it.code)
            } else if (it.area.contains(data.province)) {
                return MultiData(data.city,data.province,it.code)
            }
        }
        return null
    }

    fun getStoreDistance(store:StoreData?):String{
        if (store!=null){
            // A null distance shows as "0km", the same as a null store.
            return "${store.distance?:0}km"
        }
        return "0km"
    }

    /**
     * These accessors return an empty string for a null argument instead of throwing.
     */
    fun getStoreMerchantId(store:StoreData?):String{
        if (store!=null){
            return store.merchantId
        }
        return ""
    }

    fun getStoreName(store:StoreData?):String{
        if (store!=null){
            return store.storeName
        }
        return ""
    }

    fun getStoreAreaCode(store: StoreData?):String{
        if (store!=null){
            return store.areaCode
        }
        return ""
    }

    fun getAreaCode(area:MultiData?):String{
        if (area!=null){
            return area.code
        }
        return ""
    }

    fun getSkuId(skuData: SkuData?):String{
        if (skuData!=null){
            return skuData.id
        }
        return ""
    }

    fun getSpuId(skuData: SkuData?):String{
        if (skuData!=null){
            return skuData.spuId
        }
        return ""
    }

    //当前年月
    fun getCurrentYearAndMonth(): Pair<Int, Int> {
        // The current month is formatted as "yyyy-MM" and split on the dash to get two integers.
        val dateFormatter = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        val currentDate = dateFormatter.format(Date())
        val (year, month) = currentDate.split("-")
        return Pair(year.toInt(), month.toInt())
    }

    // 获取指定期的月份
    fun getYearMonthAfterMonths(year: Int, month: Int, monthsToAdd: Int): ServeDatePickerData {
            // The month is zero-padded to form an ISO date, then moved by monthsToAdd minus one,
            // so the start month counts as the first. Month 11 with monthsToAdd 3 gives month 1 of
            // the next year, and monthsToAdd 0 gives the previous month.
            val monthString = if (month < 10) "0$month" else "$month"
            val date = LocalDate.parse("$year-$monthString-01").plusMonths(monthsToAdd.toLong()-1)
            val newYear = date.year
            val newMonth = date.monthValue
            return ServeDatePickerData(newMonth,newYear)
        }

    // 计算两个月份之间的个数
    fun getMonthDifference(startYear: Int, startMonth: Int, endYear: Int, endMonth: Int): Int {
        // Both dates are pinned to day 1, so the result is a whole-month count. Month 3 to month 7
        // of the same year gives 4, and an end before the start gives a negative number.
        val startDate = LocalDate.of(startYear, startMonth, 1)
        val endDate = LocalDate.of(endYear, endMonth, 1)
        val period = ChronoUnit.MONTHS.between(startDate, endDate)
        return period.toInt()
    }


}
