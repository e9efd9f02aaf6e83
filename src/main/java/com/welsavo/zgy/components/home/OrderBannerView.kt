/*
 * Shows a vertical, auto-scrolling list of orders, each row with an image and a countdown to three
 * days after the order time. setOrders refills the backing list that the adapter reads. Binding a
 * row cancels the timer that binding last held and starts a new CountDownTimer, which writes
 * hours, minutes and seconds through updateCountdownText. A Handler re-posts a runnable every five
 * seconds that smooth-scrolls to the next row, wrapping to the first. Attaching restarts scrolling
 * and rebinds all rows, while detaching stops scrolling and cancels the timers kept by position.
 */
package com.welsavo.zgy.components.home

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ItemPersonalOrderBannerBinding
import com.welsavo.zgy.repository.order.DataBean
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.utils.GlideUtil

import java.util.Calendar

class OrderBannerView : LinearLayoutCompat {
    private lateinit var recyclerView: RecyclerView
    /**
     * The adapter is built on this list, so setOrders changes it in place rather than replacing
     * it.
     */
    private val orderBannerList = mutableListOf<DataBean>()
    val bannerAdapter: BaseBindingAdapter<DataBean, ItemPersonalOrderBannerBinding> =
        object : BaseBindingAdapter<DataBean, ItemPersonalOrderBannerBinding>(orderBannerList) {
        // Keyed by row binding, so a recycled row cancels the countdown left over from the order
        // it showed before.
        private val bindingTimers = mutableMapOf<ItemPersonalOrderBannerBinding, CountDownTimer>()

        override fun convert(
            binding: ItemPersonalOrderBannerBinding,
            item: DataBean?,
            position: Int
        ) {
            bindingTimers.remove(binding)?.cancel()
            // Any failure, such as a null item, an empty goods list or an unparsable time, is
            // printed and the row's image and countdown are cleared.
            try {
                // Orders of type 9 show a fixed icon; any other type shows the first goods item's
                // image in grayscale with corner radius 16.
                if (item!!.orderType == 9) {
                    binding.orderBannerImage.setImageResource(R.mipmap.icon_spu_vip)
                }else{
                    GlideUtil.loadGrayscaleImage(
                        url = item.orderGoodsItemList[0].image,
                        imageView = binding.orderBannerImage,
                        radius = 16
                    )
                }
                // The deadline is the order time plus three days; for example, an order placed two
                // days ago leaves about 86,400,000 ms, shown as 24:00:00.
                val enddata = TimeUtils.string2Date(item.orderTime, "yyyy-MM-dd HH:mm:ss")
                val calendar = Calendar.getInstance().apply {
                    time = enddata
                    add(Calendar.DATE, 3)
                }
                val end = calendar.time
                val now = Calendar.getInstance().time
                val millis = end.time - now.time

                // 已过期则不启动定时器
                if (millis <= 0L) {
                    binding.orderBannerCountDown.setText("订单支付结束")
                    // 停止已存在的定时器（如果是复用的ViewHolder）
                    timerMap[position]?.cancel()
                    timerMap.remove(position)
                } else {
                    // 停止已存在的定时器（如果是复用的ViewHolder）
                    timerMap[position]?.cancel()
                    timerMap.remove(position)

                    // 定义新的定时器并启动
                    val timer =
                        object : CountDownTimer(millis, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                updateCountdownText(
                                    binding,
                                    millisUntilFinished
                                )
                            }

                            override fun onFinish() {
                                binding.orderBannerCountDown.setText("订单支付结束")
                                timerMap.remove(position)
                            }
                        }.start()

                    timerMap[position] = timer // 保存定时器引用
                    // The same timer is stored under two keys: by position so detaching can cancel
                    // it, and by binding so rebinding the row can cancel it.
                    bindingTimers[binding] = timer
                }
            }catch (e: Exception) {
                e.printStackTrace()
                binding.orderBannerCountDown.text = ""
                binding.orderBannerImage.setImageDrawable(null)
            }
        }
    }
    private var currentPosition = 0
    private val handler = Handler()
    private var scrollRunnable: Runnable? = null
    private val autoScrollInterval = 5000L // 自动滚动间隔时间

    constructor(context: Context) : this(context,null,0)
    constructor(context: Context, attrs:AttributeSet?) : this(context,attrs,0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_banner_view, this, true)
        recyclerView = findViewById(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = bannerAdapter
        recyclerView.itemAnimator = DefaultItemAnimator()

        // 初始化自动滚动
        startAutoScroll()
    }

    // 数据刷新接口
    fun setOrders(orders: List<DataBean>) {
        orderBannerList.clear()
        orderBannerList.addAll(orders)
        bannerAdapter.notifyDataSetChanged()
    }

    // 实现自动滚动的逻辑
    private fun startAutoScroll() {
        scrollRunnable = object : Runnable {
            override fun run() {
                if (bannerAdapter.itemCount > 0) {
                    // Advances with wraparound; with 3 rows, successive runs move the position to
                    // 1, 2, 0, 1.
                    currentPosition = (currentPosition + 1) % bannerAdapter.itemCount
                    val smoothScroller = object : LinearSmoothScroller(context) {
                        override fun getVerticalSnapPreference(): Int {
                            // SNAP_TO_START aligns the target row's top with the top of the list.
                            return SNAP_TO_START
                        }
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            // Returns milliseconds per pixel, so a larger numerator slows the
                            // scroll; at 480 dpi, each pixel takes 0.0625 ms.
                            return 30f / displayMetrics.densityDpi
                        }
                    }
                    smoothScroller.targetPosition = currentPosition
                    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                }
                // The runnable re-posts itself even when the list is empty, so scrolling starts
                // once orders arrive.
                handler.postDelayed(this, autoScrollInterval)
            }
        }
        handler.postDelayed(scrollRunnable!!, autoScrollInterval)
    }

    private fun stopAutoScroll() {
        scrollRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Stopping first removes the runnable posted from init, so reattaching does not queue a
        // second scroll chain alongside it.
        stopAutoScroll()
        startAutoScroll()
        // Rebinding restarts the countdowns that detaching cancelled.
        bannerAdapter.notifyDataSetChanged()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
        timerMap.forEach { (_, timer) ->
            timer.cancel()
        }
        timerMap.clear()
    }

    internal fun updateCountdownText(binding: ItemPersonalOrderBannerBinding, millisUntilFinished: Long) {
        // Fractional seconds are truncated and hours are not capped at 24; for example, 3,725,000
        // ms gives 3725 s and shows 01:02:05.
        val seconds = (millisUntilFinished / 1000).toInt()
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        binding.orderBannerCountDown.text =
            String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    private val timerMap =
        mutableMapOf<Int, CountDownTimer>() // 用于存储每个项目的定时器

}
