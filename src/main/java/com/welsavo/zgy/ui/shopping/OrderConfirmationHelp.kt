/*
 * Builds order-confirmation data and opens OrderConfirmationActivity with it under the extra key
 * "OrderConfirmationData". orderRenewSpu2Confirmation maps existing order items, and buildCart
 * maps one chosen SKU with its pay cycles. Both create each item through
 * createOrderConfirmationSpu, which flags the installment whose spuPayMethod matches the chosen
 * payment cycle. buildTotalPayment then sums the selected installment amounts, or payPrice for
 * items without installments, into a two-decimal string stored as totalPayment. The flags must be
 * set before the total is computed, because the sum reads them.
 */
package com.welsavo.zgy.ui.shopping

import com.blankj.utilcode.util.ActivityUtils
import com.welsavo.zgy.repository.common.ServeDatePickerData
import com.welsavo.zgy.repository.order.OrderSpuEntity
import com.welsavo.zgy.repository.order.OrderState
import com.welsavo.zgy.repository.shopping.InstallmentListBean
import com.welsavo.zgy.repository.shopping.OrderConfirmationSpuEntity
import com.welsavo.zgy.repository.shopping.OrderConfirmationState
import com.welsavo.zgy.repository.shopping.OrderConfirmationTenantEntity
import com.welsavo.zgy.repository.spu.MultiData
import com.welsavo.zgy.repository.spu.PayCycle
import com.welsavo.zgy.repository.spu.SkuData
import com.welsavo.zgy.repository.spu.SpuData
import com.welsavo.zgy.repository.store.StoreData
import com.welsavo.zgy.ui.spu.SpuHelper
import com.welsavo.zgy.utils.IntentUtil
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode

object OrderConfirmationHelp {

    /**
     * 构建OrderConfirmationTenantEntity
     * @param tenantId 商户ID
     * @param tenantName 商户名称
     * @param spuList 商品列表
     * @param state 订单状态
     */
    fun buildRepository(
        tenantId: String, // 商户ID
        tenantName: String?, // 商户名称
        spuList: ArrayList<OrderConfirmationSpuEntity>, // 商品列表
        state: OrderConfirmationState, // 订单状态
        buyerTenantId: String? = null,
        enterpriseName: String? = null,
        orderIsRenewal: Boolean? = null,
        orderNo: String? = null // 订单编号
    ): OrderConfirmationTenantEntity {

        // 创建并返回OrderConfirmationTenantEntity对象
        return OrderConfirmationTenantEntity(
            tenantId = tenantId,
            tenantName = tenantName,
            spuList = spuList,
            orderConfirmationState = state,
            totalPayment = buildTotalPayment(spuList =spuList),
            buyerTenantId = buyerTenantId,
            enterpriseName= enterpriseName,
            orderIsRenewal = orderIsRenewal,
            orderNo = orderNo,
        )
    }



    /**
     * 创建订单确认商品信息实体类
     * @param spuId 商品ID
     * @param spuName 商品名称
     * @param spuImage 商品图片
     * @param num 商品数量
     * @param totalPrice 商品总金额
     * @param residualAmount 商品剩余金额
     * @param orderTime 下单时间
     * @param payPrice 支付金额
     * @param serviceTime 服务时间
     * @param areaCode 区域代码
     * @param servicesSchedule 服务安排
     * @param paymentCycle 分期贩卖-本期支付(分期)
     * @param installmentList 分期列表
     * @return 订单确认商品信息实体类
     */
    fun createOrderConfirmationSpu(
        spuId: String,
        spuName: String,
        spuImage: String,
        num: String,
        skuId:String?,
        totalPrice: Float,
        residualAmount: Float?,
        orderTime: String?,
        payPrice: Float?,
        serviceTime: String?,
        areaCode: String?,
        servicesSchedule: Int?,
        paymentCycle: Int?,
        installmentList: List<InstallmentListBean>?,
        orderGoodsDetailsId: String?,
        orderType: Int?,
        shoppingCarId:String=""
    ): OrderConfirmationSpuEntity {

        // Flags are written into the caller's InstallmentListBean objects in place: an entry is
        // selected only when its spuPayMethod equals paymentCycle, and a null paymentCycle clears
        // every flag, so any earlier selection is overwritten.
        installmentList?.forEach {
            it.isSelect = if(paymentCycle!=null){
                it.spuPayMethod == paymentCycle
            }else{
                false
            }

        }

        // installmentList is stored as the same list whose flags were just set, so
        // buildTotalPayment sees this selection.
        return OrderConfirmationSpuEntity(
            spuId = spuId,
            spuName = spuName,
            spuImage = spuImage,
            num = num,
            totalPrice = totalPrice,
            residualAmount = residualAmount,
            orderTime = orderTime,
            payPrice = payPrice,
            serviceTime = serviceTime,
            servicesSchedule = servicesSchedule,
            areaCode = areaCode,
            paymentCycle=paymentCycle,
            installmentList = installmentList,
            skuId =skuId,
            orderGoodsDetailsId=orderGoodsDetailsId,
            shoppingCarId=shoppingCarId,
            orderType=orderType
        )
    }



