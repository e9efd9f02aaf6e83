package com.welsavo.zgy.ui.order

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.utils.GlideUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ItemOrderRefundSelectBinding
import com.welsavo.zgy.databinding.ItemOrderRefundSuccessBinding
import com.welsavo.zgy.databinding.LayoutScreenOrderCategoryBinding
import com.welsavo.zgy.databinding.XpopOrderCompaniesTitleBinding
import com.welsavo.zgy.databinding.XpopOrderScreenCatalogueBinding
import com.welsavo.zgy.databinding.XpopOrderWorryRefundBinding
import com.welsavo.zgy.databinding.XpopRefundConfirmBinding
import com.welsavo.zgy.databinding.XpopRefundSuccessBinding
import com.welsavo.zgy.repository.order.OrderDetailsEntity
import com.welsavo.zgy.repository.order.OrderSpuEntity
import com.welsavo.zgy.repository.spu.SpuCategoryList
import com.welsavo.zgy.widget.ScreenCheckedTextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * The order screens' popups: the order filter, the enterprise-name tip and the worry-free refund
 * steps (choose items, confirm, submitted). Each is built on the top activity.
 */
object OrderXPopHelp {

    private const val DAY_MILLIS = 86_400_000L

    /** The filter popup kept between shows, so its choices stay, and the list it was built from. */
    private var screenOrderDialog: BasePopupView? = null
    private var screenCategoryList: List<SpuCategoryList>? = null
    private var screenCallback: ((String?, String?, String?, String?) -> Unit)? = null

    /** Id of the item chosen in the last refund dialog, listed again by the success dialog. */
    private var refundItemId: String? = null

    /**
     * Filters orders by time (1, 3 or 6 months up to today, or picked start and end days), by
     * usage ("1" personal, "2" enterprise) and by one category of [list]. Confirming calls
     * [callback] with the start and end as epoch millis strings (start of the first day, end of
     * the last), the usage and the category id; each is null when not chosen. The popup is kept
     * until [cleanScreenOrderDialog], and built again when the list or the activity changes.
     */
    fun showScreenOrderListDialog(
        list: List<SpuCategoryList>?,
        callback: (start: String?, end: String?, serviceUsage: String?, categoryId: String?) -> Unit
    ) {
        screenCallback = callback
        val activity = ActivityUtils.getTopActivity()
        val held = screenOrderDialog
        if (held != null && held.context === activity && list === screenCategoryList) {
            held.show()
            return
        }
        held?.dismiss()
        screenCategoryList = list
        screenOrderDialog = XPopup.Builder(activity)
            .isDestroyOnDismiss(false)
            .asCustom(ScreenOrderPopup(activity, list.orEmpty()))
            .show()
    }

    /** Drops the kept filter popup and its choices. */
    fun cleanScreenOrderDialog() {
        screenOrderDialog?.dismiss()
        screenOrderDialog = null
        screenCategoryList = null
        screenCallback = null
    }

