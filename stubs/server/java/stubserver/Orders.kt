// Stand-in for the backend's cart, order and billing services: cart add/list/delete (SpuApi.addCart,
// ShoppingCarApi), placing orders, order list/detail/cancel/refund (OrderApi), and payments (PayApi).
// Payments are a billing service: creating one answers its page on this server and it stays unpaid;
// only StubServer.markPaid (code among the tests) pays it.
package stubserver

import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

internal class OrderItem(
    val id: String, val orderNo: String, val product: Product, val sku: Sku, val areaCode: String, val num: Int,
    val price: BigDecimal, val plan: Plan
) {
    val spuId get() = product.id
    val total get() = plan.total
    var paidCount = 0
    var paidAmount: BigDecimal = BigDecimal.ZERO
    var refundAmount: BigDecimal? = null
    var refundTime: String? = null
    var serviceStart: LocalDateTime? = null
    val remaining get() = if (refundAmount != null) 0 else plan.count - paidCount
    val due get() = if (remaining > 0) plan.installment(paidCount) else BigDecimal.ZERO
}

internal class Order(
    val id: String, val orderNo: String, val userId: String, val buyFs: Int, val buyerTenantId: String,
    val enterpriseName: String, val store: Store, val orderTime: String, val items: List<OrderItem>
) {
    var status = 10
    var paidTime: String? = null
    var cancelTime: String? = null
    var cancelReason = ""
    val total: BigDecimal get() = items.fold(BigDecimal.ZERO) { s, i -> s + i.total }
    val paid: BigDecimal get() = items.fold(BigDecimal.ZERO) { s, i -> s + i.paidAmount }
}

/** A payment of the billing service: one installment of each of [items] (item id to installment index). */
internal class Payment(val payNo: String, val orderNo: String, val items: Map<String, Int>, val amount: BigDecimal, val createTime: String) {
    var paid = false
    var voided = false
}

internal fun State.orderRoutes(): Map<String, Route> = mapOf(
    APP + "yk/order-goods-cart/v1/add" to auth { addCart(it) },
    APP + "yk/order-goods-cart/v1/query" to auth { req ->
        val name = req.text("goodsName")
        // Newest first; within one second of createTime, the later added first.
        carts.filter { it.userId == req.me.id }.asReversed().sortedByDescending { it.createTime }.mapNotNull { cartEntity(it) }
            .filter { name.isEmpty() || it["spuName"].toString().contains(name) }
    },
    APP + "yk/order-goods-cart/v1/delete-by-ids" to auth { req ->
        val ids = req.arrayBody()
        if (ids.isEmpty()) fail(400, "请选择要删除的商品")
        val removed = carts.count { it.userId == req.me.id && it.id in ids }
        if (removed == 0) fail(404, "购物车中没有这些商品")
        carts.removeIf { it.userId == req.me.id && it.id in ids }
        removed
    },
    APP + "yk/pt-order/v1/place-order" to auth { placeOrder(it) },
    APP + "yk/pt-order/v1/page-query" to auth { orderPage(it) },
    APP + "yk/pt-order/v1/details" to auth { req -> orderDetail(myOrder(req, req.text("orderNo"))) },
    APP + "yk/pt-order/v1/cancel" to auth { req ->
        val o = myOrder(req, req.text("orderNo"))
        if (o.status != 10) fail(400, "当前订单状态不可取消")
        o.status = 40
        o.cancelTime = now()
        o.cancelReason = req.text("reason").ifEmpty { req.text("otherReason") }.ifEmpty { "用户取消" }
        payments.filter { it.orderNo == o.orderNo && !it.paid }.forEach { it.voided = true }
        true
    },
    APP + "app/yk/order-refund/v1/apply-refund" to auth { refund(it) },
    APP + "yk/order-payment/v1/payment" to auth { createPayment(it) },
    APP + "yk/order-payment/v1/query-is-payment-payment-code" to auth { req ->
        val o = myOrder(req, req.text("orderNo"))
        payments.lastOrNull { it.orderNo == o.orderNo && !it.voided }?.paid ?: false
    },
    APP + "yk/order-payment/v1/query-payment-price" to auth { req ->
        val o = myOrder(req, req.text("orderNo"))
        priceOf(o, itemsOf(o, req.list("orderGoodsItemIdList")))
    }
)

