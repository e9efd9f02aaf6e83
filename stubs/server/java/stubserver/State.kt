// Stand-in for the backend's store: the seed (seed.json) and everything requests change, in memory:
// users and their tokens, SMS codes, carts, orders and payments, enterprises and bindings, reports,
// uploads and feedback. Every request handler runs while holding this object's lock.
package stubserver

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

// ---- seed.json shapes (every field has a default, so Gson may leave any out) ----

internal class Binding(var enterpriseId: String = "", var identity: String = "", var authName: String = "", var boundTime: String = "")

internal class User(
    var id: String = "", var phone: String = "", var password: String = "", var nickname: String = "",
    var avatarId: String = "", var avatarUrl: String = "", var createTime: String = "", var updateTime: String = "",
    var realName: String = "", var idCard: String = "", var personVerified: Boolean = false,
    var personalTenantId: String = "", var currentTenantId: String = "", var sex: Int = 0,
    var bindings: MutableList<Binding> = mutableListOf()
)

internal class Area(var code: String = "", var area: String = "")

internal class Sku(var id: String = "", var spec: LinkedHashMap<String, String> = linkedMapOf(), var price: String = "0",
                   var areaPrices: Map<String, String> = emptyMap())

internal class Product(
    var id: String = "", var name: String = "", var categoryId: String = "", var remark: String = "",
    var feature: String = "", var unit: Int = 1, var payMethods: List<Int> = listOf(1), var enableAreaPrice: Int = 0,
    var createTime: String = "", var baseSales: Int = 0, var putaway: Int = 1, var areas: List<Area> = emptyList(),
    var skus: List<Sku> = emptyList(), var flows: List<String> = emptyList(), var deliveries: List<String> = emptyList(),
    /** 9 for a membership, whose orders "buy again" through the membership page. */
    var orderType: Int = 1
)

internal class Store(
    var merchantId: String = "", var storeName: String = "", var province: String = "", var city: String = "",
    var area: String = "", var areaCode: String = "", var address: String = "", var phone: String = "",
    var latitude: String = "0", var longitude: String = "0", var hoursStart: String = "", var hoursEnd: String = "",
    var saleRange: List<String> = emptyList(), var businessRange: List<String> = emptyList()
)

internal class Category(var id: String = "", var name: String = "", var children: List<Category> = emptyList())

internal class Enterprise(
    var id: String = "", var name: String = "", var creditCode: String = "", var legalPerson: String = "",
    var status: String = "1", var establishDate: String = "", var taxType: String = "1", var registeredCapital: String = "",
    var phone: String = "", var memberStatus: String = "0", var memberLevel: Int = 0, var expirationTime: String? = null
)

internal class MenuItem(
    var name: String = "", var icon: String = "", var url: String = "", var visible: Boolean = true,
    var visibleVersion: String? = null, var ext1: String = "", var ext2: String = "", var ext3: String = "",
    var ext4: String = "", var ext5: String = "", var children: List<MenuItem> = emptyList()
)

internal class Menu(var name: String = "", var items: List<MenuItem> = emptyList())

internal class Dic(var code: String = "", var name: String = "", var ext1: String = "", var ext2: String = "",
                   var remark: String = "", var children: List<Dic> = emptyList())

internal class Seed(
    var users: MutableList<User> = mutableListOf(), var appInfo: Map<String, String> = emptyMap(),
    var categories: List<Category> = emptyList(), var products: List<Product> = emptyList(),
    var stores: List<Store> = emptyList(), var enterprises: MutableList<Enterprise> = mutableListOf(),
    var menus: Map<String, Menu> = emptyMap(), var dictionaries: List<Dic> = emptyList(),
    var chat: Map<String, List<String>> = emptyMap()
)

// ---- runtime records ----

internal class Session(val token: String, val refresh: String, val userId: String, val expiresAt: Long)
internal class Sms(val code: String, val sentAt: Long, val purpose: String)
internal class Upload(val id: String, val key: String, val bytes: ByteArray, val contentType: String, val filename: String,
                      val originalFilename: String, val creatorId: String, val createTime: String, val md5: String)
internal class CartItem(val id: String, val userId: String, val skuId: String, val spuId: String, val areaCode: String,
                        val tenantId: String, var num: Int, val paymentCycle: Int, val createTime: String)
internal class Report(val id: String, val userId: String, val enterpriseId: String, val createdAt: Long)

