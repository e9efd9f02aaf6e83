// Stand-in for the backend's catalogue services: dictionaries, menus and the app's version
// (CommonApi), categories, product lists, search, detail, recommendations and price/installment
// computation (SpuApi, OrderApi's category and random lists), and stores (StoreApi).
package stubserver

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** One way of paying: [count] installments of [amount], the last one taking the rounding rest. */
internal class Plan(val method: Int, val count: Int, val amount: BigDecimal, val total: BigDecimal) {
    fun installment(i: Int): BigDecimal = if (i < count - 1) amount else total - amount * BigDecimal(count - 1)
}

private val PAY_LABELS = mapOf(1 to "全款付", 2 to "分期付", 21 to "月度付", 22 to "季度付", 23 to "半年付", 24 to "年度付")

internal fun State.catalogueRoutes(): Map<String, Route> = mapOf(
    APP + "nk/setting/dictionary/v1/query-tree-book" to pub { dictionary(it.text("code"), it.text("queryTypeEnum")) },
    APP + "nk/app/menu/v1/get-button-by-menu-code" to pub { menu(it.text("menuCode")) },
    APP + "nk/app/version/v1/putaway-version" to pub { appInfo(it.text("appCode"), it.text("terminalCode")) },
    APP + "nk/app/spu/category/with-spu-list" to pub { seed.categories.map { categoryData(it, 1, "0") } },
    APP + "nk/app/spu/category/level-category-list" to pub { levelCategories(it.int("level", 0)) },
    APP + "nk/app/selected/spu/v1/list" to pub { req ->
        val loc = location(req)
        val hot = seed.products.filter { it.putaway == 1 }.sortedByDescending { sales(it) }.take(6)
        spuPage(1, hot.size, hot.map { spuData(it, nearestStore(it, loc), loc) })
    },
    APP + "nk/app/spu/v1/admin/query" to pub { queryProducts(it) },
    APP + "nk/app/spu/v1/recommend-by-sale" to pub { req ->
        val loc = location(req)
        val cats = expandCategories(req.list("spuCategoryIdList"))
        val list = seed.products.filter { it.putaway == 1 && (cats.isEmpty() || it.categoryId in cats) }.sortedByDescending { sales(it) }.take(6)
        spuPage(1, 6, list.map { spuData(it, nearestStore(it, loc), loc) })
    },
    APP + "nk/app/spu/record" to pub { req ->
        val p = product(req.text("spuId")) ?: fail(404, "商品不存在")
        spuData(p, nearestStore(p, null), null, req.text("areaCode"))
    },
    APP + "nk/app/spu/calculate-total-price" to pub { req ->
        val (p, sku) = productOfSku(req.text("skuId")) ?: fail(404, "商品规格不存在")
        val num = quantity(req.text("num"))
        req.text("tenantId").takeIf { it.isNotEmpty() }?.let { id ->
            val s = store(id) ?: fail(404, "门店不存在")
            if (!sells(s, p)) fail(400, "该门店暂不提供此服务")
        }
        val area = req.text("areaCode")
        val price = unitPrice(p, sku, area)
        val total = price * BigDecimal(num)
        linkedMapOf("skuId" to sku.id, "num" to num, "areaCode" to area, "totalPrice" to money(total), "price" to money(price),
            "installmentList" to plans(p, total, num).map {
                linkedMapOf("installmentAmount" to money(it.amount), "spuPayMethod" to it.method, "installmentNumber" to it.count)
            })
    },
    APP + "yk/app/spu/radom-spu-list" to auth { seed.products.filter { it.putaway == 1 }.shuffled(random).take(4).map { spuData(it, nearestStore(it, null), null) } },
    APP + "nk/app/merchant/store/v1/page" to pub { storePage(it) },
    APP + "nk/app/merchant/store/v1/detail" to pub { req -> storeData(store(req.text("merchantId")) ?: fail(404, "门店不存在"), location(req)) }
)

// ---- dictionaries, menus, version ----

