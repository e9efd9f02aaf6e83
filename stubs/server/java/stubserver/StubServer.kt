// Stand-in for the app's backend (the API server behind zgy.server.url and the chat server behind
// zgy.chat.url), which can't be had: HTTP, routing, the BaseResponse envelope and the token check.
// State lives in memory (State.kt), seeded from seed.json; Accounts, Catalogue, Orders, Enterprises
// and Chat hold the endpoints. Alone: mvn -B -q test-compile exec:java
// -Dexec.mainClass=stubserver.StubServerKt -Dexec.classpathScope=test [-Dexec.args=PORT]
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater

/** Path prefix of the app's service. */
internal const val APP = "api/ycshg-ai-app-service/"

/** Path of the AI chat, below the chat base URL (`chatUrl`). */
internal const val CHAT_PATH = "chat/api/pig-ai-large-model/yk/interaction/v1/chat"

internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

internal fun log(message: String) = println("[stubserver] $message")

/** A failed request: answered in the envelope with [code] and [message], which the app shows. */
internal class ApiError(val code: Int, message: String) : Exception(message)

internal fun fail(code: Int, message: String): Nothing = throw ApiError(code, message)

/** An endpoint: [login] says whether it needs a valid token. */
internal class Route(val login: Boolean, val handle: (Req) -> Any?)

internal fun pub(handle: (Req) -> Any?) = Route(false, handle)
internal fun auth(handle: (Req) -> Any?) = Route(true, handle)

/** One request's fields, read alike from its JSON body, its form body and its query. */
internal class Req(
    val query: Map<String, String>,
    val form: Map<String, String>,
    val json: JsonElement?,
    val token: String?
) {
    var user: User? = null
    val me: User get() = user ?: fail(401, "登录已失效，请重新登录")
    private val obj get() = json as? JsonObject

    fun str(name: String): String? {
        val e = obj?.get(name)
        if (e != null) return if (e.isJsonNull) null else if (e.isJsonPrimitive) prim(e.asJsonPrimitive) else e.toString()
        return form[name] ?: query[name]
    }

    fun text(name: String) = str(name)?.trim().orEmpty()

    fun int(name: String, default: Int): Int = str(name)?.trim()?.toBigDecimalOrNull()?.toInt() ?: default

    fun list(name: String): List<String> {
        val e = obj?.get(name)
        if (e is JsonArray) return e.map { if (it.isJsonPrimitive) prim(it.asJsonPrimitive) else it.toString() }
        return text(name).split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }

    fun objects(name: String): List<JsonObject> = (obj?.get(name) as? JsonArray)?.filterIsInstance<JsonObject>().orEmpty()

    fun child(name: String): Req? = (obj?.get(name) as? JsonObject)?.let { Req(emptyMap(), emptyMap(), it, token) }

    /** The body when it is a bare JSON array (cart deletion). */
    fun arrayBody(): List<String> = (json as? JsonArray)?.map { if (it.isJsonPrimitive) prim(it.asJsonPrimitive) else it.toString() }
        ?: fail(400, "请求参数错误")

    companion object {
        fun prim(p: JsonPrimitive): String =
            if (p.isNumber) BigDecimal(p.asString).stripTrailingZeros().toPlainString() else p.asString
    }
}

/**
 * The server. Start it with [start]; point the app at it with [useAsAppServer] (or the settings
 * zgy.server.url = [url] and zgy.chat.url = [chatUrl]).
 */
class StubServer private constructor(private val http: HttpServer, private val pool: ExecutorService) {
    val port: Int get() = http.address.port

    /** Base URL of the API server (setting zgy.server.url), ending in "/". */
    val url = "http://127.0.0.1:${http.address.port}/"

    /** Base URL of the chat server (setting zgy.chat.url), ending in "/api/". */
    val chatUrl = url + "chat/api/"

    /** Base of the H5 pages this server serves (setting zgy.h5.url). */
    val h5Url = url + "h5/"

    internal val state = State(url)
    private val routes: Map<String, Route> =
        state.accountRoutes() + state.catalogueRoutes() + state.orderRoutes() + state.enterpriseRoutes()

    /** The last SMS code sent to [phone] and not yet used, as the SMS service stand-in printed it. */
    fun lastSmsCode(phone: String): String? = synchronized(state) { state.sms[phone]?.code }

    /** Marks the order's pending payment paid (creating one for the amount due if none is pending): the billing service's word. */
    fun markPaid(orderNo: String) = synchronized(state) { state.markPaid(orderNo) }