    /**
     * 构建支付总金额，分期的话只支付当前选中的分期金额
     * @param spuList 订单商品列表
     * @return 支付总金额
     */
    fun buildTotalPayment(
        spuList: List<OrderConfirmationSpuEntity>,
    ): String {
        // 支付总金额
        var payment = BigDecimal.ZERO
        // 计算支付金额
        spuList.forEach {
            // Each item contributes either its selected installments or its full payPrice, never
            // both.
            val installmentList = it.installmentList
            // 判断支付金额
            if (!installmentList.isNullOrEmpty()) {
                // Every selected entry is added, and if none is selected the item adds nothing;
                // payPrice is not used as a fallback while the list is non-empty.
                installmentList.forEach { mit ->
                    if (mit.isSelect) {
                        // The amount passes through Float, so 0.1 becomes 0.10000000149011612
                        // here; the final rounding to two decimals brings it back to 0.10.
                        payment = payment.add(BigDecimal.valueOf(
                            mit.installmentAmount.toFloat().toDouble()
                        ))
                    }
                }
            } else {
                // 支付全款
                payment = payment.add(BigDecimal.valueOf((it.payPrice ?: 0f).toDouble()))
            }
        }

        // HALF_UP at two decimals turns 12.345 into 12.35, and toPlainString avoids exponent
        // notation; an empty spuList gives "0.00".
        val scaledBigDecimal = payment.setScale(2, RoundingMode.HALF_UP)
        return scaledBigDecimal.toPlainString()
    }


    /**
     * 将续费订单的商品转为订单确认数据并打开订单确认页
     */
    fun orderRenewSpu2Confirmation(
        buyerTenantId:String,
        enterpriseName:String,
        tenantId: String,
        tenantName: String?,
        spuList: List<OrderSpuEntity>,
        orderNo:String,
        orderType:Int,
        orderIsRenewal:Boolean
    ) {
        val orderConfirmationSpuList = arrayListOf<OrderConfirmationSpuEntity>()

        // Renewal items carry no installments and a null paymentCycle, so buildTotalPayment sums
        // each item's goodsPaymentPrice.paidAmount, what paying it now charges (null counts as 0).
        spuList.forEach {
            // 判断当前 paymentCycle 的 value
            val paymentCycle = when (it.orderStatus) {
                // Refunded items get 30, in-performance items get 60, and any other status gets
                // null; this value goes into servicesSchedule, not paymentCycle.
                OrderState.ORDER_REFUNDED.code -> 30
                OrderState.ORDER_IN_PERFORMANCE.code -> 60
                else -> null
            }

            // toString() on a null spuId, name, image or num produces the text "null" instead of
            // throwing, while a null priceTotal becomes 0f.
            orderConfirmationSpuList.add(
                createOrderConfirmationSpu(
                    spuId = it.spuId.toString(),
                    spuName = it.name.toString(),
                    spuImage = it.image.toString(),
                    num = it.num.toString(),
                    skuId = null,
                    totalPrice = it.priceTotal?.toFloat() ?: 0f,
                    residualAmount = it.goodsPaymentPrice?.residualAmount?.toFloat(),
                    orderTime = it.orderTime,
                    payPrice = it.goodsPaymentPrice?.paidAmount?.toFloat(),
                    serviceTime = getServiceTimeStr(
                        serviceStartTime = it.serviceStartTime,
                        serviceEndTime = it.serviceEndTime
                    ),
                    areaCode = null,
                    servicesSchedule = paymentCycle,
                    paymentCycle = null,
                    installmentList = null,
                    orderGoodsDetailsId = it.id,
                    orderType=orderType
                )
            )
        }
        // 构建订单确认实体类

        val orderConfirmationTenantEntity=buildRepository(tenantId = tenantId,
            tenantName = tenantName,
            spuList = orderConfirmationSpuList,
            state = OrderConfirmationState.ORDER,
            buyerTenantId = buyerTenantId,
            enterpriseName=enterpriseName,
            orderNo=orderNo,
            orderIsRenewal=orderIsRenewal)

        // The new screen is launched from whichever activity ActivityUtils reports as topmost, and
        // nothing is returned to the caller.
        IntentUtil.start<OrderConfirmationActivity>(
            ActivityUtils.getTopActivity(),
            "OrderConfirmationData",
            orderConfirmationTenantEntity
        )

    }