private fun State.dictionary(code: String, mode: String): List<Map<String, Any?>> {
    if (code.isEmpty()) fail(400, "字典编码不能为空")
    fun find(list: List<Dic>, parent: Dic?): Pair<Dic, Dic?>? {
        for (d in list) {
            if (d.code == code) return d to parent
            find(d.children, d)?.let { return it }
        }
        return null
    }
    fun dicData(d: Dic, parent: Dic?, index: Int, depth: Int): Map<String, Any?> = linkedMapOf(
        "parentId" to (parent?.let { "D_" + it.code } ?: "0"), "parentCode" to (parent?.code ?: ""), "id" to "D_" + d.code,
        "code" to d.code, "name" to d.name, "sort" to (index + 1).toString(), "ext1" to d.ext1, "ext2" to d.ext2,
        "ext3" to "", "ext4" to "", "ext5" to "", "remark" to d.remark, "isSelect" to false,
        "childrenList" to if (depth == 0) null else d.children.mapIndexed { i, c -> dicData(c, d, i, depth - 1) }
    )
    val (node, parent) = find(seed.dictionaries, null) ?: return emptyList()
    return when (mode) {
        "ALL", "" -> listOf(dicData(node, parent, 0, Int.MAX_VALUE))
        "ONLY_DIRECT_CHILD" -> node.children.mapIndexed { i, c -> dicData(c, node, i, 0) }
        "ONLY_ALL_CHILD" -> node.children.mapIndexed { i, c -> dicData(c, node, i, Int.MAX_VALUE) }
        else -> fail(400, "不支持的查询方式：$mode")
    }
}

private fun State.menu(code: String): Map<String, Any?> {
    if (code.isEmpty()) fail(400, "菜单编码不能为空")
    val menu = seed.menus[code] ?: return mapOf("menus" to emptyList<Any>())
    fun item(m: MenuItem, id: String, parentId: String): Map<String, Any?> = linkedMapOf(
        "id" to id, "clientId" to "APP_ZGY", "menuName" to m.name, "menuCode" to id, "parentId" to parentId,
        "icon" to m.icon, "url" to m.url, "visible" to m.visible, "checked" to false, "ext1" to m.ext1, "ext2" to m.ext2,
        "ext3" to m.ext3, "ext4" to m.ext4, "ext5" to m.ext5, "visibleVersion" to m.visibleVersion,
        "children" to m.children.mapIndexed { i, c -> item(c, "${id}_${i + 1}", id) }
    )
    return mapOf("menus" to listOf(item(MenuItem(name = menu.name, children = menu.items), code, "0")))
}

/** Every menu item of the seed, for the chat to match names against. */
internal fun State.allMenuItems(): List<Pair<String, MenuItem>> {
    fun walk(code: String, list: List<MenuItem>): List<Pair<String, MenuItem>> = list.flatMap { listOf(code to it) + walk(code, it.children) }
    return seed.menus.flatMap { (code, m) -> walk(code, m.items) }
}

private fun State.appInfo(appCode: String, terminal: String): Map<String, Any?> {
    val a = seed.appInfo
    if (appCode != a["appCode"]) fail(404, "应用不存在")
    if (terminal != a["terminalCode"]) fail(404, "该终端暂无上架版本")
    val download = a["downloadUrl"].orEmpty()
    return linkedMapOf(
        "appCode" to appCode, "appName" to a["appName"], "deleted" to "0", "lowVersionNo" to a["lowVersionNo"],
        "putaway" to true, "remindInterval" to a["remindInterval"], "terminalCode" to terminal,
        "updateAddress" to gson.toJson(linkedMapOf("yingyongbao" to download, "xiaomi" to download, "huawei" to download)),
        "updateDescription" to a["updateDescription"], "updateType" to a["updateType"], "versionNo" to a["versionNo"]
    )
}

// ---- categories and products ----