    private class ScreenOrderPopup(context: Context, private val categories: List<SpuCategoryList>) :
        BottomPopupView(context) {

        private lateinit var binding: XpopOrderScreenCatalogueBinding
        private lateinit var categoryAdapter: TagAdapter<SpuCategoryList>
        private var start: Long? = null
        private var end: Long? = null
        private var usage: String? = null
        private var categoryId: String? = null

        /** The chosen 1/3/6-month view; null when the days were picked (or nothing is chosen). */
        private var period: ScreenCheckedTextView? = null

        /** The placeholder each day view showed before a day was put in it. */
        private val dayPlaceholders = HashMap<ScreenCheckedTextView, CharSequence>()

        override fun getImplLayoutId(): Int = R.layout.xpop_order_screen_catalogue

        override fun onCreate() {
            super.onCreate()
            binding = XpopOrderScreenCatalogueBinding.bind(popupImplView)
            binding.screenDateOneMonthText.setOnClickListener { choosePeriod(binding.screenDateOneMonthText, 1) }
            binding.screenDateThreeMonthText.setOnClickListener { choosePeriod(binding.screenDateThreeMonthText, 3) }
            binding.screenDateSixMonthText.setOnClickListener { choosePeriod(binding.screenDateSixMonthText, 6) }
            binding.screenDateStart.setOnClickListener { pickDay(true) }
            binding.screenDateEnd.setOnClickListener { pickDay(false) }
            binding.screenPersonUseText.setOnClickListener { usage = if (usage == "1") null else "1"; render() }
            binding.screenEnterpriseUseText.setOnClickListener { usage = if (usage == "2") null else "2"; render() }

            categoryAdapter = object : TagAdapter<SpuCategoryList>(categories) {
                override fun getView(parent: FlowLayout?, position: Int, t: SpuCategoryList?): View {
                    val item = LayoutScreenOrderCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
                    item.categoryText.text = t?.categoryName
                    item.categoryText.select(false)
                    return item.root
                }

                override fun onSelected(position: Int, view: View?) {
                    (view as? ScreenCheckedTextView)?.select(true)
                }

                override fun unSelected(position: Int, view: View?) {
                    (view as? ScreenCheckedTextView)?.select(false)
                }
            }
            binding.screenCategoryFlowLayout.setMaxSelectCount(1)
            binding.screenCategoryFlowLayout.adapter = categoryAdapter
            binding.screenCategoryFlowLayout.setOnSelectListener { positions ->
                categoryId = positions.firstOrNull()?.let { categories[it].id }
            }

            binding.screenDelete.setOnClickListener { dismiss() }
            binding.screenRestRoot.setOnClickListener {
                start = null
                end = null
                period = null
                usage = null
                categoryId = null
                categoryAdapter.setSelectedList()
                render()
            }
            binding.screenConfigText.setOnClickListener {
                if ((start == null) != (end == null)) {
                    ToastUtils.showLong("请选择开始时间和结束时间")
                    return@setOnClickListener
                }
                dismiss()
                screenCallback?.invoke(start?.toString(), end?.toString(), usage, categoryId)
            }
            render()
        }

        /** Selects the views that match the choices; unpicked days show their placeholders. */
        private fun render() {
            listOf(
                binding.screenDateOneMonthText,
                binding.screenDateThreeMonthText,
                binding.screenDateSixMonthText
            ).forEach { it.select(it === period) }
            showDay(binding.screenDateStart, start.takeIf { period == null })
            showDay(binding.screenDateEnd, end.takeIf { period == null })
            binding.screenPersonUseText.select(usage == "1")
            binding.screenEnterpriseUseText.select(usage == "2")
        }

        private fun showDay(view: ScreenCheckedTextView, millis: Long?) {
            view.select(millis != null)
            val placeholder = dayPlaceholders.getOrPut(view) { view.text ?: "" }
            view.text = if (millis != null) TimeUtils.millis2String(millis, "yyyy-MM-dd") else placeholder
        }

        /** The last [months] months up to today; tapping the chosen period again clears it. */
        private fun choosePeriod(view: ScreenCheckedTextView, months: Int) {
            if (period === view) {
                period = null
                start = null
                end = null
            } else {
                period = view
                val today = startOfDay(Calendar.getInstance())
                end = today + DAY_MILLIS - 1
                start = startOfDay(Calendar.getInstance().apply { add(Calendar.MONTH, -months) })
            }
            render()
        }

        /** Picks the first ([isStart]) or last day; a start after the end is refused. */
        private fun pickDay(isStart: Boolean) {
            val shown = Calendar.getInstance()
            (if (isStart) start else end)?.takeIf { period == null }?.let { shown.timeInMillis = it }
            DatePickerDialog(context, { _, year, month, day ->
                if (period != null) {
                    period = null
                    start = null
                    end = null
                }
                val dayStart = startOfDay(Calendar.getInstance().apply { set(year, month, day) })
                if (isStart) start = dayStart else end = dayStart + DAY_MILLIS - 1
                val s = start
                val e = end
                if (s != null && e != null && s > e) {
                    ToastUtils.showLong("开始时间不能晚于结束时间")
                    if (isStart) start = null else end = null
                }
                render()
            }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show()
        }

        private fun startOfDay(calendar: Calendar): Long {
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
    }

    /** Shows the full enterprise name in a tip below [anchor]; a tap closes it. */
    fun showOrderCompaniesImage(enterpriseName: String, anchor: View) {
        val activity = ActivityUtils.getTopActivity()
        XPopup.Builder(activity)
            .atView(anchor)
            .hasShadowBg(false)
            .asCustom(object : PartShadowPopupView(activity) {
                override fun getImplLayoutId(): Int = R.layout.xpop_order_companies_title

                override fun onCreate() {
                    super.onCreate()
                    val binding = XpopOrderCompaniesTitleBinding.bind(popupImplView)
                    binding.companiesText.text = enterpriseName
                    binding.root.setOnClickListener { dismiss() }
                }
            }).show()
    }

    /**
     * Lists [items] to choose one for a worry-free refund (a refund request carries one item).
     * "Next" (enabled once an item is chosen) closes the list and calls [callback] with the chosen
     * item's paid amount, as "0.00", and the item.
     */
    fun showWorryFreeRefundDialog(items: ArrayList<OrderSpuEntity>, callback: (amount: String, item: OrderSpuEntity) -> Unit) {
        val activity = ActivityUtils.getTopActivity()
        XPopup.Builder(activity).asCustom(object : BottomPopupView(activity) {
            override fun getImplLayoutId(): Int = R.layout.xpop_order_worry_refund

            override fun onCreate() {
                super.onCreate()
                val binding = XpopOrderWorryRefundBinding.bind(popupImplView)
                var chosen: Int? = null
                val adapter = object : BaseBindingAdapter<OrderSpuEntity, ItemOrderRefundSelectBinding>(items.toList()) {
                    override fun convert(binding: ItemOrderRefundSelectBinding, item: OrderSpuEntity?, position: Int) {
                        item ?: return
                        showSpuImage(binding.ivOrderImage, item)
                        binding.orderName.text = item.name
                        binding.orderNum.text = "x${item.num}"
                        binding.amountText.setAmountText(paidAmount(item).toPlainString())
                        binding.ivOrderSelect.setImageResource(
                            if (position == chosen) R.drawable.ic_single_select else R.drawable.ic_single_unselect
                        )
                    }
                }
                adapter.setOnItemClickListener { _, _, position ->
                    val before = chosen
                    chosen = if (before == position) null else position
                    before?.let { adapter.notifyItemChanged(it) }
                    adapter.notifyItemChanged(position)
                    binding.btnRefundNext.isEnabled = chosen != null
                }
                binding.refundRecycle.layoutManager = LinearLayoutManager(context)
                binding.refundRecycle.adapter = adapter
                binding.btnRefundNext.isEnabled = false
                binding.ivRemove.setOnClickListener { dismiss() }
                binding.btnRefundNext.setOnClickListener {
                    val item = adapter.items[chosen ?: return@setOnClickListener]
                    refundItemId = item.id
                    dismiss()
                    callback(paidAmount(item).setScale(2, RoundingMode.HALF_UP).toPlainString(), item)
                }
            }
        }).show()
    }

    /** Asks to confirm the refund of [amount]; "confirm" closes it and calls [onConfirm]. */
    fun showRefundConfirmDialog(amount: String, onConfirm: () -> Unit) {
        val activity = ActivityUtils.getTopActivity()
        XPopup.Builder(activity).asCustom(object : CenterPopupView(activity) {
            override fun getImplLayoutId(): Int = R.layout.xpop_refund_confirm

            override fun onCreate() {
                super.onCreate()
                val binding = XpopRefundConfirmBinding.bind(popupImplView)
                binding.refundConfirmTitle.text = "确认申请退款\uFFE5$amount？"
                binding.ivRemove.setOnClickListener { dismiss() }
                binding.btnRefundConfirm.setOnClickListener {
                    dismiss()
                    onConfirm()
                }
            }
        }).show()
    }

    /**
     * Tells that the refund of [amount] was applied for, listing the item of [detail] chosen in
     * the refund dialog (all of its items when none matches). [onClose] runs however the popup
     * closes.
     */
    fun showRefundSuccessDialog(amount: String, detail: OrderDetailsEntity, onClose: () -> Unit) {
        val activity = ActivityUtils.getTopActivity()
        val refunded = detail.orderGoodsItemList.filter { it.id == refundItemId }
            .ifEmpty { detail.orderGoodsItemList }
        XPopup.Builder(activity).asCustom(object : BottomPopupView(activity) {
            override fun getImplLayoutId(): Int = R.layout.xpop_refund_success

            override fun onCreate() {
                super.onCreate()
                val binding = XpopRefundSuccessBinding.bind(popupImplView)
                binding.refundTitle.text = "退款申请已提交"
                binding.refundAmountText.text = "\uFFE5$amount"
                binding.refundSuccessDes.text = "退款将按原支付方式退回，请留意到账通知"
                binding.orderBusinessName.text = detail.tenantName ?: "暂无企业名称"
                binding.orderProductRecycle.layoutManager = LinearLayoutManager(context)
                binding.orderProductRecycle.adapter =
                    object : BaseBindingAdapter<OrderSpuEntity, ItemOrderRefundSuccessBinding>(refunded) {
                        override fun convert(binding: ItemOrderRefundSuccessBinding, item: OrderSpuEntity?, position: Int) {
                            item ?: return
                            showSpuImage(binding.ivOrderImage, item)
                            binding.orderName.text = item.name
                            binding.orderNum.text = "x${item.num}"
                            binding.amountText.setAmountText(paidAmount(item).toPlainString())
                            binding.orderTime.text = "下单时间：${item.orderTime ?: detail.orderTime ?: "--"}"
                            binding.refundOrderNoText.text = "订单编号：${detail.orderNo ?: "--"}"
                            binding.refundOrderStateText.text = "退款中"
                        }
                    }
                binding.ivRemove.setOnClickListener { dismiss() }
                binding.lookRefundDetails.setOnClickListener { dismiss() }
            }

            override fun onDismiss() {
                super.onDismiss()
                onClose()
            }
        }).show()
    }

    /** The amount paid for [item] (its total price when no payment is recorded). */
    private fun paidAmount(item: OrderSpuEntity): BigDecimal =
        (item.paidAmount ?: item.priceTotal)?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** Membership orders (type 9) show the VIP icon, others the product image, as in the detail list. */
    private fun showSpuImage(view: android.widget.ImageView, item: OrderSpuEntity) {
        if (item.orderType == 9) {
            view.setImageResource(R.mipmap.icon_spu_vip)
        } else {
            GlideUtil.loadGrayscaleImage(url = item.image, imageView = view, radius = 16)
        }
    }
}
