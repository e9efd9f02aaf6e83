/*
 * Builds bottom-sheet popups on the current top activity for a product detail flow: two read-only
 * list sheets for process steps and delivery, a purchase sheet, an area picker and a serve-period
 * picker. The purchase sheet copies the caller's selections into its own fields and edits only
 * those copies. It asks SpuViewModel for a payment quote after quantity or area changes, and after
 * SKU or store changes while a SKU is matched. Each quote arrives through the spuPaymentCycle
 * LiveData. The two pickers hand their choices back through lambdas that update the purchase
 * sheet's state. Observers registered in onCreate are queued in dismissActions and removed in
 * onDismiss.
 */
package com.welsavo.zgy.ui.spu

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.components.common.CartAddNum
import com.welsavo.zgy.components.common.ServeDatePicker
import com.welsavo.zgy.databinding.XpopServeAreaBinding
import com.welsavo.zgy.databinding.XpopServePickerBinding
import com.welsavo.zgy.databinding.XpopSpuAddCartBinding
import com.welsavo.zgy.databinding.XpopSpuProcessBinding
import com.welsavo.zgy.repository.common.ServeDatePickerData
import com.welsavo.zgy.repository.spu.DeliveryData
import com.welsavo.zgy.repository.spu.FlowData
import com.welsavo.zgy.repository.spu.MultiData
import com.welsavo.zgy.repository.spu.PayCycle
import com.welsavo.zgy.repository.spu.SkuData
import com.welsavo.zgy.repository.spu.SkuSpecData
import com.welsavo.zgy.repository.spu.SpuData
import com.welsavo.zgy.repository.store.StoreData
import com.welsavo.zgy.ui.spu.adapter.SpuAreaAdapter
import com.welsavo.zgy.ui.spu.adapter.SpuDeliveryAdapter
import com.welsavo.zgy.ui.spu.adapter.SpuPaymentAdapter
import com.welsavo.zgy.ui.spu.adapter.SpuProcessAdapter
import com.welsavo.zgy.ui.spu.adapter.SpuSkuAdapter
import com.welsavo.zgy.utils.ViewUtil
import com.welsavo.zgy.viewMode.SpuViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.cytefen.baselibrary.components.divider.GridSpacingDecoration
import com.cytefen.baselibrary.utils.DisplayUtils
import com.cytefen.baselibrary.utils.GlideUtil
import com.cytefen.baselibrary.utils.ToastUtils

object XPopupSpu {