private fun State.categoryData(c: Category, level: Int, parentId: String): Map<String, Any?> = linkedMapOf(
    "id" to c.id, "parentCategoryId" to parentId, "level" to level, "categoryName" to c.name,
    "childList" to if (level == 1) c.children.map { categoryData(it, 2, c.id) } else null,
    "spuList" to if (level == 1) null else seed.products.filter { it.categoryId == c.id && it.putaway == 1 }.map {
        linkedMapOf("id" to it.id, "spuName" to it.name, "spuImage" to image(it.id), "spuCategoryId" to c.id)
    }
)

private fun State.levelCategories(level: Int): List<Map<String, Any?>> {
    fun row(c: Category, lvl: Int, parentId: String, children: List<Map<String, Any?>>) = linkedMapOf(
        "id" to c.id, "parentCategoryId" to parentId, "level" to lvl, "categoryName" to c.name, "tenantId" to "-1",
        "deleted" to 0, "creatorId" to "admin", "creatorName" to "平台运营", "createTime" to "2024-01-01 00:00:00",
        "updateTime" to "2024-01-01 00:00:00", "updaterId" to "admin", "updaterName" to "平台运营", "childList" to children
    )
    return when (level) {
        1 -> seed.categories.map { c -> row(c, 1, "0", c.children.map { row(it, 2, c.id, emptyList()) }) }
        2 -> seed.categories.flatMap { c -> c.children.map { row(it, 2, c.id, emptyList()) } }
        else -> fail(400, "分类层级不正确")
    }
}

/** Category ids with the children of any first-level ones. */
private fun State.expandCategories(ids: List<String>): Set<String> =
    ids.flatMap { id -> listOf(id) + (seed.categories.find { it.id == id }?.children?.map { it.id } ?: emptyList()) }.toSet()

private fun State.image(name: String) = url + "img/$name.png"

internal fun State.skuSpecJson(sku: Sku): String = gson.toJson(sku.spec.map { (k, v) -> linkedMapOf("key" to k, "value" to v) })

/** The unit price of [sku] in [areaCode]: the seed's area price where the product prices by area. */
internal fun unitPrice(p: Product, sku: Sku, areaCode: String): BigDecimal {
    if (p.enableAreaPrice != 1 || areaCode.isEmpty()) return BigDecimal(sku.price)
    if (p.areas.none { it.code == areaCode }) fail(400, "该服务区域暂未开通")
    return BigDecimal(sku.areaPrices[areaCode] ?: sku.price)
}

internal fun quantity(text: String): Int = text.toIntOrNull()?.takeIf { it in 1..999 } ?: fail(400, "购买数量不正确")

/** Months of service that [num] units of [p] cover (0 for one-off services). */
internal fun months(p: Product, num: Int) = when (p.unit) { 2 -> num; 3 -> 12 * num; else -> 0 }

/** The ways [p] may be paid for [total]: full payment, or installments that fit the service's months. */
internal fun plans(p: Product, total: BigDecimal, num: Int): List<Plan> {
    val months = months(p, num)
    return p.payMethods.mapNotNull { m ->
        val count = when (m) {
            1 -> 1
            2 -> 3
            21 -> months
            22 -> (months + 2) / 3
            23 -> (months + 5) / 6
            24 -> (months + 11) / 12
            else -> 0
        }
        if (m != 1 && count < 2) null else Plan(m, count, total.divide(BigDecimal(count), 2, RoundingMode.HALF_UP), total)
    }
}