// ---- cart ----

private fun State.addCart(req: Req): Boolean {
    val u = req.me
    val (p, sku) = productOfSku(req.str("skuId")) ?: fail(404, if (req.text("skuId").isEmpty()) "请选择商品规格" else "商品不存在")
    if (p.putaway != 1) fail(400, "商品已下架")
    val num = quantity(req.text("num"))
    val area = req.text("areaCode")
    unitPrice(p, sku, area)
    val method = req.text("paymentCycle").toIntOrNull() ?: 1
    if (method !in p.payMethods) fail(400, "该商品不支持所选付款方式")
    if (plans(p, BigDecimal.ONE, num).none { it.method == method }) fail(400, "购买时长不足以按所选周期付款")
    val store = req.text("tenantId").takeIf { it.isNotEmpty() }?.let { store(it) ?: fail(404, "门店不存在") }
        ?: nearestStore(p, null) ?: fail(404, "暂无门店提供此服务")
    if (!sells(store, p)) fail(400, "该门店暂不提供此服务")
    val same = carts.find { it.userId == u.id && it.skuId == sku.id && it.areaCode == area && it.tenantId == store.merchantId && it.paymentCycle == method }
    if (same != null) same.num = (same.num + num).coerceAtMost(999)
    else carts += CartItem(nextId("cart"), u.id, sku.id, p.id, area, store.merchantId, num, method, now())
    return true
}

private fun State.cartEntity(c: CartItem): Map<String, Any?>? {
    val (p, sku) = productOfSku(c.skuId) ?: return null
    val store = store(c.tenantId)
    val price = runCatching { unitPrice(p, sku, c.areaCode) }.getOrElse { _ -> BigDecimal(sku.price) }
    val total = price * BigDecimal(c.num)
    val plans = plans(p, total, c.num)
    return linkedMapOf(
        "id" to c.id, "customerId" to c.userId, "appTenantId" to "-1", "skuId" to sku.id, "spuId" to p.id, "areaCode" to c.areaCode,
        "businessType" to (parentOf(p.categoryId)?.name ?: ""), "spuName" to p.name, "putaway" to p.putaway, "unit" to p.unit,
        "spuImage" to url + "img/${p.id}.png", "skuSpec" to skuSpecJson(sku), "spuFeature" to p.feature, "deliveryPattern" to 1,
        "price" to money(price), "minPrice" to money(price), "num" to c.num.toString(), "amount" to money(total),
        "paymentCycle" to c.paymentCycle,
        "skuTotalPrice" to linkedMapOf(
            "skuId" to sku.id, "num" to c.num, "areaCode" to c.areaCode, "tenantId" to c.tenantId, "totalPrice" to money(total),
            "price" to money(price), "spuPayMethod" to p.payMethods,
            "installmentList" to plans.map {
                linkedMapOf("installmentAmount" to money(it.amount), "spuPayMethod" to it.method, "installmentNumber" to it.count,
                    "isSelect" to (it.method == c.paymentCycle))
            }
        ),
        "createTime" to c.createTime, "creatorId" to c.userId, "tenantId" to c.tenantId, "tenantName" to (store?.storeName ?: ""),
        "deleted" to 0, "isSelect" to false, "manageControls" to false
    )
}

// ---- orders ----

