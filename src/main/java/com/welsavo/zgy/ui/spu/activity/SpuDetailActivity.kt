/*
 * Shows one service product (spu) on a detail screen. It reads ids from the launching intent, asks
 * StoreViewModel for a store and SpuViewModel for the product, and redraws the banner, price,
 * pay-type badge, info list and rich-text body whenever the observers registered in initListener
 * receive data. The cart and buy buttons open an XPopupSpu sheet seeded with the remembered
 * selection. The sheet reports back through cartSelect, which saves that selection and then either
 * posts an add-to-cart request or hands it to OrderConfirmationHelp. storeData and skuData are
 * written by several of these paths, so whichever writes last wins.
 */
package com.welsavo.zgy.ui.spu.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivitySpuDetailBinding
import com.welsavo.zgy.repository.common.ServeDatePickerData
import com.welsavo.zgy.repository.common.SysCodeData
import com.welsavo.zgy.repository.spu.MultiData
import com.welsavo.zgy.repository.spu.PayCycle
import com.welsavo.zgy.repository.spu.SkuData
import com.welsavo.zgy.repository.spu.SpuData
import com.welsavo.zgy.repository.spu.SpuQualityData
import com.welsavo.zgy.repository.store.StoreData
import com.welsavo.zgy.ui.shopping.OrderConfirmationHelp
import com.welsavo.zgy.ui.shopping.ShoppingCartActivity
import com.welsavo.zgy.ui.spu.SpuHelper
import com.welsavo.zgy.ui.spu.XPopupSpu
import com.welsavo.zgy.ui.spu.adapter.SpuFlowAdapter
import com.welsavo.zgy.ui.spu.adapter.SpuQualityAdapter
import com.welsavo.zgy.ui.store.activity.StoreDetailActivity
import com.welsavo.zgy.ui.store.activity.StoreListActivity
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.viewMode.SpuViewModel
import com.welsavo.zgy.viewMode.StoreViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.components.CusScrollView
import com.cytefen.baselibrary.components.TitleBar
import com.cytefen.baselibrary.utils.GlideUtil
import com.cytefen.baselibrary.utils.StatusBarUtil
import com.cytefen.baselibrary.utils.ToastUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RoundLinesIndicator
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * The activity is its own listener for the title-bar icon, button clicks, info-list taps, scroll
 * changes and the popup's cart selection, so every callback below shares the same fields.
 */