internal fun State.spuData(p: Product, store: Store?, loc: Pair<Double, Double>?, areaCode: String = ""): Map<String, Any?> {
    val skuPrices = p.skus.map { runCatching { unitPrice(p, it, areaCode) }.getOrElse { _ -> BigDecimal(it.price) } }
    val specKeys = p.skus.flatMap { it.spec.keys }.distinct()
    val methods = p.payMethods.joinToString(",")
    val labels = p.payMethods.mapNotNull { PAY_LABELS[it] }.joinToString(",")
    val sold = sales(p)
    return linkedMapOf(
        "id" to p.id, "putaway" to p.putaway, "businessType" to (parentOf(p.categoryId)?.name ?: ""), "spuName" to p.name,
        "remark" to p.remark, "spuImage" to image(p.id), "minPrice" to money(skuPrices.minOrNull() ?: BigDecimal.ZERO),
        "multiSku" to (p.skus.size > 1), "tenantId" to "-1", "creatorId" to "admin", "creatorName" to "平台运营",
        "haveAreaCode" to p.areas.isNotEmpty(), "spuPayMethod" to p.payMethods, "platformSpuPayMethod" to methods,
        "spuPayMethodString" to labels, "platformSpuPayMethodString" to labels, "monthSale" to sold.toString(),
        "saled" to sold.toString(),
        "skuList" to p.skus.mapIndexed { i, s ->
            linkedMapOf("id" to s.id, "spuId" to p.id, "skuSpec" to skuSpecJson(s), "price" to money(skuPrices[i]),
                "minPrice" to money(skuPrices[i]), "costPrice" to money(skuPrices[i] * BigDecimal("0.6")), "tenantId" to "-1",
                "deleted" to 0, "updateTime" to p.createTime, "updaterId" to "admin")
        },
        "store" to store?.let { storeData(it, loc) },
        "spuImageList" to (1..3).map { image("${p.id}_$it") },
        "spuSpecList" to specKeys.mapIndexed { i, k ->
            val values = p.skus.mapNotNull { it.spec[k] }.distinct()
            linkedMapOf("id" to "${p.id}_spec${i + 1}", "spuId" to p.id, "specId" to "spec${i + 1}", "specName" to k,
                "specValue" to values.joinToString(","), "specValueList" to values)
        },
        "serviceFlowList" to p.flows.mapIndexed { i, f ->
            linkedMapOf("id" to "${p.id}_f${i + 1}", "spuId" to p.id, "sort" to (i + 1).toString(), "serviceFlowTitle" to f,
                "serviceFlowDesc" to "第${i + 1}步：$f")
        },
        "deliveryContentList" to p.deliveries.mapIndexed { i, d ->
            linkedMapOf("id" to "${p.id}_d${i + 1}", "spuId" to p.id, "sort" to (i + 1).toString(), "icon" to image("delivery_${i + 1}"),
                "deliveryContent" to d, "deliveryContentDesc" to "服务完成后交付$d", "deleted" to false)
        },
        "detail" to "<h3>${p.name}</h3><p>${p.remark}</p><p>服务流程：${p.flows.joinToString(" → ")}</p>" +
            "<p>交付内容：${p.deliveries.joinToString("、")}</p><img src=\"${image(p.id + "_detail")}\"/>",
        "areaList" to p.areas.map { linkedMapOf("code" to it.code, "area" to it.area) },
        "allowMuti" to if (p.feature == "PRODUCT_NATURE_CODE_2") 1 else 0, "enableAreaPrice" to p.enableAreaPrice,
        "unit" to p.unit, "spuFeature" to p.feature
    )
}

private fun spuPage(pageNo: Int, pageSize: Int, data: List<Any>) =
    linkedMapOf("pageNo" to pageNo.toString(), "pageSize" to pageSize.toString(), "data" to data)