    /**
     * Binds the process layout and fills a vertical list once in onCreate, so later changes to
     * sheetList are not shown.
     */
    fun showServiceProcess(sheetList: List<FlowData>) {
        val context = ActivityUtils.getTopActivity() as Context
        XPopup.Builder(context)
            .asCustom(object : BottomPopupView(context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.xpop_spu_process
                }

                override fun onCreate() {
                    super.onCreate()
                    val binding = XpopSpuProcessBinding.bind(popupImplView)
                    val linearLayoutManager = LinearLayoutManager(context)
                    val adapter = SpuProcessAdapter()
                    binding.rvSpuProcess.layoutManager = linearLayoutManager
                    binding.rvSpuProcess.adapter = adapter
                    adapter.addData(sheetList)
                }
            }).show()
    }

    /**
     * Reuses the process layout and binding, swapping only the title and the adapter type.
     */
    fun showServiceDelivery(sheetList:List<DeliveryData>){
        val context = ActivityUtils.getTopActivity() as Context
        XPopup.Builder(context)
            .asCustom(object : BottomPopupView(context){
                override fun getImplLayoutId(): Int {
                    return R.layout.xpop_spu_process
                }

                override fun onCreate() {
                    super.onCreate()
                    val binding = XpopSpuProcessBinding.bind(popupImplView)
                    // The title is set here because the shared layout's default title belongs to
                    // the process sheet.
                    binding.tvPopTitle.text = "服务交付"
                    val linearLayoutManager = LinearLayoutManager(context)
                    val adapter = SpuDeliveryAdapter()
                    binding.rvSpuProcess.layoutManager = linearLayoutManager
                    binding.rvSpuProcess.adapter = adapter
                    adapter.addData(sheetList)
                }
            }).show()
    }

    /**
     * Called once when the purchase sheet's submit button is tapped; cycleList is whatever the
     * payment grid holds at that moment.
     */
    interface CartListener{
        fun cartSelect(cartNum:Int,startTime: ServeDatePickerData?,endTime:ServeDatePickerData?,cityInfo:MultiData?,skuData:SkuData?,payCycle: PayCycle?,cycleList:List<PayCycle>,storeData: StoreData?,btnText:String)
    }

    /**
     * currentCycle is the number of months one unit covers: it scales the end date, divides the
     * picked range back into a quantity, and only the values 1 and 12 enable the range section.
     * confirmListener fires on every quote, SKU match and store change.
     */
    fun showAddCart(currentCycle:Int,cartNum:Int,startTime: ServeDatePickerData?,endTime:ServeDatePickerData?,serveCity:MultiData?,skuData:SkuData?,payCycle: PayCycle?,spuData:SpuData,storeData: StoreData?,spuViewModel: SpuViewModel,listener: CartListener,btnText:String = "立即购买",confirmListener:(storeData:StoreData?,skuData:SkuData?)->Unit) {
        val activity = ActivityUtils.getTopActivity() as AppCompatActivity
        XPopup.Builder(activity).asCustom(object : BottomPopupView(activity) {
            // Caps the sheet at 85% of screen height, e.g. a 2000 px tall screen gives at most
            // 1700 px.
            override fun getMaxHeight(): Int {
                return (resources.displayMetrics.heightPixels * 0.85).toInt()
            }

            override fun getImplLayoutId(): Int {
                return R.layout.xpop_spu_add_cart
            }

            private lateinit var binding: XpopSpuAddCartBinding
            // Spec key to value for the current selection. The same map instance is handed to
            // SpuSkuAdapter, and findSkuBySpec compares every SKU against it.
            private val skuAttrMap = mutableMapOf<String, String>()

            // Working copies of the caller's values; they reach the caller only through
            // listener.cartSelect or confirmListener.
            private var newSkuData:SkuData? = null
            var newServeCity: MultiData? = null
            var newStartTime: ServeDatePickerData? = null
            var newEndTime: ServeDatePickerData? = null
            private var newCartNum : Int = 1
            private var newPayCycle:PayCycle? = null
            private var newStoreData : StoreData? = null
            private val spuPaymentAdapter by lazy { SpuPaymentAdapter() }
            // Cleanup lambdas that detach observers; onDismiss runs and then clears them.
            private val dismissActions = mutableListOf<() -> Unit>()

            override fun onCreate() {
                super.onCreate()
                binding = XpopSpuAddCartBinding.bind(popupImplView)
                // Deferred with post, so the bottom bar appears only after the view has been laid
                // out.
                binding.root.post {
                    binding.llBottom.visibility = View.VISIBLE
                }
                newSkuData = skuData
                newServeCity = serveCity
                newStartTime = startTime
                newEndTime = endTime
                newCartNum = cartNum
                newPayCycle = payCycle
                newStoreData = storeData
                binding.tvSubmit.text = btnText
                // Seeds skuAttrMap from the starting SKU's spec JSON before the SKU adapter is
                // built, so the preselected spec is already in the map the adapter receives.
                analyzeAttData(newSkuData?.skuSpec)
                binding.cartNum.setSelectNum(newCartNum.toString())
                binding.cartNum.setSpuFeature(spuData.spuFeature)
                // Guarantees a non-null cycle before the payment grid tries to mark a selection.
                if(newPayCycle == null){
                    newPayCycle = PayCycle("",1)
                }
                val paymentData = spuViewModel.spuPaymentCycle
                // Each quote sets the total and fills the installment grid when non-empty. It then
                // writes the unit price into newSkuData. At first newSkuData is the caller's own
                // skuData object, so the caller sees that price change.
                observeUntilDismiss(paymentData, Observer {
                    binding.tvCartAmount.text = "¥" + it.totalPrice
                    if (it.installmentList.isNotEmpty()) {
                        //设置分期数据
                        spuPaymentAdapter.addData(it.installmentList)
                        spuPaymentAdapter.setSelectedCycle(newPayCycle)
                    }
                    newSkuData?.price = it.price
                    confirmListener(newStoreData,newSkuData)
                })
                // A quantity change first recomputes the end date, because the range length
                // depends on the quantity, and then requests a new quote.
                binding.cartNum.setListener(object : CartAddNum.CartSelectListener{
                    override fun onSelectChange(num: Int) {
                        newCartNum = num
                        calculateDefaultTime()
                        checkPaymentCycle()
                    }
                })
                val layoutManager = LinearLayoutManager(activity)
                // After any spec change the SKU is looked up again by exact spec match. When no
                // SKU matches, newSkuData becomes null and freshUi does nothing.
                val skuAdapter = SpuSkuAdapter(skuAttrMap, object : ViewUtil.SkuMultiListener {
                    override fun onMultiChange(att: MultiData) {
                        newSkuData = findSkuBySpec()
                        freshUi()
                        confirmListener(newStoreData,newSkuData)
                    }
                })
                binding.crvSku.layoutManager = layoutManager
                binding.crvSku.adapter = skuAdapter
                skuAdapter.addData(spuData.spuSpecList ?: ArrayList())

                // The area title and value rows are shown only when enableAreaPrice is 1;
                // checkRules uses the same flag.
                binding.tvAreaTitle.visibility =  if(spuData.enableAreaPrice == 1) View.VISIBLE else View.GONE
                binding.tvServeArea.visibility= if(spuData.enableAreaPrice == 1) View.VISIBLE else View.GONE
                // Opens the area picker with the current city preselected. The chosen city
                // replaces newServeCity, is shown as parent name plus name, and triggers a new
                // quote.
                binding.tvServeArea.setOnClickListener {
                    showServeArea(spuData,newServeCity){
                        val parentName = it?.parentName ?: ""
                        val name = it?.name?: ""
                        newServeCity = it
                        binding.tvServeArea.text = parentName + name
                        checkPaymentCycle()
                    }
                }
                // When the caller passed no city, the located city from areaList is used as the
                // default, copied into a new MultiData.
                val locationCity = SpuHelper.getLocationCity(spuData.areaList.toMutableList())
                if(newServeCity == null && locationCity != null){
                    newServeCity = MultiData(locationCity.name, locationCity.parentName, locationCity.code)
                }
                newServeCity?.let {
                    binding.tvServeArea.text = it.parentName + it.name
                } ?:  run {
                    binding.tvServeArea.text = "请选择服务区域"
                }

                // The serve-range section appears only for this feature code and for monthly or
                // yearly cycles. In every other case the range fields keep whatever the caller
                // passed.
                if(spuData.spuFeature == "PRODUCT_NATURE_CODE_2" && (currentCycle == 1 || currentCycle ==12)){
                    binding.tvRangeTitle.visibility = View.VISIBLE
                    binding.llServeRange.visibility = View.VISIBLE
                    calculateDefaultTime()
                    binding.llServeRange.setOnClickListener {
                        showServePicker(newStartTime,newEndTime,currentCycle,){ startData, endData ->
                            newStartTime = startData
                            newEndTime = endData
                            // The picked range is turned back into a quantity. A month difference
                            // of 11 gives (11 + 1) / 1 = 12 for cycle 1, or 12 / 12 = 1 for cycle
                            // 12. Integer division drops partial cycles, so 17 with cycle 12 gives
                            // 1.
                            val total = SpuHelper.getMonthDifference(newStartTime!!.yearName,newStartTime!!.monthName,newEndTime!!.yearName,newEndTime!!.monthName)
                            val lastNum = (total + 1)/currentCycle
                            binding.cartNum.setSelectNum(lastNum.toString())
                        }
                    }
                }else{
                    binding.tvRangeTitle.visibility = View.GONE
                    binding.llServeRange.visibility = View.GONE
                }
                // Payment cycles are laid out as a three-column grid with 8 dp gaps between cells.
                binding.crvPeriod.layoutManager = GridLayoutManager(activity,3)
                binding.crvPeriod.adapter = spuPaymentAdapter
                binding.crvPeriod.addItemDecoration(GridSpacingDecoration(3, DisplayUtils.dip2px(8f),false))
                // Picking a cycle only updates the selection and the submit state; it does not
                // request a new quote.
                spuPaymentAdapter.setOnItemClickListener{ adapter, view, position ->
                    val item = adapter.getItem(position)
                    newPayCycle = item
                    spuPaymentAdapter.setSelectedCycle(newPayCycle)
                    checkRules()
                }
                // A store chosen elsewhere arrives on the store_select event. It replaces
                // newStoreData, notifies confirmListener and refreshes the sheet, which requests a
                // new quote when a SKU is matched.
                val storeObserver = Observer<StoreData> {
                    newStoreData = it
                    confirmListener(newStoreData,newSkuData)
                    freshUi()
                }
                // The observer is tied to the activity's lifecycle, which outlives this popup, so
                // the matching removal is queued for dismissal.
                LiveEventBus.get<StoreData>("store_select").observe(activity, storeObserver)
                dismissActions.add { LiveEventBus.get<StoreData>("store_select").removeObserver(storeObserver) }
                binding.tvSubmit.setOnClickListener {
                    // Hands back every working value plus the grid's current items, then closes
                    // the sheet, which also detaches its observers.
                    listener.cartSelect(newCartNum,newStartTime,newEndTime,newServeCity,newSkuData,newPayCycle,spuPaymentAdapter.items,newStoreData,btnText)
                    dismiss()
                }
                binding.vOut.setOnClickListener {
                    dismiss()
                }
                // The initial refresh requests the first quote whenever the starting SKU is
                // non-null.
                freshUi()
            }

            // Registers against the activity's lifecycle and queues the matching removal, so the
            // observer stops firing once the sheet is dismissed.
            private fun <T> observeUntilDismiss(data: LiveData<T>, observer: Observer<T>) {
                data.observe(activity, observer)
                dismissActions.add { data.removeObserver(observer) }
            }

            override fun onDismiss() {
                super.onDismiss()
                // Clearing after running keeps a repeated dismissal from removing the same
                // observers again.
                dismissActions.forEach { it() }
                dismissActions.clear()
            }

            // Does nothing while no SKU matches the selected specs. The image and name always come
            // from the SPU, not the SKU.
            private fun freshUi(){
                if(newSkuData != null) {
                    val imageUrl = spuData.spuImage?:""
                    GlideUtil.loadImageCorners(
                        activity, imageUrl, binding.ivCartImage,
                        R.mipmap.icon_placeholder_fun, 222, 166, 4F
                    )
                    binding.tvCartName.text = spuData.spuName
                    showStore()
                    checkPaymentCycle()
                    checkRules()
                }
            }

            private fun showStore(){
                binding.cartStore.setStoreInfo(newStoreData,SpuHelper.getSpuId(skuData),"更多",false)
            }

            // Each SKU's spec JSON is parsed into a map and compared with skuAttrMap. Map equality
            // ignores order, so {size: L, color: red} matches {color: red, size: L}. The first
            // match wins. A SKU whose JSON fails to parse is skipped. A null spec counts as an
            // empty list, which matches only an empty selection.
            private fun findSkuBySpec(): SkuData? {
                val spuList = spuData.skuList ?: emptyList()
                for (item in spuList) {
                    try {
                        val type = object : TypeToken<List<SkuSpecData>>() {}.type
                        val specDataList = Gson().fromJson<List<SkuSpecData>>(item.skuSpec ?: "[]", type)
                        val itemSku = hashMapOf<String, String>()
                        for (i in specDataList) {
                            itemSku[i.key] = i.value
                        }
                        if (itemSku == skuAttrMap) return item
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return null
            }

            // A null or empty string is ignored. Entries are added or overwritten and never
            // cleared, so existing keys persist.
            private fun analyzeAttData(skuSpec: String?) {
                skuSpec?.let {
                    if(it.isNotEmpty()){
                        val type = object : TypeToken<List<SkuSpecData>>() {}.type
                        val specDataList = Gson().fromJson<List<SkuSpecData>>(it, type)
                        for (i in specDataList) {
                            skuAttrMap[i.key] = i.value
                        }
                    }
                }
            }

            // Updates the submit state first, then sends area, quantity, SKU id and store merchant
            // id. The reply arrives asynchronously through the spuPaymentCycle observer.
            private fun checkPaymentCycle(){
                checkRules()
                val map = mutableMapOf<String, String>()
                map["areaCode"] = SpuHelper.getAreaCode(newServeCity)
                map["num"] = newCartNum.toString()
                map["skuId"] = SpuHelper.getSkuId(newSkuData)
                map["tenantId"] = SpuHelper.getStoreMerchantId(newStoreData)
                spuViewModel.getPaymentCycle(map)
            }

            fun showServeRange(){
                if (newStartTime != null) {
                    // Formats the start as year, 年, month, 月; a null value clears the text.
                    binding.tvStartTime.text = "${newStartTime!!.yearName}年${newStartTime!!.monthName}月"
                } else {
                    binding.tvStartTime.text = ""
                }
                if(newEndTime != null) {
                    binding.tvEndTime.text = "${newEndTime!!.yearName}年${newEndTime!!.monthName}月"
                } else {
                    binding.tvEndTime.text = ""
                }
            }

            /**
             * 计算默认的时间
             */
            private fun calculateDefaultTime(){
                // The start defaults to the current year and month when unset. The end is start
                // plus quantity × currentCycle months, e.g. 3 units with cycle 12 put the end 36
                // months after the start.
                val (currentYear, currentMonth) = SpuHelper.getCurrentYearAndMonth()
                if(newStartTime == null){
                    newStartTime = ServeDatePickerData(currentMonth,currentYear)
                }
                if(newStartTime != null) {
                    val monthNum = (newCartNum * currentCycle)
                    newEndTime = SpuHelper.getYearMonthAfterMonths(newStartTime!!.yearName,newStartTime!!.monthName,monthNum)
                }
                showServeRange()
            }

            fun checkRules(){
                val startTimeRule = if(currentCycle == 1 || currentCycle == 12){
                    newStartTime != null
                }else{
                    true
                }
                // True when area pricing is off, or when it is on and a city is set.
                val serveRule =  if(spuData?.enableAreaPrice == 1 && newServeCity != null){
                    //如果控制服务范围，需要必填服务范围
                    true
                }else{
                    spuData?.enableAreaPrice != 1
                }
                val checkSubmit = serveRule
                // Only the area rule controls whether submit is enabled.
                binding.tvSubmit.isEnabled = checkSubmit
            }

        }).show()
    }


    /**
     * @param cityInfo 默认选择的城市
     */
    fun showServeArea(spuData:SpuData, cityInfo:MultiData?, confirmListener:(MultiData?)->Unit){
        // Keeps its own current choice and reports it only on submit, so closing with the delete
        // icon leaves the caller's city unchanged.
        val activity = ActivityUtils.getTopActivity() as Context
        XPopup.Builder(activity).asCustom(object : BottomPopupView(activity){
            // Capped at 70% of screen height.
            override fun getMaxHeight(): Int {
                return (resources.displayMetrics.heightPixels * 0.7).toInt()
            }

            override fun getImplLayoutId(): Int {
                return R.layout.xpop_serve_area
            }

            private lateinit var binding: XpopServeAreaBinding
            // The located city comes from spuData.areaList; when there is none, the locate row is
            // hidden and cannot be tapped.
            private var locatingCity :MultiData? = null
            private var currentCity :MultiData? = null
            private lateinit var adapter:SpuAreaAdapter

            override fun onCreate() {
                super.onCreate()
                binding = XpopServeAreaBinding.bind(popupImplView)
                currentCity = cityInfo
                locatingCity = SpuHelper.getLocationCity(spuData.areaList.toMutableList())
                if(locatingCity != null){
                    binding.tvServeArea.text = locatingCity!!.name
                }
                binding.tvServeArea.visibility = if(locatingCity == null)View.GONE else View.VISIBLE
                binding.ivDelete.setOnClickListener {
                    dismiss()
                }

                // Choosing a list city replaces the current choice and un-highlights the locate
                // row.
                adapter = SpuAreaAdapter(object : ViewUtil.SkuMultiListener{
                    override fun onMultiChange(att: MultiData) {
                        currentCity = att
                        binding.tvServeArea.isSelected = false
                    }
                })
                binding.rvArea.adapter = adapter
                binding.rvArea.layoutManager = LinearLayoutManager(activity)
                // The list shows the areas SpuHelper derives from areaList, which may differ from
                // the raw list.
                val localCityList = SpuHelper.getServeAreaList(spuData.areaList.toMutableList())
                adapter.addData(localCityList)
                binding.tvServeArea.setOnClickListener {
                    showLocationCityForServeArea()
                }

                // Submitting without a city shows a toast and keeps the sheet open.
                binding.tvSubmit.setOnClickListener {
                    if(currentCity == null){
                        ToastUtils.longToast("请选择服务区域")
                    }else{
                        confirmListener(currentCity)
                        dismiss()
                    }
                }

                // When the incoming city matches the located city by name and parent name, the
                // locate row is highlighted. setSelectedCity(it) runs afterwards, so the list
                // selection is restored to cityInfo even in that case.
                cityInfo?.let {
                    if(locatingCity != null && it.name == locatingCity!!.name && it.parentName == locatingCity!!.parentName){
                        showLocationCityForServeArea()
                    }
                    adapter.setSelectedCity(it)
                }
            }

            // Reached only when locatingCity is non-null: the row's click needs it visible, and
            // the call in onCreate is guarded.
            private fun showLocationCityForServeArea(){
                binding.tvServeArea.isSelected = true
                // Name, parent name and code are carried over from the located city.
                currentCity =  MultiData(locatingCity!!.name,locatingCity!!.parentName,locatingCity!!.code)
                // Clears the list selection so only the locate row appears chosen.
                adapter.setSelectedCity(null)
            }
        }).show()
    }

    /**
     * 服务期数
     */
    fun showServePicker(startTime: ServeDatePickerData?, endTime:ServeDatePickerData?, dateType:Int, confirmListener:(startTime:ServeDatePickerData,endTime:ServeDatePickerData)->Unit){
        // Edits local copies of the start and end dates and returns them only when submit
        // succeeds.
        val activity = ActivityUtils.getTopActivity() as Context
        XPopup.Builder(activity).asCustom(object : BottomPopupView(activity){
            override fun getMaxHeight(): Int {
                // Capped at 70% of screen height.
                return (resources.displayMetrics.heightPixels * 0.7).toInt()
            }

            override fun getImplLayoutId(): Int {
                return R.layout.xpop_serve_picker
            }

           private lateinit var binding:XpopServePickerBinding
           private var newStartTime: ServeDatePickerData? = null
           private var newEndTime: ServeDatePickerData? = null


            override fun onCreate() {
                super.onCreate()
                binding = XpopServePickerBinding.bind(popupImplView)
                newStartTime = startTime
                newEndTime = endTime
                // dateType is the cycle passed from the purchase sheet. Each selection from the
                // picker overwrites both local dates.
                binding.servePicker.setInitPicker(dateType,newStartTime,newEndTime,object : ServeDatePicker.ServeDateListener{
                    override fun onDateSelect(startTime: ServeDatePickerData?,endTime: ServeDatePickerData?) {
                        newStartTime = startTime
                        newEndTime = endTime
                    }
                })
                binding.ivDelete.setOnClickListener {
                    dismiss()
                }
                binding.tvSubmit.setOnClickListener {
                    // Submit requires an end date; otherwise a toast asks for both dates and the
                    // sheet stays open.
                    if(newEndTime != null){
                        confirmListener(newStartTime!!,newEndTime!!)
                        dismiss()
                    }else{
                        ToastUtils.longToast("请选择开始/结束时间")
                    }
                }
            }
        }).show()
    }
}