class SpuDetailActivity : BaseActivity<ActivitySpuDetailBinding>(),
    TitleBar.IvBtnListener,
    View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener<SpuQualityData>,
    CusScrollView.MyScrollListener,
    XPopupSpu.CartListener {

    /**
     * Region code from the intent, empty when the extra is missing; getDetailInfo sends it with
     * the detail request.
     */
    private lateinit var areaCode: String

    /**
     * Last product delivered by spuViewModel.supDetail, null until the first response. The cart,
     * buy, flow and delivery actions do nothing while it is null.
     */
    private var spuDataDetail: SpuData? = null

    private lateinit var spuId: String
    /**
     * Sku named by the caller; refreshUi reads it only to choose the initial sku.
     */
    private var skuId: String? = null
    /**
     * When this is empty, netHandler searches stores by goods id instead of loading one store's
     * detail.
     */
    private lateinit var merchantId: String
    /**
     * Currently selected sku. It is set by refreshUi's fallback chain, by the popup callbacks and
     * by cartSelect, and it is read back as the popup's starting selection.
     */
    private var skuData: SkuData? = null
    /**
     * Backing list for the banner; refreshUi clears and refills it in place rather than replacing
     * it.
     */
    private val adBannerList: MutableList<String> = ArrayList()
    private lateinit var adBannerAdapter: BannerImageAdapter<String>
    private val flowAdapter: SpuFlowAdapter by lazy {
        SpuFlowAdapter()
    }
    private val qualityAdapter: SpuQualityAdapter by lazy {
        SpuQualityAdapter()
    }
    private val storeViewModel: StoreViewModel by viewModels()
    private val spuViewModel: SpuViewModel by viewModels()

    /**
     * The next six fields hold the selection from the last cartSelect, so reopening the sheet
     * starts from it; cartNum starts at 1.
     */
    private var startTime: ServeDatePickerData? = null
    private var endTime: ServeDatePickerData? = null
    private var cartNum: Int = 1
    private var serveCity: MultiData? = null
    private var payCycle: PayCycle? = null
    private var storeData: StoreData? = null

    /**
     * Pay-cycle count passed to the popup. It is 0 by default, and refreshUi sets it to 1 for unit
     * 2 or 12 for unit 3.
     */
    private var currentCycle: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.immersive(this)
        super.onCreate(savedInstanceState)
    }


    /**
     * Missing intent extras become empty strings, so the lateinit ids are always initialised
     * before any request uses them.
     */
    override fun initData() {
        areaCode = intent.getStringExtra("areaCode") ?: ""
        spuId = intent.getStringExtra("spuId") ?: ""
        merchantId = intent.getStringExtra("merchantId") ?: ""
        skuId = intent.getStringExtra("skuId") ?: ""
        // The title bar starts transparent; onScrollChanged then drives llMask's alpha from the
        // scroll offset.
        binding.titleBar.binding.rlContainer.setBackgroundColor(Color.TRANSPARENT)
        intBanner()
        initFlow()
        initQuality()
        val mGradientDrawable = binding.tvBaozheng
        // SpuHelper's extension applies a two-stop gradient, given as hex colour strings, to the
        // guarantee label.
        with(SpuHelper) { mGradientDrawable.setGradientColor(arrayOf("#FFDE9C", "#FFFBF2")) }
        binding.csrvContent.setMyScrollListener(this)
    }

    override fun initListener() {
        binding.titleBar.setIvClickListener(this)
        addClick(binding.tvCheckErp, this)
        addClick(binding.tvAddCar, this)
        addClick(binding.tvBuy, this)
        addClick(binding.rlBaozheng, this)
        // Each detail response replaces spuDataDetail and redraws everything derived from it.
        spuViewModel.supDetail.observe(this) {
            spuDataDetail = it
            refreshUi()
        }
        // Only a true result shows the "added to shopping cart" toast; false is silent.
        spuViewModel.spuAddCart.observe(this) {
            if (it) {
                ToastUtils.longToast("已添加到购物车")
            }
        }

        // Both store sources end in reFreshStore: either a direct detail, or the first entry of a
        // list result.
        storeViewModel.storeDetail.observe(this) {
            reFreshStore(it)
        }

        storeViewModel.storeResponseData.observe(this) {
            // A null or empty list result leaves the current store untouched.
            if (it != null && it.data.isNotEmpty()) {
                reFreshStore(it.data[0])
            }
        }
    }

    /**
     * Without a merchantId, this requests the first page of five stores that offer this goods id;
     * with one, it loads that store's detail. The product detail is requested in both cases.
     */
    override fun netHandler() {
        if (merchantId.isEmpty()) {
            val map = mutableMapOf<String, Any>()
            map["pageNo"] = "1"
            map["pageSize"] = "5"
            map["goodsId"] = spuId
            storeViewModel.getStoreList(map, false)
        } else {
            val map = mutableMapOf<String, String>()
            map["merchantId"] = merchantId
            storeViewModel.getStoreDetail(map)
        }
        getDetailInfo()

    }

    private fun intBanner() {
        // Each image is stretched with FIT_XY and loaded through GlideUtil with a placeholder
        // resource.
        adBannerAdapter = object : BannerImageAdapter<String>(adBannerList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                GlideUtil.loadImage(
                    this@SpuDetailActivity,
                    data,
                    holder.imageView,
                    R.mipmap.icon_banner_placeholder,
                    750,
                    568
                )
            }
        }
        // The lifecycle observer ties the banner to this activity's lifecycle.
        binding.bannerSpu.setAdapter(adBannerAdapter)
            .addBannerLifecycleObserver(this)
            .setBannerRound2(20.0f)
            .setIndicator(RoundLinesIndicator(this))
    }

    /**
     * Shows five fixed process steps in a five-column grid, so they fill one row. These steps are
     * not taken from the server.
     */
    private fun initFlow() {
        val manager = GridLayoutManager(this, 5)
        binding.rvFlow.layoutManager = manager
        binding.rvFlow.adapter = flowAdapter

        val list: MutableList<SysCodeData> = ArrayList()
        list.add(SysCodeData("选购商品", "", icon = R.mipmap.icon_flow_1))
        list.add(SysCodeData("服务对接", "", icon = R.mipmap.icon_flow_2))
        list.add(SysCodeData("生产追踪", "", icon = R.mipmap.icon_flow_3))
        list.add(SysCodeData("生产追踪", "", icon = R.mipmap.icon_flow_4))
        list.add(SysCodeData("生产完结", "", icon = R.mipmap.icon_flow_5))
        flowAdapter.addData(list)
    }


    private fun initQuality() {
        binding.crvQuality.layoutManager = LinearLayoutManager(this)
        binding.crvQuality.adapter = qualityAdapter
        // Info-row taps come back to the adapter onClick override below.
        qualityAdapter.setOnItemClickListener(this)
    }

    override fun onIvClick() {
        // If LoginHelper.isLogin(true) reports the user is not logged in, the cart screen is not
        // opened.
        if (!LoginHelper.isLogin(true)) {
            return
        }
        startActivity(Intent(this, ShoppingCartActivity::class.java))
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.tv_check_erp -> {
                // Does nothing until a store has been loaded or picked.
                storeData?.let {
                    val storeId = it.merchantId
                    val intent = Intent(this, StoreDetailActivity::class.java)
                    intent.putExtra("merchantId", storeId)
                    startActivity(intent)
                }
            }

            R.id.tv_add_car -> {
                // Opens the sheet seeded with the remembered selection and the text "加入购物车".
                // cartSelect compares that text to decide on an add-to-cart request.
                spuDataDetail?.let {
                    if (!LoginHelper.isLogin(true)) {
                        return
                    }
                    XPopupSpu.showAddCart(
                        currentCycle,
                        cartNum,
                        startTime,
                        endTime,
                        serveCity,
                        skuData,
                        payCycle,
                        it,
                        storeData,
                        spuViewModel,
                        this,
                        "加入购物车"
                    ) { store, skuInfo ->
                        storeData = store
                        skuData = skuInfo
                        // skuData is now non-null, so refreshUi keeps this pick instead of
                        // recomputing the default sku.
                        refreshUi()
                    }
                }

            }

            R.id.tv_buy -> {
                spuDataDetail?.let {
                    if (!LoginHelper.isLogin(true)) {
                        return
                    }
                    // This call omits the button-text argument, so the sheet's own default is
                    // used. cartSelect places an order only when the text arrives as "立即购买".
                    XPopupSpu.showAddCart(
                        currentCycle, cartNum,
                        startTime,
                        endTime,
                        serveCity,
                        skuData,
                        payCycle,
                        it,
                        storeData,
                        spuViewModel,
                        this
                    ) { store, skuInfo ->
                        storeData = store
                        skuData = skuInfo
                        refreshUi()
                    }

                }
            }

            R.id.rl_baozheng -> {
                // Opens the quality-promise page through the web router with a hash route and a
                // fixed title.
                val path = "#/pages/publicity/quality"
                val title = "品质承诺"
                IntentUtil.routerWebActivity(this, path, title)
            }
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<SpuQualityData, *>,
        view: View,
        position: Int
    ) {
        val data = adapter.getItem(position)
        data?.let {
            // Only rows with showArrow react. Rows are matched by their subTitle text: store, flow
            // or delivery.
            if (!it.showArrow) {
                return
            }

            when (it.subTitle) {
                "门店" -> {
                    // With no store yet, this opens the store list filtered by the current sku's
                    // spuId, or an empty string when no sku is set. The filter is passed as a
                    // serialized map under "extra_param".
                    if (storeData == null) {
                        val bundle = Bundle()
                        val extra: MutableMap<String, String> = HashMap()
                        val id = skuData?.spuId?.let { id -> id } ?: ""
                        extra["goodsId"] = id
                        bundle.putSerializable("extra_param", extra as Serializable?)
                        val intent = Intent(this, StoreListActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        // With a store, the merchant id is resolved through SpuHelper and the
                        // store's detail page is opened.
                        val storeId = SpuHelper.getStoreMerchantId(storeData!!)
                        val intent = Intent(this, StoreDetailActivity::class.java)
                        intent.putExtra("merchantId", storeId)
                        startActivity(intent)
                    }
                }

                "流程" -> {
                    spuDataDetail?.let {
                        // A null or empty flow list opens no popup; the delivery branch below does
                        // the same.
                        if (it.serviceFlowList.isNullOrEmpty()) {
                            return
                        }
                        XPopupSpu.showServiceProcess(it.serviceFlowList)
                    }

                }

                "交付" -> {
                    spuDataDetail?.let {
                        if (it.deliveryContentList.isNullOrEmpty()) {
                            return
                        }
                        XPopupSpu.showServiceDelivery(it.deliveryContentList)
                    }
                }
                else -> {}
            }
        }
    }


    private fun getDetailInfo() {
        // LinkedHashMap keeps the parameters in insertion order: areaCode, then spuId.
        val parmas: MutableMap<String, String> = LinkedHashMap()
        parmas["areaCode"] = areaCode
        parmas["spuId"] = spuId
        spuViewModel.getSpuDetail(parmas, true)
    }

    private fun refreshUi() {
        spuDataDetail?.let {
            adBannerList.clear()
            // A null image list becomes empty, so the banner shows no images rather than failing.
            adBannerList.addAll(it.spuImageList ?: ArrayList<String>())
            // The banner's adapter keeps its own copy of the list, so the new images are handed to
            // the banner again (as on Home), which also resets its indicator.
            binding.bannerSpu.setDatas(adBannerList)
            // The sku shown is the one already chosen, else the one the caller named ("buy again"),
            // else the lowest-priced one from skuList. That sku's price is the amount displayed.
            skuData = skuData ?: it.skuList?.find { s -> s.id == skuId } ?: SpuHelper.calculateMinPriceSku(it.skuList)
            binding.tvSpuName.text = it.spuName
            binding.tvSpuAmount.text = skuData?.price

            // Badge colours come from SpuHelper as strings; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            val payMethodBg = SpuHelper.getPayMethodBg(it.spuPayMethod)
            binding.tvPayType.text = payMethodBg.labelText
            binding.tvPayType.setTextColor(Color.parseColor(payMethodBg.textColor))
            // The rounded shape is tinted with the badge background colour. If the drawable is
            // null, the label keeps its previous background.
            val drawable =
                ContextCompat.getDrawable(this, R.drawable.shape_pay_type_corner_2) as GradientDrawable?
            if (drawable != null) {
                drawable.setColor(Color.parseColor(payMethodBg.bgColor))
                binding.tvPayType.background = drawable
            }
            // Row order is spec rows, then the flow and delivery rows when SpuHelper returns one,
            // then the store row last.
            val qualityList: MutableList<SpuQualityData> = ArrayList()

            val specList = SpuHelper.getSpuSpecList(it.spuSpecList)
            qualityList.addAll(specList)

            val serviceFlow = SpuHelper.getServiceFlow(it.serviceFlowList)
            serviceFlow?.let { flow ->
                qualityList.add(flow)
            }
            val delivery = SpuHelper.getDelivery(it.deliveryContentList)
            delivery?.let { delivery ->
                qualityList.add(delivery)
            }

            // The store row is added even when storeData is null, so reFreshStore can later find
            // it by subtitle and update it.
            qualityList.add(SpuHelper.getStore(storeData))

            qualityAdapter.addData(qualityList)
            loadRichText(it.detail)

            // Unit 2 gives a cycle of 1 and unit 3 gives 12; any other unit keeps the previous
            // currentCycle.
            if (it.unit == 2 || it.unit == 3) {
                currentCycle = if (it.unit == 2) {
                    1
                } else {
                    12
                }
            }
        }
    }

    private fun loadRichText(txt: String) {
        val webSettings = binding.webView.settings
        // JavaScript is enabled, and the wide viewport with overview mode fits the page to the
        // screen width.
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // 隐藏原生的缩放控件
        webSettings.displayZoomControls = false
        // 禁止缩放
        webSettings.setSupportZoom(false)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.webView.webViewClient = WebViewClient()
        // There is no base URL, so relative links in the fragment have nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, getHtmlData(txt), "text/html", "UTF-8", null)
    }

    /**
     * Wraps the server's HTML fragment in a page with a device-width, non-scalable viewport. Its
     * CSS forces images to full width and caps videos at the page width, so wide media does not
     * overflow. The fragment is inserted unchanged.
     */
    private fun getHtmlData(html: String): String {
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style type=\"text/css\"> " +
                "</style> \n" +
                "<style>img{width: 100% !important; height:auto !important;}video{max-width: 100%; width:auto; height:auto !important;}</style>" +
                "</head><body>" +
                html +
                "</body></html>"
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Only the vertical offset t is used; SpuHelper maps it to the mask's alpha.
        binding.llMask.alpha = SpuHelper.calculateAlpha(t)
    }

    //刷新门店数据
    private fun reFreshStore(storeData: StoreData?) {
        // The new value is saved even when null. If the store arrives before the product detail,
        // no row exists yet, and refreshUi builds the store row from this saved value instead.
        this.storeData = storeData
        val find = qualityAdapter.items.find {
            it.subTitle == "门店"
        }
        find?.let {
            val storeData = SpuHelper.getStore(storeData)
            // Only content and showTip are copied onto the existing row, so its position and other
            // fields stay as they are.
            it.content = storeData.content
            it.showTip = storeData.showTip
            qualityAdapter.notifyDataSetChanged()
        }
    }

    override fun cartSelect(
        cartNum: Int,
        startTime: ServeDatePickerData?,
        endTime: ServeDatePickerData?,
        cityInfo: MultiData?,
        skuData: SkuData?,
        payCycle: PayCycle?,
        cycleList: List<PayCycle>,
        storeData: StoreData?,
        btnText: String
    ) {
        // The whole selection is saved first so the next popup opens with it; btnText then decides
        // the action.
        this.cartNum = cartNum
        this.startTime = startTime
        this.endTime = endTime
        this.serveCity = cityInfo
        this.skuData = skuData
        this.payCycle = payCycle
        this.storeData = storeData

        // The add-to-cart request always sends num and adds areaCode, paymentCycle, skuId and
        // tenantId only when the matching value is set. For example, two units of sku "a" with
        // nothing else chosen sends num=2 and skuId=a.
        if (btnText == "加入购物车") {
            val map = mutableMapOf<String, String>()
            serveCity?.let {
                map["areaCode"] = it.code
            }
            map["num"] = cartNum.toString()
            payCycle?.let {
                map["paymentCycle"] = it.spuPayMethod.toString()
            }
            skuData?.let {
                map["skuId"] = it.id
            }
            storeData?.let {
                map["tenantId"] = SpuHelper.getStoreMerchantId(it)
            }
            spuViewModel.addCart(map, true)
        } else if (btnText == "立即购买") {
            // The buy-now path passes the full selection and cycle list to
            // OrderConfirmationHelp.buildCart, with spuFeature defaulting to an empty string.
            OrderConfirmationHelp.buildCart(
                startTime,
                endTime,
                storeData,
                spuDataDetail!!,
                skuData!!,
                cartNum.toString(),
                payCycle,
                cycleList,
                cityInfo,
                spuDataDetail?.spuFeature ?: ""
            )
        }

    }
}