private fun State.queryProducts(req: Req): Map<String, Any> {
    val loc = location(req)
    val shop = req.text("shopId").takeIf { it.isNotEmpty() }?.let { store(it) ?: fail(404, "门店不存在") }
    val cats = expandCategories(req.list("spuCategoryIdList"))
    val terms = req.text("queryName").split(Regex("\\s+")).filter { it.isNotEmpty() }
    var list = seed.products.filter { req.text("putaway") != "1" || it.putaway == 1 }
        .filter { cats.isEmpty() || it.categoryId in cats }
        .filter { shop == null || sells(shop, it) }
        .filter { p ->
            val text = listOf(p.name, p.remark, category(p.categoryId)?.name, parentOf(p.categoryId)?.name).joinToString(" ")
            terms.all { text.contains(it, ignoreCase = true) }
        }
    list = when (req.text("sortField")) {
        "min_price" -> list.sortedBy { p -> p.skus.minOf { BigDecimal(it.price) } }
        "month_sale", "sale" -> list.sortedBy { sales(it) }
        else -> list.sortedBy { it.createTime }
    }
    if (req.text("sort") != "asc") list = list.reversed()
    val pageNo = req.int("pageNo", 1).coerceAtLeast(1)
    val pageSize = req.int("pageSize", 10).coerceIn(1, 100)
    val page = list.drop((pageNo - 1) * pageSize).take(pageSize)
    return spuPage(pageNo, pageSize, page.map { spuData(it, shop ?: nearestStore(it, loc), loc) })
}

// ---- stores ----

/** The request's latitude/longitude, when it has a usable one. */
internal fun location(req: Req): Pair<Double, Double>? {
    val lat = req.text("latitude").toDoubleOrNull() ?: return null
    val lng = req.text("longitude").toDoubleOrNull() ?: return null
    return if (lat == 0.0 && lng == 0.0) null else lat to lng
}

private fun distanceKm(s: Store, loc: Pair<Double, Double>): Double {
    val r = Math.toRadians(1.0)
    val dLat = (s.latitude.toDouble() - loc.first) * r
    val dLng = (s.longitude.toDouble() - loc.second) * r
    val a = sin(dLat / 2).pow(2) + cos(loc.first * r) * cos(s.latitude.toDouble() * r) * sin(dLng / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(a))
}

/** The store nearest to [loc] that sells [p] (the first one that does, without a location). */
internal fun State.nearestStore(p: Product, loc: Pair<Double, Double>?): Store? {
    val selling = seed.stores.filter { sells(it, p) }
    return if (loc == null) selling.firstOrNull() else selling.minByOrNull { distanceKm(it, loc) }
}

internal fun State.storeData(s: Store, loc: Pair<Double, Double>?): Map<String, Any?> {
    fun ranges(ids: List<String>) = ids.mapNotNull { id -> category(id)?.let { linkedMapOf("id" to it.id, "categoryName" to it.name) } }
    return linkedMapOf(
        "merchantId" to s.merchantId, "storeName" to s.storeName, "province" to s.province, "city" to s.city, "area" to s.area,
        "areaCode" to s.areaCode, "address" to s.address, "phone" to s.phone, "cover" to image("store_${s.merchantId}"),
        "longitude" to s.longitude, "latitude" to s.latitude,
        "distance" to loc?.let { BigDecimal(distanceKm(s, it)).setScale(2, RoundingMode.HALF_UP).toPlainString() },
        "businessHoursStart" to s.hoursStart, "businessHoursEnd" to s.hoursEnd, "storeImg" to image("store_${s.merchantId}_inside"),
        "businessRangeData" to ranges(s.businessRange), "saleRangeData" to ranges(s.saleRange)
    )
}

private fun State.storePage(req: Req): Map<String, Any> {
    val loc = location(req)
    val key = req.text("searchKey")
    val goods = req.text("goodsId").takeIf { it.isNotEmpty() }?.let { product(it) ?: fail(404, "商品不存在") }
    var list = seed.stores.filter { key.isEmpty() || listOf(it.storeName, it.address, it.area, it.city).any { f -> f.contains(key, true) } }
        .filter { goods == null || sells(it, goods) }
    if (loc != null) list = list.sortedBy { distanceKm(it, loc) }
    val pageNo = req.int("pageNo", 1).coerceAtLeast(1)
    val pageSize = req.int("pageSize", 10).coerceIn(1, 100)
    return linkedMapOf("pageNo" to pageNo.toString(), "pageSize" to pageSize.toString(),
        "data" to list.drop((pageNo - 1) * pageSize).take(pageSize).map { storeData(it, loc) },
        "total" to list.size, "totalPage" to (list.size + pageSize - 1) / pageSize)
}
