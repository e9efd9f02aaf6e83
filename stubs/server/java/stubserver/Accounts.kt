// Stand-in for the backend's account service: password and SMS login (LoginApi), logout, password
// reset by SMS, user info and its update, account termination, real-name state and verification and
// the identity switch (AuthInfoApi), feedback (CommonApi), and the OSS policy and upload that
// UploadImageManager uses.
package stubserver

import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The app's AESUtils (AES/CBC/PKCS5Padding, key and IV = the key text doubled to 16 chars), re-done here. */
internal object Aes {
    private fun cipher(mode: Int, key: String): Cipher {
        val k = (if (key.length < 16) key + key else key).substring(0, 16).toByteArray(Charsets.UTF_8)
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, SecretKeySpec(k, "AES"), IvParameterSpec(k)) }
    }

    fun encrypt(text: String, key: String): String? = runCatching {
        Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray(Charsets.UTF_8)))
    }.getOrNull()

    fun decrypt(text: String, key: String): String? = runCatching {
        String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(text)), Charsets.UTF_8)
    }.getOrNull()
}

private val PASSWORD_RULE = Regex("^(?=.*[a-zA-Z])(?=.*[\\d\\W])[a-zA-Z\\d\\S]{6,20}$")
private const val OSS_KEY_ID = "STUB-OSS-ACCESS-KEY"
private val OSS_SECRET = ByteArray(24).also { java.security.SecureRandom().nextBytes(it) }

internal fun State.accountRoutes(): Map<String, Route> = mapOf(
    APP + "nk/tokens/validate/smsCode" to pub { sendSms(it.text("mobile"), "登录") ; "验证码已发送" },
    APP + "nk/tokens/get-token" to pub { login(it) },
    APP + "nk/tokens/logout" to pub { req ->
        val token = req.text("accessToken").ifEmpty { req.token.orEmpty() }
        sessions.remove(token)
        mapOf("accessToken" to token, "result" to "已退出登录")
    },
    APP + "nk/forget-password/v1/forget-password-send-sms-code" to pub { req ->
        val phone = req.text("phone")
        if (PHONE_OK(phone) && users.none { it.phone == phone }) fail(404, "该手机号未注册")
        sendSms(phone, "找回密码")
        null
    },
    APP + "nk/forget-password/v1/forget-password-check-sms-code" to pub { req ->
        val phone = req.text("phone")
        if (users.none { it.phone == phone }) fail(404, "该手机号未注册")
        useSms(phone, req.text("smsCode"))
        resetVerified[phone] = System.currentTimeMillis() + 10 * 60_000
        true
    },
    APP + "nk/forget-password/v1/forget-password-reset-password" to pub { resetPassword(it) },
    APP + "yk/app/user/v1/get-user-basic-info" to auth { userInfo(it.me) },
    APP + "yk/app/user/v1/update-user-basic-info" to auth { updateUser(it) },
    APP + "yk/app/user/v1/terminate-user" to auth { req ->
        val u = req.me
        users.remove(u)
        sessions.values.removeIf { it.userId == u.id }
        carts.removeIf { it.userId == u.id }
        log("account ${u.phone} terminated")
        "账号已注销"
    },
    APP + "yk/app/auth/real/v1/auth-state" to auth { linkedMapOf("person" to it.me.personVerified, "enterprise" to it.me.bindings.isNotEmpty()) },
    APP + "yk/app/auth/real/v1/person" to auth { personAuth(it) },
    APP + "yk/app/auth/v1/login" to auth { req ->
        val u = req.me
        val target = req.text("tenantId")
        u.currentTenantId = when {
            target.isEmpty() || target == u.personalTenantId -> ""
            u.bindings.any { it.enterpriseId == target } -> target
            else -> fail(403, "您未绑定该企业，无法切换")
        }
        linkedMapOf("tenantId" to u.currentTenantId.ifEmpty { u.personalTenantId }, "identity" to if (u.currentTenantId.isEmpty()) "个人" else "企业")
    },
    APP + "nk/setting/app/v1/report" to pub { req ->
        val content = req.text("content")
        if (content.isEmpty()) fail(400, "请输入反馈内容")
        if (content.length > 500) fail(400, "反馈内容不能超过500字")
        feedback += Triple(req.user?.id ?: "", content, now())
        "反馈成功"
    },
    "api/pig-cloud-file/yk/oss-policy/v1/oss/policy" to auth { ossPolicy(it) }
)

@Suppress("FunctionName")
private fun PHONE_OK(phone: String) = State.PHONE.matches(phone)