private fun State.placeOrder(req: Req): Map<String, Any> {
    val u = req.me
    val goods = req.objects("goodsParamList").map { Req(emptyMap(), emptyMap(), it, null) }
    if (goods.isEmpty()) fail(400, "请选择要购买的商品")
    val store = store(req.text("tenantId")) ?: fail(400, "请选择服务门店")
    val buyFs = req.int("buyFs", 0)
    val buyerId = req.text("buyerId")
    if (buyerId.isNotEmpty() && buyerId != u.id) fail(403, "下单用户与当前登录用户不一致")
    val buyer = req.text("buyerTenantId")
    val enterprise = when (buyFs) {
        1 -> null
        2 -> {
            if (buyer.isEmpty()) fail(400, "请选择企业！")
            if (u.bindings.none { it.enterpriseId == buyer }) fail(403, "您未绑定该企业，请先完成企业认证")
            enterprise(buyer)
        }
        else -> fail(400, "请选择购买用途！")
    }
    val orderNo = "ZGY" + now().filter { it.isDigit() } + (1000 + random.nextInt(9000))
    val items = goods.map { g ->
        val (p, sku) = productOfSku(g.text("skuId")) ?: fail(404, "商品不存在")
        if (p.putaway != 1) fail(400, "商品「${p.name}」已下架")
        if (!sells(store, p)) fail(400, "${store.storeName}暂不提供「${p.name}」")
        val num = quantity(g.text("num"))
        val area = g.text("areaCode").takeUnless { it == "null" }.orEmpty()
        val price = unitPrice(p, sku, area)
        val method = g.text("paymentCycle").toIntOrNull() ?: 1
        val plan = plans(p, price * BigDecimal(num), num).find { it.method == method } ?: fail(400, "「${p.name}」不支持所选付款方式")
        OrderItem(nextId("oi"), orderNo, p, sku, area, num, price, plan)
    }
    val cartIds = req.list("cartIdList")
    carts.removeIf { it.userId == u.id && it.id in cartIds }
    orders += Order(nextId("o"), orderNo, u.id, buyFs, enterprise?.id ?: u.personalTenantId, enterprise?.name ?: "",
        store, now(), items)
    log("order $orderNo placed by ${u.phone}: ￥${money(items.fold(BigDecimal.ZERO) { s, i -> s + i.total })}")
    return linkedMapOf("orderNo" to orderNo)
}

/** Cancels unpaid orders whose 3-day payment window has passed. */
private fun State.expireOrders() {
    val limit = LocalDateTime.now().minusDays(3).format(State.TIME)
    for (o in orders.filter { it.status == 10 && it.orderTime < limit }) {
        o.status = 40
        o.cancelTime = now()
        o.cancelReason = "超时未支付，订单已自动取消"
        payments.filter { it.orderNo == o.orderNo && !it.paid }.forEach { it.voided = true }
    }
}

private fun State.myOrder(req: Req, orderNo: String): Order {
    expireOrders()
    return orders.find { it.orderNo == orderNo && it.userId == req.me.id } ?: fail(404, "订单不存在")
}

private fun itemsOf(o: Order, ids: List<String>): List<OrderItem> =
    if (ids.isEmpty()) o.items else ids.map { id -> o.items.find { it.id == id } ?: fail(404, "订单商品不存在") }

/** Paid and left amounts of [items]: the latest payment (or, with none, the next installments due) and what remains after it. */
private fun State.priceOf(o: Order, items: List<OrderItem>): Map<String, String> {
    val ids = items.map { it.id }.toSet()
    val latest = payments.lastOrNull { p -> p.orderNo == o.orderNo && !p.voided && p.items.keys.any { it in ids } }
    val total = items.fold(BigDecimal.ZERO) { s, i -> s + i.total }
    val paid = items.fold(BigDecimal.ZERO) { s, i -> s + i.paidAmount }
    val last = when {
        latest != null -> items.filter { it.id in latest.items }.fold(BigDecimal.ZERO) { s, i -> s + i.plan.installment(latest.items.getValue(i.id)) }
        else -> items.fold(BigDecimal.ZERO) { s, i -> s + i.due }
    }
    val rest = if (latest?.paid == true) total - paid else total - paid - last
    return linkedMapOf("lastPaidAmount" to money(last), "lastResidualAmount" to money(rest.max(BigDecimal.ZERO)),
        "paidAmount" to money(paid), "residualAmount" to money((total - paid).max(BigDecimal.ZERO)))
}