    /** Sets zgy.server.url, zgy.chat.url and zgy.h5.url to this server. */
    fun useAsAppServer(): StubServer {
        System.setProperty("zgy.server.url", url)
        System.setProperty("zgy.chat.url", chatUrl)
        System.setProperty("zgy.h5.url", h5Url)
        return this
    }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        val path = URLDecoder.decode(ex.requestURI.rawPath.removePrefix("/").replace("+", "%2B"), "UTF-8")
        try {
            when {
                // Like a real web server, an encoded slash does not separate path segments.
                "%2f" in ex.requestURI.rawPath.lowercase() -> send(ex, 400, "text/plain", "encoded slash in path".toByteArray())
                path == CHAT_PATH -> chat(ex)
                path.startsWith("img/") -> send(ex, 200, "image/png", solidPng(path))
                path == "oss/upload" -> upload(ex)
                path.startsWith("oss/files/") -> synchronized(state) { state.uploads[path.removePrefix("oss/files/")] }
                    ?.let { send(ex, 200, it.contentType, it.bytes) } ?: send(ex, 404, "text/plain", "not found".toByteArray())
                path.startsWith("pay/") -> send(ex, 200, HTML, synchronized(state) { state.payPage(path.removePrefix("pay/")) }.toByteArray())
                path.startsWith("h5") -> send(ex, 200, HTML, page("猪哥云 · ${path.removePrefix("h5").trim('/').ifEmpty { "首页" }}",
                    "<p>H5 页面（后端替身）：/$path</p><p>参数：${ex.requestURI.rawQuery ?: "无"}</p>").toByteArray())
                else -> api(ex, path)
            }
        } catch (e: Exception) {
            log("error on /$path: $e")
            runCatching { sendJson(ex, 500, envelope(500, "服务器内部错误", null)) }
        } finally {
            ex.close()
        }
    }

    private fun api(ex: HttpExchange, path: String) {
        val route = routes[path]
        if (route == null) {
            log("${ex.requestMethod} /$path -> 404")
            return sendJson(ex, 404, envelope(404, "接口不存在", null))
        }
        val req = parse(ex)
        val body = synchronized(state) {
            req.user = state.userOf(req.token)
            if (route.login && req.user == null) envelope(401, "登录已失效，请重新登录", null)
            else try {
                envelope(0, "操作成功", route.handle(req))
            } catch (e: ApiError) {
                envelope(e.code, e.message ?: "请求失败", null)
            }
        }
        log("${ex.requestMethod} /$path -> ${body["code"]} ${if (body["code"] != 0) body["message"] else ""}")
        sendJson(ex, 200, body)
    }

    /** The AI chat: a stream of `event:`/`data:` lines ending in `data:[DONE]`. */
    private fun chat(ex: HttpExchange) {
        val req = parse(ex)
        val (conversation, chunks) = synchronized(state) {
            val user = state.userOf(req.token)
            if (user == null) "0" to listOf(ChatChunk("message", "登录已失效，请重新登录后再提问。"))
            else state.chatReply(user, req.text("question"), req.int("type", 1), req.text("conversationId"))
        }
        log("POST /$CHAT_PATH -> stream of ${chunks.size} chunks")
        ex.responseHeaders.add("Content-Type", "text/event-stream;charset=UTF-8")
        ex.sendResponseHeaders(200, 0)
        val out = ex.responseBody
        val requestId = "req-" + System.nanoTime()
        for (c in chunks) {
            val data = gson.toJson(mapOf("answer" to c.answer, "conversation_id" to conversation, "request_id" to requestId))
            out.write("event:${c.event}\ndata:$data\n\n".toByteArray())
            out.flush()
        }
        out.write("data:[DONE]\n\n".toByteArray())
        out.flush()
    }

    /** The OSS upload that the policy points at: checks the signed policy, stores the file, answers in the envelope. */
    private fun upload(ex: HttpExchange) {
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val body = ex.requestBody.readBytes()
        val parts = if (type.startsWith("multipart/form-data")) parseMultipart(body, type) else emptyList()
        val answer = synchronized(state) {
            try {
                envelope(0, "上传成功", state.storeUpload(parts))
            } catch (e: ApiError) {
                envelope(e.code, e.message ?: "上传失败", null)
            }
        }
        log("POST /oss/upload -> ${answer["code"]} ${answer["message"]}")
        sendJson(ex, if (answer["code"] == 0) 200 else 403, answer)
    }

    private fun parse(ex: HttpExchange): Req {
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val body = String(ex.requestBody.readBytes(), Charsets.UTF_8)
        val json = if (type.contains("json") && body.isNotBlank()) {
            try { JsonParser.parseString(body) } catch (e: Exception) { null }
        } else null
        val form = if (type.contains("x-www-form-urlencoded")) formDecode(body) else emptyMap()
        val token = ex.requestHeaders.getFirst("Authorization")?.trim()?.split(Regex("\\s+"))?.lastOrNull()?.takeIf { it.isNotEmpty() }
        return Req(formDecode(ex.requestURI.rawQuery.orEmpty()), form, json, token)
    }

    private fun envelope(code: Int, message: String, data: Any?) =
        linkedMapOf("code" to code, "httpStatus" to if (code == 0) 200 else code, "message" to message, "data" to data)

    private fun sendJson(ex: HttpExchange, status: Int, body: Any) =
        send(ex, status, "application/json;charset=UTF-8", gson.toJson(body).toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    companion object {
        /** The seeded account (seed.json): password login works with these. */
        const val SEED_PHONE = "13800000000"
        const val SEED_PASSWORD = "abc12345"

        private const val HTML = "text/html;charset=UTF-8"

        /** Starts a server on 127.0.0.1 at [port] (0: a free one), with fresh state from seed.json. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): StubServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "stubserver").apply { isDaemon = true } }
            http.executor = pool
            val server = StubServer(http, pool)
            http.createContext("/") { server.handle(it) }
            http.start()
            log("started at ${server.url} (chat ${server.chatUrl})")
            return server
        }
    }
}

internal fun formDecode(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
}

internal fun page(title: String, body: String) =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
        "<title>$title</title></head><body><h2>$title</h2>$body</body></html>"

/** One part of a multipart/form-data body. */
internal class Part(val name: String, val filename: String?, val contentType: String?, val data: ByteArray)

internal fun parseMultipart(body: ByteArray, contentType: String): List<Part> {
    val delimiter = ("--" + contentType.substringAfter("boundary=").substringBefore(';').trim('"')).toByteArray()
    val parts = mutableListOf<Part>()
    var pos = indexOf(body, delimiter, 0)
    while (pos >= 0) {
        val start = pos + delimiter.size + 2
        val next = indexOf(body, delimiter, start)
        if (start > body.size || next < 0) break
        val raw = body.copyOfRange(start, next - 2)
        val headerEnd = indexOf(raw, "\r\n\r\n".toByteArray(), 0)
        if (headerEnd >= 0) {
            val headers = String(raw, 0, headerEnd, Charsets.UTF_8)
            val name = Regex("(?<![a-zA-Z])name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
            val filename = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            val type = Regex("(?i)Content-Type:\\s*([^\\r\\n]+)").find(headers)?.groupValues?.get(1)
            parts += Part(name, filename, type, raw.copyOfRange(headerEnd + 4, raw.size))
        }
        pos = next
    }
    return parts
}

private fun indexOf(data: ByteArray, what: ByteArray, from: Int): Int {
    outer@ for (i in from..data.size - what.size) {
        for (j in what.indices) if (data[i + j] != what[j]) continue@outer
        return i
    }
    return -1
}

/** A small PNG of one light colour picked from [name]: the stand-in's pictures. */
internal fun solidPng(name: String, w: Int = 160, h: Int = 120): ByteArray {
    val hash = name.hashCode()
    val rgb = byteArrayOf((150 + (hash and 0x5F)).toByte(), (150 + (hash shr 8 and 0x5F)).toByte(), (150 + (hash shr 16 and 0x5F)).toByte())
    val raw = ByteArrayOutputStream()
    repeat(h) { raw.write(0); repeat(w) { raw.write(rgb) } }
    val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
    val compressed = ByteArrayOutputStream()
    val buf = ByteArray(8192)
    while (!deflater.finished()) compressed.write(buf, 0, deflater.deflate(buf))
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    fun chunk(type: String, data: ByteArray) {
        val typed = type.toByteArray() + data
        val crc = CRC32().apply { update(typed) }.value.toInt()
        out.write(ByteBuffer.allocate(4).putInt(data.size).array())
        out.write(typed)
        out.write(ByteBuffer.allocate(4).putInt(crc).array())
    }
    chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
    chunk("IDAT", compressed.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

/** Runs the server alone: prints its URLs and keeps running until killed. Optional argument: the port. */
fun main(args: Array<String>) {
    val server = StubServer.start(args.firstOrNull()?.toIntOrNull() ?: 0)
    println("StubServer running")
    println("  zgy.server.url = ${server.url}")
    println("  zgy.chat.url   = ${server.chatUrl}")
    println("  zgy.h5.url     = ${server.h5Url}")
    println("  seeded account = ${StubServer.SEED_PHONE} / ${StubServer.SEED_PASSWORD}")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    Thread.currentThread().join()
}
