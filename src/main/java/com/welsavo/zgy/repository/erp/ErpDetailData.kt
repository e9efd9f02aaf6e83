/*
 * Serializable enterprise details; most fields are nullable, and three var flags default to false
 * and can change after construction.
 */
package com.welsavo.zgy.repository.erp

import java.io.Serializable

/**
 * The flags are constructor properties, so changing one alters equals and hashCode; skipping them
 * requires naming tenantId.
 */
data class ErpDetailData(
    val id: String?,
    val enterpriseId: String?,  //所属租户id
    val name: String?,
    val aliasName: String,
    val authName: String,
    val userName: String,
    val staffName: String?,
    val code: String,    //统一信用代码
    val phone: String?,
    val memberLevel: Int,    //企业等级
    val enterpriseStatus: String, //启用状态
    val enterpriseType: Int,    //企业类型
    val expirationTime: String?,  //会员到期时间
    val memberStatus: String,   //会员状态
    val taxType: String?,
    val setUpDate: String?,
    val registeredCapital: String?,   //注册资本
    var isSelect: Boolean = false,
    var isCurrentErp:Boolean = false,
    var isManger:Boolean = false,
    var tenantId:String,  //租户id
):Serializable