private fun State.login(req: Req): Map<String, String> {
    val phone = req.text("username")
    if (!PHONE_OK(phone)) fail(400, "请输入正确的手机号")
    return when (req.text("grant_type")) {
        "password" -> {
            val u = users.find { it.phone == phone } ?: fail(404, "账号不存在，请使用验证码登录")
            if (u.password.isEmpty()) fail(400, "该账号未设置密码，请使用验证码登录")
            // The app sends AESUtils.encrypt(password, username): encrypt the stored one the same way.
            if (Aes.encrypt(u.password, phone) != req.text("password")) fail(400, "密码错误")
            issueToken(u)
        }
        "sms" -> {
            useSms(phone, req.text("code"))
            issueToken(users.find { it.phone == phone } ?: register(phone))
        }
        else -> fail(400, "不支持的登录方式")
    }
}

private fun State.register(phone: String): User {
    val u = User(id = nextId("u"), phone = phone, nickname = "猪哥用户" + phone.takeLast(4), createTime = now(),
        updateTime = now(), personalTenantId = nextId("pt"))
    users += u
    log("registered $phone as ${u.id}")
    return u
}

private fun State.resetPassword(req: Req): Any? {
    val phone = req.text("phone")
    val u = users.find { it.phone == phone } ?: fail(404, "该手机号未注册")
    val until = resetVerified[phone] ?: fail(400, "请先完成短信验证")
    if (until < System.currentTimeMillis()) fail(400, "验证已过期，请重新获取验证码")
    val plain = Aes.decrypt(req.text("newPassword"), phone) ?: fail(400, "密码格式错误")
    if (!PASSWORD_RULE.matches(plain)) fail(400, "密码需为6-20位，且包含字母和数字或符号")
    u.password = plain
    u.updateTime = now()
    resetVerified.remove(phone)
    return null
}

/** The app's UserInfo for [u]. */
internal fun State.userInfo(u: User): Map<String, Any?> {
    val tenant = enterprise(u.currentTenantId)
    return linkedMapOf(
        "avatarId" to u.avatarId.ifEmpty { null }, "avatarUrl" to u.avatarUrl.ifEmpty { null }, "confirmStatus" to 1, "createTime" to u.createTime,
        "creatorId" to u.id, "creatorName" to u.nickname, "handoverStatus" to 0, "id" to u.id,
        "idCard" to if (u.idCard.length == 18) u.idCard.take(6) + "********" + u.idCard.takeLast(4) else "",
        "invitationCode" to "ZGY" + u.id.uppercase(), "invitationLink" to url + "h5/invite?code=ZGY" + u.id.uppercase(),
        "invitationQrcode" to url + "img/qrcode_${u.id}.png", "jobNo" to "", "nickname" to u.nickname, "phone" to u.phone,
        "qq" to "", "resignation" to 0, "resignationTime" to "", "sex" to u.sex, "status" to 1,
        "tenantId" to (tenant?.id ?: u.personalTenantId), "tenantName" to (tenant?.name ?: u.nickname),
        "type" to if (tenant != null) 2 else 1, "updateTime" to u.updateTime, "updaterId" to u.id,
        "updaterName" to u.nickname, "userId" to u.id, "userName" to u.phone, "weChatQrCodeId" to "",
        "weChatQrCodeUrl" to "", "wechatNo" to ""
    )
}

private fun State.updateUser(req: Req): Any {
    val u = req.me
    var changed = false
    req.str("nickname")?.let {
        val name = it.trim()
        if (name.isEmpty()) fail(400, "昵称不能为空")
        if (name.length > 20) fail(400, "昵称不能超过20个字符")
        u.nickname = name
        changed = true
    }
    if (req.str("avatarId") != null || req.str("avatarUrl") != null) {
        val up = uploads.values.find { it.id == req.text("avatarId") }
        val avatar = up?.let { url + "oss/files/" + it.key } ?: req.text("avatarUrl")
        if (avatar.isEmpty()) fail(404, "头像文件不存在，请重新上传")
        u.avatarId = up?.id ?: req.text("avatarId")
        u.avatarUrl = avatar
        changed = true
    }
    req.str("sex")?.toIntOrNull()?.let { u.sex = it; changed = true }
    if (!changed) fail(400, "没有需要修改的信息")
    u.updateTime = now()
    return true
}

private fun State.personAuth(req: Req): Any {
    val u = req.me
    if (u.personVerified) fail(409, "您已完成实名认证")
    val name = req.text("realName")
    val id = req.text("idCardNo").uppercase()
    if (!CHINESE_NAME.matches(name)) fail(400, "请输入正确的真实姓名")
    if (!idCardValid(id)) fail(400, "身份证号码校验未通过")
    if (users.any { it !== u && it.personVerified && it.idCard == id }) fail(409, "该证件已被其他账号认证")
    u.realName = name
    u.idCard = id
    u.personVerified = true
    return "认证成功"
}

