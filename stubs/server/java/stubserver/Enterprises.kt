// Stand-in for the backend's enterprise services (ErpApi): the company search, the certification
// code and audit, the user's enterprises (by type, detail, extended detail, managers), unbinding,
// and the business analysis reports of the current user.
package stubserver

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

private val IDENTITIES = mapOf("LEGAL_PERSON" to "法定代表人", "FINANCE_PERSON" to "财务负责人", "STAFF" to "公司职员", "SHAREHOLDER" to "股东")
private val TAX_TYPES = mapOf("1" to "小规模纳税人", "2" to "一般纳税人", "3" to "个体")
private val STATUSES = mapOf("1" to "开业", "2" to "注销", "3" to "吊销", "4" to "撤销", "5" to "迁出", "6" to "设立中", "7" to "清算中", "8" to "停业", "9" to "其他")
private const val REPORT_MILLIS = 10_000L

internal fun State.enterpriseRoutes(): Map<String, Route> = mapOf(
    APP + "yk/app/auth/real/v1/search" to auth { req ->
        val q = req.text("search")
        val pageNo = req.int("pageNo", 1).coerceAtLeast(1)
        val pageSize = req.int("pageSize", 50).coerceIn(1, 100)
        val found = enterprises.filter { q.isEmpty() || it.name.contains(q) || it.creditCode.contains(q, true) }
        linkedMapOf("pageNo" to pageNo, "pageSize" to pageSize, "data" to found.drop((pageNo - 1) * pageSize).take(pageSize).map {
            linkedMapOf("value" to it.name, "code" to it.id, "creditNo" to it.creditCode, "legalPerson" to it.legalPerson,
                "companyStatus" to it.status, "companyName" to it.name, "establishDate" to it.establishDate, "icon" to 0)
        })
    },
    APP + "yk/app/auth/real/v1/enterprise/send-sms-code" to auth { req -> sendSms(req.text("phoneNo"), "企业认证"); "验证码已发送" },
    APP + "yk/app/auth/real/v1/enterprise/upload-sms-code" to auth { certify(it) },
    APP + "yk/app/enterprise/v1/enterprise-list-by-type" to auth { req ->
        val u = req.me
        listOf(linkedMapOf("code" to "P" + u.phone, "currentLogin" to if (u.currentTenantId.isEmpty()) 1 else 0, "enterpriseType" to 1,
            "id" to u.personalTenantId, "name" to u.nickname)) +
            u.bindings.mapNotNull { b -> enterprise(b.enterpriseId) }.map {
                linkedMapOf("code" to it.creditCode, "currentLogin" to if (u.currentTenantId == it.id) 1 else 0,
                    "enterpriseType" to 2, "id" to it.id, "name" to it.name)
            }
    },
    APP + "yk/app/enterprise/v1/details-extend" to auth { currentDetail(it.me) },
    APP + "yk/app/enterprise/v1/details" to auth { currentDetail(it.me) },
    APP + "yk/app/enterprise/v1/manage-list" to auth { req ->
        req.me.bindings.mapNotNull { b -> enterprise(b.enterpriseId)?.let { erpDetail(req.me, it, b) } }
    },
    APP + "yk/app/enterprise/v1/del" to auth { req ->
        val u = req.me
        val ids = req.list("enterpriseIds")
        if (ids.isEmpty()) fail(400, "请选择要解绑的企业")
        if (u.currentTenantId in ids) fail(400, "当前绑定的企业不能解绑")
        ids.forEach { id -> if (u.bindings.none { it.enterpriseId == id }) fail(404, "未找到要解绑的企业") }
        u.bindings.removeIf { it.enterpriseId in ids }
        reports.removeIf { it.userId == u.id && it.enterpriseId in ids }
        "解绑成功"
    },
    APP + "yk/business-analysis-report/v1/get-report-list-of-current-user" to auth { req ->
        val mine = reports.filter { it.userId == req.me.id }.mapNotNull { r -> enterprise(r.enterpriseId)?.let { r to it } }
        val pageNo = req.int("pageNo", 1).coerceAtLeast(1)
        val pageSize = req.int("pageSize", 10).coerceIn(1, 100)
        linkedMapOf("pageNo" to pageNo.toString(), "pageSize" to pageSize.toString(), "total" to mine.size.toString(),
            "totalPage" to ((mine.size + pageSize - 1) / pageSize).toString(), "limitSql" to "",
            "data" to mine.drop((pageNo - 1) * pageSize).take(pageSize).map { (r, e) ->
                linkedMapOf("id" to r.id, "status" to reportStatus(r), "reportName" to "${e.name}经营分析报告",
                    "enterpriseId" to e.id, "enterpriseName" to e.name, "analyseTips" to tips(e))
            })
    },
    APP + "yk/business-analysis-report/v1/get-report-info" to auth { req ->
        val id = req.text("reportId")
        if (id == "-1") {
            linkedMapOf("id" to "-1", "status" to 1, "tenantId" to "", "tenantName" to "", "tenantCreditCode" to "", "tenantPhone" to "",
                "reportName" to "企业经营分析模型", "analyseTips" to listOf("授权企业数据后生成", "经营状况", "税务健康", "发展建议"))
        } else {
            val r = reports.find { it.id == id && it.userId == req.me.id } ?: fail(404, "报告不存在")
            val e = enterprise(r.enterpriseId) ?: fail(404, "报告不存在")
            linkedMapOf("id" to r.id, "status" to reportStatus(r), "tenantId" to e.id, "tenantName" to e.name,
                "tenantCreditCode" to e.creditCode, "tenantPhone" to e.phone, "reportName" to "${e.name}经营分析报告",
                "analyseTips" to tips(e))
        }
    }
)