private fun serviceEnd(i: OrderItem) = i.serviceStart?.plusMonths(months(i.product, i.num).toLong())?.minusSeconds(1)

private fun State.orderItem(o: Order, i: OrderItem): Map<String, Any?> {
    val months = months(i.product, i.num)
    val payStatus = when {
        i.paidCount == 0 -> 10
        i.paidCount < i.plan.count -> 20
        else -> 30
    }
    val elapsed = i.serviceStart?.let { ChronoUnit.MONTHS.between(it, LocalDateTime.now()).toInt().coerceIn(0, months) }
    val leftAfterLast = i.total - i.paidAmount - (if (i.paidCount == 0) i.due else BigDecimal.ZERO)
    return linkedMapOf(
        "id" to i.id, "classifyId" to i.product.categoryId, "classifyName" to (category(i.product.categoryId)?.name ?: ""),
        "orderNo" to o.orderNo, "spuId" to i.spuId, "skuId" to i.sku.id, "name" to i.product.name, "oaBusinessApplyId" to null,
        "price" to money(i.price), "minPrice" to money(i.price), "num" to i.num, "unit" to i.product.unit,
        "spec" to i.sku.spec.values.joinToString(" "), "image" to url + "img/${i.spuId}.png", "paidTime" to o.paidTime,
        "businessType" to (parentOf(i.product.categoryId)?.name ?: ""),
        "serviceStartTime" to i.serviceStart?.format(State.TIME), "serviceEndTime" to serviceEnd(i)?.format(State.TIME),
        "priceTotal" to money(i.total), "payableAmount" to money(i.total), "productionStatus" to if (o.status in 20..30) 1 else 0,
        "payStatus" to payStatus, "payMethod" to if (i.plan.method == 1) 10 else 20, "orderStatus" to o.status,
        "orderTime" to o.orderTime, "refundAmount" to i.refundAmount?.toFloat(), "refundMethod" to i.refundAmount?.let { "1" },
        "refundTime" to i.refundTime, "refundStatus" to if (i.refundAmount != null) "2" else "", "cancelTime" to o.cancelTime,
        "goodsPaymentPrice" to linkedMapOf(
            "lastPaidAmount" to money(if (i.paidCount == 0) i.due else i.plan.installment(i.paidCount - 1)),
            "lastResidualAmount" to money(leftAfterLast.max(BigDecimal.ZERO)),
            "notPaymentInstalmentNum" to (i.plan.count - i.paidCount).toString(), "orderGoodsItemId" to i.id,
            // As the app reads them (OrderConfirmationHelp): what paying the item now charges (its next
            // installment) and what is left after that.
            "paidAmount" to money(i.due), "paymentInstalmentNum" to i.paidCount.toString(),
            "residualAmount" to money((i.total - i.paidAmount - i.due).max(BigDecimal.ZERO)), "totalInstalmentNum" to i.plan.count.toString()
        ),
        "spuFeature" to i.product.feature, "taskNum" to months.takeIf { it > 0 }, "taskFinishNum" to elapsed,
        "paidAmount" to money(i.paidAmount), "orderType" to i.product.orderType
    )
}

private fun refundFlag(o: Order) = when (o.items.count { it.refundAmount != null }) {
    0 -> ""
    o.items.size -> "2"
    else -> "1"
}

/** The fields that the list's DataBean and the detail's OrderDetailsEntity share. */
private fun State.orderCommon(o: Order): LinkedHashMap<String, Any?> {
    val price = priceOf(o, o.items)
    return linkedMapOf(
        "id" to o.id, "orderNo" to o.orderNo, "orderType" to o.items.first().product.orderType, "customerId" to o.userId, "buyerId" to o.userId,
        "buyerTenantId" to o.buyerTenantId, "enterpriseName" to o.enterpriseName, "amount" to money(o.total),
        "payableAmount" to money(o.total), "paidTime" to o.paidTime, "finishTime" to null, "paidAmount" to money(o.paid),
        "currentPaidAmount" to price["lastPaidAmount"], "orderStatus" to o.status, "cancelReason" to o.cancelReason,
        "cancelTime" to o.cancelTime, "orderTime" to o.orderTime, "tenantId" to o.store.merchantId,
        "tenantName" to o.store.storeName, "approvalId" to null, "approval" to null, "refundFlag" to refundFlag(o),
        "orderGoodsItemList" to o.items.map { orderItem(o, it) }, "paymentPrice" to price
    )
}

