// Stand-in for the AI chat service (CockpitApi.chat on the chat base URL): it answers the question
// from the platform's own data (products, menus, stores, the user's orders and enterprises) found by
// the question's words, as the event stream the app reads: analyze, reasoning and message events,
// then a closing resp event (the finished reply, which offers "重新回答" on the last answer).
package stubserver

import java.math.BigDecimal

internal class ChatChunk(val event: String, val answer: String)

private const val FORCED_STOP = "The current content involves sensitive information. Please try a new topic."
private val ORDER_STATES = mapOf(10 to "待付款", 20 to "待履约", 30 to "履约中", 40 to "已取消", 50 to "已完成", 60 to "已退款")

/** Two-character pieces of [s], to match Chinese words without a tokenizer. */
private fun bigrams(s: String) = s.windowed(2).filter { w -> w.all { it.isLetterOrDigit() } }.toSet()

/** How well [name] matches [q]: its whole length when contained, else the shared two-character pieces. */
private fun score(q: String, name: String) = if (name.length >= 2 && q.contains(name)) name.length * 2 else (bigrams(name) intersect bigrams(q)).size

/** The conversation id and the stream's chunks for [question] (type 0: internet search asked for). */
internal fun State.chatReply(u: User, question: String, type: Int, conversationId: String): Pair<String, List<ChatChunk>> {
    val conv = conversationId.takeIf { it.isNotEmpty() && it != "0" } ?: nextId("conv")
    conversations[conv] = (conversations[conv] ?: 0) + 1
    // The app may append the text "null" (an empty hidden prompt); the stream's end marker may not appear in an answer.
    val q = question.removeSuffix("null").replace("[DONE]", "DONE").trim()
    if (q.isEmpty()) return conv to listOf(ChatChunk("message", "请输入您想咨询的问题。"))
    if (seed.chat["blockedWords"].orEmpty().any { q.contains(it) }) return conv to listOf(ChatChunk("analyze", ""), ChatChunk("message", FORCED_STOP))

    val products = seed.products.filter { it.putaway == 1 }
        .map { p -> p to score(q, p.name) + score(q, category(p.categoryId)?.name.orEmpty()) }
        .filter { it.second >= 2 }.sortedByDescending { it.second }.take(3).map { it.first }
    val menus = allMenuItems().filter { (_, m) -> m.name.isNotEmpty() && m.ext2.isNotEmpty() && score(q, m.name) >= 2 }
        .distinctBy { it.second.name }.take(3)
    val wantsOrders = listOf("订单", "付款", "支付", "退款").any { q.contains(it) }
    val wantsStores = listOf("门店", "附近", "地址", "网点").any { q.contains(it) }
    val wantsEnterprise = listOf("企业", "公司", "认证").any { q.contains(it) }

    val found = products.map { it.name } + menus.map { it.second.name } +
        listOfNotNull("订单".takeIf { wantsOrders }, "门店".takeIf { wantsStores }, "企业".takeIf { wantsEnterprise })
    val reasoning = buildString {
        append("用户的问题是：「$q」。")
        append(if (found.isEmpty()) "未识别到平台内的服务或功能关键词，给出可咨询的方向。" else "识别到：${found.joinToString("、")}。")
        append("将结合平台的服务目录、门店与用户数据作答。")
        if (type == 0) append("（已开启联网搜索；本服务只检索平台数据。）")
        if ((conversations[conv] ?: 0) > 1) append("这是本次对话的第${conversations[conv]}个问题。")
    }
    val answer = buildString {
        append("### 关于「$q」\n\n")
        if (products.isNotEmpty()) {
            append("**相关服务**\n\n")
            for (p in products) {
                val min = p.skus.minOf { BigDecimal(it.price) }
                val unit = when (p.unit) { 2 -> "/月"; 3 -> "/年"; else -> "/次" }
                val store = nearestStore(p, null)?.storeName ?: "暂无门店"
                append("- **${p.name}**（${category(p.categoryId)?.name}）：￥${money(min)}起$unit，${p.remark}；可在「$store」办理，已售${sales(p)}件\n")
            }
            append("\n")
        }
        if (menus.isNotEmpty()) {
            append("**相关功能**\n\n")
            for ((code, m) in menus) append("- ${m.name}：在「${seed.menus[code]?.name}」中打开\n")
            append("\n")
        }
        if (wantsOrders) {
            val mine = orders.filter { it.userId == u.id }
            if (mine.isEmpty()) append("**您的订单**：暂无订单。\n\n")
            else append("**您的订单**：共${mine.size}笔，" + mine.groupBy { it.status }.entries.sortedBy { it.key }
                .joinToString("，") { "${ORDER_STATES[it.key]}${it.value.size}笔" } + "。\n\n")
        }
        if (wantsStores) {
            append("**服务门店**\n\n")
            seed.stores.take(3).forEach { append("- ${it.storeName}：${it.address}（${it.hoursStart}-${it.hoursEnd}）\n") }
            append("\n")
        }
        if (wantsEnterprise) {
            val names = u.bindings.mapNotNull { enterprise(it.enterpriseId)?.name }
            append(if (names.isEmpty()) "**您的企业**：尚未认证企业，可在「我的-添加企业」中完成认证。\n\n"
                   else "**您的企业**：${names.joinToString("、")}。\n\n")
        }
        if (found.isEmpty()) {
            append("暂未在平台数据中找到与此问题直接相关的内容。您可以这样问我：\n\n")
            seed.categories.flatMap { it.children }.take(3).forEach { append("- ${it.name}怎么收费？\n") }
            append("- 附近有哪些门店？\n- 我的订单状态如何？\n")
        }
    }
    return conv to listOf(ChatChunk("analyze", "")) +
        reasoning.chunked(12).map { ChatChunk("reasoning", it) } +
        answer.chunked(12).map { ChatChunk("message", it) } + ChatChunk("resp", "")
}