internal class State(val url: String) {
    val seed: Seed = gson.fromJson(
        (State::class.java.getResourceAsStream("/seed.json") ?: error("seed.json missing from the test class path"))
            .readBytes().toString(Charsets.UTF_8).replace("{server}", url), Seed::class.java
    )
    val users get() = seed.users
    val enterprises get() = seed.enterprises
    val sessions = HashMap<String, Session>()
    val sms = HashMap<String, Sms>()
    val resetVerified = HashMap<String, Long>()
    val carts = mutableListOf<CartItem>()
    val orders = mutableListOf<Order>()
    val payments = mutableListOf<Payment>()
    val uploads = HashMap<String, Upload>()
    val reports = mutableListOf<Report>()
    val feedback = mutableListOf<Triple<String, String, String>>()
    val conversations = HashMap<String, Int>()
    val random = SecureRandom()
    private var seq = 1000

    init {
        require(users.any { it.phone == StubServer.SEED_PHONE && it.password == StubServer.SEED_PASSWORD }) { "seed account missing" }
        // Reports of the seeded bindings were generated a day ago.
        for (u in users) for (b in u.bindings) reports += Report(nextId("r"), u.id, b.enterpriseId, System.currentTimeMillis() - 86_400_000)
    }

    fun nextId(prefix: String) = prefix + (++seq)

    fun userOf(token: String?): User? {
        val s = sessions[token ?: return null] ?: return null
        if (s.expiresAt < System.currentTimeMillis()) {
            sessions.remove(s.token)
            return null
        }
        return users.find { it.id == s.userId }
    }

    /** A new token for [u], in the shape of the app's TokenData. */
    fun issueToken(u: User): Map<String, String> {
        val s = Session(randomToken(), randomToken(), u.id, System.currentTimeMillis() + TOKEN_SECONDS * 1000)
        sessions[s.token] = s
        return linkedMapOf("access_token" to s.token, "token_type" to "bearer",
            "expires_in" to (TOKEN_SECONDS - 1).toString(), "refresh_token" to s.refresh)
    }

    private fun randomToken() = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** Sends a random 6-digit code to [phone]: this stand-in of the SMS service prints it to the log. */
    fun sendSms(phone: String, purpose: String) {
        if (!PHONE.matches(phone)) fail(400, "请输入正确的手机号")
        val code = (random.nextInt(900_000) + 100_000).toString()
        sms[phone] = Sms(code, System.currentTimeMillis(), purpose)
        log("SMS to $phone: 【猪哥云】您的验证码为 $code（$purpose），5分钟内有效。")
    }

    /** Checks and uses up the code last sent to [phone]. */
    fun useSms(phone: String, code: String) {
        val s = sms[phone] ?: fail(400, "请先获取验证码")
        if (System.currentTimeMillis() - s.sentAt > SMS_MILLIS) {
            sms.remove(phone)
            fail(400, "验证码已过期，请重新获取")
        }
        if (s.code != code.trim()) fail(400, "验证码错误")
        sms.remove(phone)
    }

    fun product(id: String?) = seed.products.find { it.id == id }
    fun productOfSku(skuId: String?) = seed.products.firstNotNullOfOrNull { p -> p.skus.find { it.id == skuId }?.let { p to it } }
    fun store(id: String?) = seed.stores.find { it.merchantId == id }
    fun enterprise(id: String?) = enterprises.find { it.id == id }
    fun category(id: String?): Category? = seed.categories.flatMap { listOf(it) + it.children }.find { it.id == id }
    fun parentOf(categoryId: String) = seed.categories.find { c -> c.children.any { it.id == categoryId } }
    fun sells(s: Store, p: Product) = p.categoryId in s.saleRange

    /** Units sold: the seed's count plus the paid, not refunded order items. */
    fun sales(p: Product) = p.baseSales + orders.flatMap { it.items }.filter { it.spuId == p.id && it.paidCount > 0 && it.refundAmount == null }.sumOf { it.num }

    companion object {
        const val TOKEN_SECONDS = 43_200L
        const val SMS_MILLIS = 5 * 60_000L
        val PHONE = Regex("^1\\d{10}$")
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}

internal fun now(): String = LocalDateTime.now().format(State.TIME)

internal fun money(v: BigDecimal): String = v.setScale(2, RoundingMode.HALF_UP).toPlainString()

internal fun idCardValid(id: String): Boolean {
    if (!Regex("^[1-9]\\d{5}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$").matches(id)) return false
    val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
    return "10X98765432"[sum % 11] == id[17].uppercaseChar()
}

/** The unified social credit code's check character (GB 32100-2015). */
internal fun creditCodeValid(code: String): Boolean {
    val chars = "0123456789ABCDEFGHJKLMNPQRTUWXY"
    val weights = intArrayOf(1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28)
    val c = code.trim().uppercase()
    if (c.length != 18 || c.any { it !in chars }) return false
    val check = (31 - (0 until 17).sumOf { chars.indexOf(c[it]) * weights[it] } % 31) % 31
    return chars[check] == c[17]
}

internal val CHINESE_NAME = Regex("^[\\u4e00-\\u9fa5·]{2,20}$")