private fun State.orderDetail(o: Order) = orderCommon(o).apply {
    put("buyFs", o.buyFs); put("businessId", null); put("deleted", false); put("maintainTenantId", null)
    put("residualAmount", money((o.total - o.paid).max(BigDecimal.ZERO)))
}

private fun State.orderPage(req: Req): Map<String, Any> {
    val u = req.me
    expireOrders()
    val statuses = req.list("orderStatusList").mapNotNull { it.toIntOrNull() }
    val q = req.text("queryString")
    val time = req.child("orderTime")
    val from = time?.text("startTime").orEmpty()
    val to = time?.text("endTime").orEmpty()
    val buyFs = req.int("buyFs", 0)
    val classify = req.text("classifyId")
    val list = orders.filter { it.userId == u.id }
        .filter { statuses.isEmpty() || it.status in statuses }
        .filter { o -> q.isEmpty() || o.orderNo.contains(q) || o.store.storeName.contains(q) || o.items.any { it.product.name.contains(q) } }
        .filter { (from.isEmpty() || it.orderTime >= from) && (to.isEmpty() || it.orderTime <= to) }
        .filter { buyFs == 0 || it.buyFs == buyFs }
        .filter { o -> classify.isEmpty() || o.items.any { it.product.categoryId == classify || parentOf(it.product.categoryId)?.id == classify } }
        .sortedByDescending { it.orderTime + it.orderNo }
    val pageNo = req.int("pageNo", 1).coerceAtLeast(1)
    val pageSize = req.int("pageSize", 20).coerceIn(1, 100)
    val page = list.drop((pageNo - 1) * pageSize).take(pageSize)
    return linkedMapOf(
        "pageNo" to pageNo.toString(), "pageSize" to pageSize.toString(), "size" to page.size.toString(),
        "total" to list.size.toString(), "totalPage" to ((list.size + pageSize - 1) / pageSize).toString(),
        "data" to page.map { o ->
            orderCommon(o).apply {
                put("buyFs", o.buyFs.toString()); put("approval", ""); put("approvalId", ""); put("belongerId", "")
                put("belongerName", ""); put("businessId", ""); put("isDeleted", false); put("deptId", ""); put("deptName", "")
                put("finishTime", ""); put("maintainTenantId", ""); put("orderPlacer", u.nickname); put("orderPlacerId", u.id)
                put("otherCancelReason", ""); put("remark", ""); put("source", "APP")
                put("refundTime", o.items.mapNotNull { it.refundTime }.maxOrNull() ?: "")
                put("paidTime", o.paidTime ?: ""); put("cancelTime", o.cancelTime)
            }
        }
    )
}

private fun State.refund(req: Req): Any {
    val o = myOrder(req, req.text("orderNo"))
    if (o.status != 20) fail(400, "当前订单状态不支持退款")
    val paidAt = LocalDateTime.parse(o.paidTime, State.TIME)
    if (ChronoUnit.HOURS.between(paidAt, LocalDateTime.now()) >= 72) fail(400, "已超过72小时无忧退款期限")
    val ids = req.objects("refundItemParamList").map { Req.prim(it.getAsJsonPrimitive("orderItemId") ?: fail(400, "请选择退款商品")) }
    if (ids.isEmpty()) fail(400, "请选择退款商品")
    val items = ids.map { id -> o.items.find { it.id == id } ?: fail(404, "退款商品不存在") }
    items.find { it.refundAmount != null }?.let { fail(409, "「${it.product.name}」已退款") }
    items.forEach {
        it.refundAmount = it.paidAmount
        it.refundTime = now()
    }
    if (o.items.all { it.refundAmount != null }) o.status = 60
    payments.filter { it.orderNo == o.orderNo && !it.paid }.forEach { it.voided = true }
    val amount = items.fold(BigDecimal.ZERO) { s, i -> s + i.refundAmount!! }
    log("order ${o.orderNo}: refunded ￥${money(amount)}")
    return linkedMapOf("orderNo" to o.orderNo, "refundAmount" to money(amount))
}