/** 2 while the report is being generated (its first seconds), 3 once it is ready. */
private fun reportStatus(r: Report) = if (System.currentTimeMillis() - r.createdAt < REPORT_MILLIS) 2 else 3

private fun years(e: Enterprise) = runCatching { ChronoUnit.YEARS.between(LocalDate.parse(e.establishDate), LocalDate.now()) }.getOrDefault(0L)

/** The report's analysis points, from the enterprise's registration. */
private fun tips(e: Enterprise): List<String> = listOfNotNull(
    "成立${years(e)}年", TAX_TYPES[e.taxType], e.registeredCapital.takeIf { it.isNotEmpty() }?.let { "注册资本${it}万元人民币" },
    if (e.status == "1") "经营状态正常" else "经营状态：${STATUSES[e.status] ?: "其他"}"
)

private fun State.erpDetail(u: User, e: Enterprise, b: Binding?): Map<String, Any?> = linkedMapOf(
    "id" to e.id, "enterpriseId" to e.id, "name" to e.name,
    "aliasName" to e.name.replace(Regex("(有限责任公司|股份有限公司|有限公司)$"), ""),
    "authName" to (b?.authName ?: ""), "userName" to u.phone, "staffName" to (IDENTITIES[b?.identity] ?: ""),
    "code" to e.creditCode, "phone" to u.phone, "memberLevel" to e.memberLevel, "enterpriseStatus" to e.status,
    "enterpriseType" to 2, "expirationTime" to e.expirationTime, "memberStatus" to e.memberStatus, "taxType" to e.taxType,
    "setUpDate" to runCatching { LocalDate.parse(e.establishDate).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")) }.getOrNull(),
    "registeredCapital" to e.registeredCapital.ifEmpty { null }, "isSelect" to false, "isCurrentErp" to (u.currentTenantId == e.id),
    "isManger" to false, "tenantId" to e.id
)

/** The detail of the identity the user acts as: the current enterprise, or the personal tenant (enterpriseType 1). */
private fun State.currentDetail(u: User): Map<String, Any?> {
    val e = enterprise(u.currentTenantId)
    if (e != null) return erpDetail(u, e, u.bindings.find { it.enterpriseId == e.id })
    return linkedMapOf(
        "id" to u.personalTenantId, "enterpriseId" to u.personalTenantId, "name" to u.nickname, "aliasName" to u.nickname,
        "authName" to u.realName, "userName" to u.phone, "staffName" to "", "code" to "", "phone" to u.phone,
        "memberLevel" to 0, "enterpriseStatus" to "1", "enterpriseType" to 1, "expirationTime" to null, "memberStatus" to "0",
        "taxType" to null, "setUpDate" to null, "registeredCapital" to null, "isSelect" to false, "isCurrentErp" to false,
        "isManger" to false, "tenantId" to u.personalTenantId
    )
}

/** The certification audit: computed from the form, the registry (seed enterprises) and the SMS code. */
private fun State.certify(req: Req): Map<String, String> {
    val u = req.me
    val name = req.text("enterpriseName")
    val person = req.text("name")
    val idCard = req.text("idCardNo").uppercase()
    val phone = req.text("phoneNo")
    val code = req.text("taxNo").uppercase()
    val identity = req.text("identity")
    if (listOf(name, person, idCard, phone, code, identity, req.text("smsCode")).any { it.isEmpty() }) fail(400, "请完善企业认证信息")
    if (identity !in IDENTITIES) fail(400, "认证身份不正确")
    if (!State.PHONE.matches(phone)) fail(400, "请输入正确的手机号")
    if (!CHINESE_NAME.matches(person)) fail(400, "请输入正确的姓名")
    if (!idCardValid(idCard)) fail(400, "身份证号码校验未通过")
    if (!creditCodeValid(code)) fail(400, "统一社会信用代码校验未通过")
    var e = enterprises.find { it.creditCode == code }
    if (e != null) {
        if (e.name != name) fail(400, "企业名称与统一社会信用代码不一致")
        if (e.status != "1") fail(400, "该企业经营状态异常（${STATUSES[e.status] ?: "其他"}），暂不支持认证")
        if (identity == "LEGAL_PERSON" && e.legalPerson.isNotEmpty() && e.legalPerson != person) fail(400, "法定代表人姓名与登记信息不一致")
    } else if (enterprises.any { it.name == name }) {
        fail(400, "企业名称与统一社会信用代码不一致")
    }
    val knownId = e?.id
    if (knownId != null && u.bindings.any { it.enterpriseId == knownId }) fail(409, "您已认证该企业，无需重复认证")
    useSms(phone, req.text("smsCode"))
    if (e == null) {
        val established = req.text("establishDate").takeIf { runCatching { LocalDate.parse(it) }.isSuccess } ?: LocalDate.now().toString()
        e = Enterprise(nextId("e"), name, code, if (identity == "LEGAL_PERSON") person else "", req.text("enterpriseStatus").ifEmpty { "1" },
            established, "1", "", phone)
        enterprises += e
    }
    u.bindings += Binding(e.id, identity, person, now())
    u.currentTenantId = e.id
    reports += Report(nextId("r"), u.id, e.id, System.currentTimeMillis())
    log("${u.phone} certified for ${e.name} as ${IDENTITIES[identity]}")
    return linkedMapOf("enterpriseName" to e.name, "extendTenantId" to e.id)
}