private fun hmac(data: String): String =
    Base64.getEncoder().encodeToString(Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(OSS_SECRET, "HmacSHA1")) }.doFinal(data.toByteArray()))

/** The OSS policy: it points at this server's upload path and signs the directory, expiry and uploader. */
private fun State.ossPolicy(req: Req): Map<String, Any> {
    val dir = req.text("directory").ifEmpty { "android/" }.trimEnd('/') + "/" + now().take(10).replace("-", "") + "/"
    val expire = System.currentTimeMillis() / 1000 + 1800
    val policy = Base64.getEncoder().encodeToString(gson.toJson(linkedMapOf(
        "expiration" to Instant.ofEpochSecond(expire).toString(),
        "conditions" to listOf(listOf("starts-with", "\$key", dir), listOf("content-length-range", 0, MAX_UPLOAD)),
        "uid" to req.me.id, "platformSource" to req.text("platformSource")
    )).toByteArray())
    val callback = Base64.getEncoder().encodeToString(gson.toJson(mapOf(
        "callbackUrl" to url + "oss/upload", "callbackBody" to "filename=\${object}&size=\${size}&mimeType=\${mimeType}"
    )).toByteArray())
    return linkedMapOf("accessid" to OSS_KEY_ID, "policy" to policy, "signature" to hmac(policy), "dir" to dir,
        "host" to url + "oss/upload", "expire" to expire.toString(), "key" to dir, "callback" to callback)
}

private const val MAX_UPLOAD = 10 * 1024 * 1024

/** Stores a file posted to the policy's host, after checking the policy, and answers the app's UploadEntity. */
internal fun State.storeUpload(parts: List<Part>): Map<String, Any?> {
    fun field(name: String) = parts.find { it.name == name && it.filename == null }?.data?.toString(Charsets.UTF_8).orEmpty()
    // OSS checks the access key id against its accounts. Here only the one fixed id that ossPolicy
    // hands out is accepted.
    if (field("OSSAccessKeyId") != OSS_KEY_ID) fail(403, "AccessKeyId 无效")
    val policy = field("policy")
    // As with OSS, the signature is the base64 HMAC-SHA1 of the base64 policy text. The key here
    // is random bytes made when the process starts, so a policy issued before a restart no longer
    // verifies.
    if (policy.isEmpty() || hmac(policy) != field("signature")) fail(403, "签名校验失败")
    val p = gson.fromJson(String(Base64.getDecoder().decode(policy)), Map::class.java)
    if (Instant.parse(p["expiration"].toString()).isBefore(Instant.now())) fail(403, "上传策略已过期")
    // OSS enforces every condition in the policy. Here only the first one is read, as the
    // starts-with directory. The content-length-range condition is not read; the size is checked
    // against MAX_UPLOAD below instead.
    val dir = ((p["conditions"] as List<*>)[0] as List<*>)[2].toString()
    val key = field("key")
    if (!key.startsWith(dir) || key.length <= dir.length || ".." in key) fail(403, "文件路径不在授权目录内")
    val file = parts.find { it.name == "file" && it.filename != null } ?: fail(400, "缺少上传文件")
    if (file.data.isEmpty()) fail(400, "上传文件为空")
    if (file.data.size > MAX_UPLOAD) fail(400, "文件不能超过10MB")
    val md5 = MessageDigest.getInstance("MD5").digest(file.data).joinToString("") { "%02x".format(it) }
    val up = Upload(nextId("f"), key, file.data, file.contentType ?: "application/octet-stream", key.substringAfterLast('/'),
        file.filename.orEmpty(), p["uid"].toString(), now(), md5)
    uploads[key] = up
    // When given a callback, OSS posts to the callback url and relays that answer to the uploader.
    // Here the callback field is never read, and the upload entity is built and returned directly.
    return linkedMapOf(
        "id" to up.id, "name" to field("name").ifEmpty { up.filename }, "originalFilename" to up.originalFilename,
        "filename" to up.filename, "filetype" to up.filename.substringAfterLast('.', ""), "directory" to dir,
        "filepath" to key, "key" to key, "contentType" to up.contentType, "size" to up.bytes.size.toString(),
        "url" to url + "oss/files/" + key, "privated" to false, "md5" to md5, "creatorId" to up.creatorId,
        "createTime" to up.createTime, "duration" to null, "videoFramePath" to null
    )
}