// ---- payments ----

private fun State.createPayment(req: Req): Map<String, Any> {
    val type = req.text("paymentType")
    if (type !in listOf("1", "2")) fail(400, "不支持的支付方式")
    val c = req.objects("orderCollections").firstOrNull()?.let { Req(emptyMap(), emptyMap(), it, null) } ?: fail(400, "请选择要支付的订单")
    val o = myOrder(req, c.text("orderNo"))
    if (o.status == 40) fail(400, "订单已取消")
    if (o.status == 60) fail(400, "订单已退款")
    val p = pendingPayment(o, itemsOf(o, c.list("orderGoodsItemIdList")))
    return linkedMapOf("payNo" to p.payNo, "orderNo" to o.orderNo, "amount" to money(p.amount),
        "paymentUrl" to url + "pay/" + p.payNo, "wxPayInfo" to url + "pay/" + p.payNo + "?channel=" + type)
}

/** The unpaid payment for the next installment of [items], reused while one for the same installments is pending. */
private fun State.pendingPayment(o: Order, items: List<OrderItem>): Payment {
    val due = items.filter { it.remaining > 0 }
    if (due.isEmpty()) fail(409, "订单已付清，无需重复支付")
    val plan = due.associate { it.id to it.paidCount }
    payments.find { it.orderNo == o.orderNo && !it.paid && !it.voided && it.items == plan }?.let { return it }
    payments.filter { it.orderNo == o.orderNo && !it.paid }.forEach { it.voided = true }
    val p = Payment(nextId("PAY"), o.orderNo, plan, due.fold(BigDecimal.ZERO) { s, i -> s + i.due }, now())
    payments += p
    log("billing: payment ${p.payNo} for order ${o.orderNo}, ￥${money(p.amount)}, unpaid")
    return p
}

/** The billing service's confirmation: pays the order's pending payment (one for what is due, if none is pending). */
internal fun State.markPaid(orderNo: String) {
    expireOrders()
    val o = orders.find { it.orderNo == orderNo } ?: throw IllegalArgumentException("订单不存在: $orderNo")
    if (o.status == 40 || o.status == 60) throw IllegalStateException("订单已取消或已退款: $orderNo")
    val p = payments.lastOrNull { it.orderNo == orderNo && !it.paid && !it.voided }
        ?: runCatching { pendingPayment(o, o.items) }.getOrElse { throw IllegalStateException("订单已付清: $orderNo") }
    for ((id, index) in p.items) {
        val i = o.items.first { it.id == id }
        i.paidAmount += i.plan.installment(index)
        i.paidCount = index + 1
        if (i.serviceStart == null && months(i.product, i.num) > 0) i.serviceStart = LocalDateTime.now().withDayOfMonth(1).toLocalDate().atStartOfDay()
    }
    p.paid = true
    if (o.status == 10) {
        o.status = 20
        o.paidTime = now()
    }
    log("billing: payment ${p.payNo} of order $orderNo paid, ￥${money(p.amount)}")
}

internal fun State.payPage(payNo: String): String {
    val p = payments.find { it.payNo == payNo.substringBefore('?') } ?: return page("收银台", "<p>支付单不存在</p>")
    val o = orders.first { it.orderNo == p.orderNo }
    val state = when { p.paid -> "已支付"; p.voided -> "已失效"; else -> "待支付" }
    return page("收银台", "<p>订单号：${o.orderNo}</p><p>门店：${o.store.storeName}</p><p>本次应付：￥${money(p.amount)}</p>" +
        "<p>状态：$state</p><p>（账单服务替身：付款结果由账单服务确认，此页面不能付款。）</p>")
}