    /**
     * Joins the date parts of both timestamps with 至, taking the text before the first space of
     * each: start "A 09:00" and end "B 18:00" give "A至B".
     */
    private fun getServiceTimeStr(serviceStartTime: String?, serviceEndTime: String?): String? {
        // 按空格分割开始和结束时间
        val startParts = serviceStartTime?.split(" ")
        val endParts = serviceEndTime?.split(" ")

        // 检查分割后的列表是否有效
        return if (!startParts.isNullOrEmpty() && !endParts.isNullOrEmpty()) {
            // 获取日期部分
            val startDate = startParts[0]
            val endDate = endParts[0]

            // 拼接成结果
            startDate + "至" + endDate
        } else {
            // Reached only when either time is null, because split on a non-null string always
            // returns at least one element.
            null
        }
    }


    /**
     * Builds a single-item cart order for the chosen SKU, opens the confirmation screen with it,
     * and also returns the same entity.
     */
    fun buildCart(
        startTime: ServeDatePickerData?,
        endTime: ServeDatePickerData?,
        storeData: StoreData?,
        spuData: SpuData,
        skuData: SkuData,
        num: String,
        paymentCycle: PayCycle?,
        cycleList: List<PayCycle>,
        cityInfo: MultiData?,
        spuFeatureType:String,
    ): OrderConfirmationTenantEntity {


        val skuPrice = skuData.price
        val skuCount = num
        // num must parse as a decimal, or the BigDecimal constructor throws NumberFormatException;
        // for example, price 19.99 and num "3" give 59.97, rounded HALF_UP to two decimals.
        val totalPrice = BigDecimal(skuPrice).multiply(BigDecimal(skuCount)).setScale(2, RoundingMode.HALF_UP)


        val instalmentDataList=ArrayList<InstallmentListBean>()

        cycleList.apply {
            forEach {
                // Every pay cycle becomes a new InstallmentListBean, selected when its
                // spuPayMethod matches the chosen cycle; createOrderConfirmationSpu recomputes the
                // same flag from paymentCycle?.spuPayMethod, so both steps agree.
                instalmentDataList.add(
                    InstallmentListBean(
                        installmentAmount = it.installmentAmount,
                        spuPayMethod = it.spuPayMethod,
                        installmentNumber = it.installmentNumber,
                        isSelect = if(paymentCycle!=null){
                            it.spuPayMethod==paymentCycle.spuPayMethod
                        }else{
                            false
                        }
                    )
                )
            }
        }

        // Stays null for every spuFeatureType other than PRODUCT_NATURE_CODE_2, so those items
        // carry no serviceTime.
        var serviceTimeStr:String?=null

        if(spuFeatureType=="PRODUCT_NATURE_CODE_2"){
            // Month values are zero-padded to two digits, so a month of 3 prints as 03; a null
            // startTime or endTime leaves the text "null" in the year position.
            serviceTimeStr = "${startTime?.yearName}-${"%02d".format(startTime?.monthName)} 至 ${endTime?.yearName}-${"%02d".format(endTime?.monthName)}"

        }

        val orderSpuList=ArrayList<OrderConfirmationSpuEntity>()

        // payPrice is null, so the total is the selected installment's amount when a cycle matches
        // and "0.00" otherwise, never totalPrice.
        orderSpuList.add(createOrderConfirmationSpu(
            spuId = skuData.spuId,
            spuName = spuData.spuName,
            spuImage = spuData.spuImage.orEmpty(),
            num = skuCount,
            skuId = skuData.id,
            totalPrice = totalPrice.toFloat(),
            residualAmount = null,
            orderTime = null,
            payPrice = null,
            serviceTime =serviceTimeStr,
            areaCode = cityInfo?.code,
            servicesSchedule = null,
            paymentCycle = paymentCycle?.spuPayMethod,
            installmentList =instalmentDataList,
            orderGoodsDetailsId = null,
            orderType = null,
        ))

        // Built directly rather than through buildRepository, so buyerTenantId, enterpriseName,
        // orderIsRenewal and orderNo are not set here, and the state is BUG_GOODS instead of the
        // renewal path's ORDER.
        val orderInfoEntity= OrderConfirmationTenantEntity(
            tenantId = SpuHelper.getStoreMerchantId(storeData),
            tenantName = SpuHelper.getStoreName(storeData),
            spuList = orderSpuList,
            orderConfirmationState = OrderConfirmationState.BUG_GOODS,
            totalPayment = buildTotalPayment(spuList = orderSpuList),
        )

        // Logs the entity's string form under the tag "ttttt" before launching.
        Timber.tag("ttttt").i("%s%s", "组合的数据：", orderInfoEntity)

        IntentUtil.start<OrderConfirmationActivity>(
            ActivityUtils.getTopActivity(),
            "OrderConfirmationData",
            orderInfoEntity
        )

        return orderInfoEntity

    }


}
