package com.welsavo.zgy.repository.home

 /**
  * Every property is a non-null var with no default, so each must be supplied. equals and hashCode
  * cover all of them, so changing one after using the object as a map key breaks lookup.
  */
 data class UserInfo(
    var avatarId: String,//头像ID
    var avatarUrl: String,//头像
    var confirmStatus: Int,//确认状态 -1：未确认  1：已确认
    var createTime: String,//创建时间
    var creatorId: String,//创建人
    var creatorName: String,//创建人姓名
    var handoverStatus: Int,//获客移交 0：未移交  1： 已移交
    var id: String,//员工id
    var idCard: String,//身份证号
    var invitationCode: String,//邀请码
    var invitationLink: String,//邀请链接
    var invitationQrcode: String,//邀请链接二维码
    var jobNo: String,//工号
    var nickname: String,//昵称
    var phone: String,//电话
    var qq: String,//qq
    var resignation: Int,//离职
    var resignationTime: String,
    var sex: Int,//性别
    var status: Int,//员工状态 0：离职  1：试用 2：正式 3：实习
    var tenantId: String,//租户id
    var tenantName: String,//租户
    var type: Int,
    var updateTime: String,//更新时间
    var updaterId: String,//更新人
    var updaterName: String,//更新人
    var userId: String,
    var userName: String,
    var weChatQrCodeId: String,
    var weChatQrCodeUrl: String,
    var wechatNo: String
)
