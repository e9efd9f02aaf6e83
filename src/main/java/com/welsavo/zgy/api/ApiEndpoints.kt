package com.welsavo.zgy.api

/**
 * App 接口相对路径
 */
object ApiEndpoints {

    /** 获取实名认证信息状态 */
    const val AUTH_INFO_STATUS = "api/ycshg-ai-app-service/yk/app/auth/real/v1/auth-state"

    /**个人实名认证*/
    const val PERSON_AUTH =  "api/ycshg-ai-app-service/yk/app/auth/real/v1/person"
    /** 切换身份 */
    const val CHANGE_IDENTITY = "api/ycshg-ai-app-service/yk/app/auth/v1/login"

    // -----------------------------------------认证

    /** 获取登录令牌 */
    const val GET_TOKEN = "api/ycshg-ai-app-service/nk/tokens/get-token"

    /** 登录时发送验证码 */
    const val SEND_CODE = "api/ycshg-ai-app-service/nk/tokens/validate/smsCode"

    /** 退出登录 */
    const val EXIT_LOGIN = "api/ycshg-ai-app-service/nk/tokens/logout"

    /** 忘记密码发送验证码 */
    const val FORGET_PASSWORD_SEND_CODE = "api/ycshg-ai-app-service/nk/forget-password/v1/forget-password-send-sms-code"

    /** 校验验证码 */
    const val CHECK_SMS_CODE = "api/ycshg-ai-app-service/nk/forget-password/v1/forget-password-check-sms-code"

    /** 忘记密码重置密码 */
    const val RESET_PASSWORD = "api/ycshg-ai-app-service/nk/forget-password/v1/forget-password-reset-password"


    /** 用户信息*/
    const val USER_INFO = "api/ycshg-ai-app-service/yk/app/user/v1/get-user-basic-info"
// ----------------------------------------售后管理
    /** 售后管理 - 申请退款*/
    const val ORDER_APPLY_REFUND = "api/ycshg-ai-app-service/app/yk/order-refund/v1/apply-refund"
    // -----------------------------------------个人信息
    /** 修改密码*/
    const val UPDATE_PASSWORD = "api/ycshg-ai-app-service/yk/app/user/v1/update-password"
    /** 修改数据*/
    const val UPDATE_USER_INFO = "api/ycshg-ai-app-service/yk/app/user/v1/update-user-basic-info"
    /** 注销账户 */
    const val TERMINATE_USER = "api/ycshg-ai-app-service/yk/app/user/v1/terminate-user"

// -----------------------------------------报告
    /** 获取当前用户报告列表*/
    const val REPORT_CURRENT_USER = "api/ycshg-ai-app-service/yk/business-analysis-report/v1/get-report-list-of-current-user"
    /** 获取报告信息*/
    const val REPORT_INFO = "api/ycshg-ai-app-service/yk/business-analysis-report/v1/get-report-info"

// ----------------------------------------  订单
    /** 直接下单 */
    const val PLACE_ORDER: String = "api/ycshg-ai-app-service/yk/pt-order/v1/place-order"

    /** 取消订单 */
    const val ORDER_CANCEL = "api/ycshg-ai-app-service/yk/pt-order/v1/cancel"
    /** 获取订单分页列表 */
    const val ORDER_PAGE_LIST: String =  "api/ycshg-ai-app-service/yk/pt-order/v1/page-query"
    /** 查询订单详情 */
    const val ORDER_DETAIL: String ="api/ycshg-ai-app-service/yk/pt-order/v1/details"
// ----------------------------------------  支付
    /** oss */
    const val OSS_POLICY  ="api/pig-cloud-file/yk/oss-policy/v1/oss/policy"
    /** 支付计算支付价格*/
    const val PAYMENT_PRICE  ="api/ycshg-ai-app-service/yk/order-payment/v1/query-payment-price"
    /**  创建付款单 **/
    const val PAYMENT  ="api/ycshg-ai-app-service/yk/order-payment/v1/payment"
    /**  支付状态查询*/
    const val PAYMENT_STATE  ="api/ycshg-ai-app-service/yk/order-payment/v1/query-is-payment-payment-code"

//  -------------------------------------资源
    /** 询价资源列表*/
    const val SPU_LIST =  "api/ycshg-ai-app-service/nk/app/selected/spu/v1/list"

    /** 推荐资源 **/
     const val SPU_QUERY_RECOMMEND_LIST = "api/ycshg-ai-app-service/nk/app/spu/v1/recommend-by-sale"

    /** 资源列表 **/
    const val SPU_QUERY_LIST = "api/ycshg-ai-app-service/nk/app/spu/v1/admin/query"

    /** 资源分类列表 **/
    const val SPU_CATEGORY_LIST = "api/ycshg-ai-app-service/nk/app/spu/category/with-spu-list"
    /** 资源分级分类列表 **/
    const val SPU_LEVEL_CATEGORY_LIST = "api/ycshg-ai-app-service/nk/app/spu/category/level-category-list"

    /** 获取资源详情 */
    const val SPU_DETAIL = "api/ycshg-ai-app-service/nk/app/spu/record"

    /** 计算商品支付周期总费用 */
    const val SPU_PAYMENT_CYCLE = "api/ycshg-ai-app-service/nk/app/spu/calculate-total-price"

    /** app spu 随机列表*/
    const val ORDER_RANDOM_SPU_LIST = "api/ycshg-ai-app-service/yk/app/spu/radom-spu-list"

//  --------------------------------------购物车
    /** 添加购物车 */
    const val SPU_ADD_CART = "api/ycshg-ai-app-service/yk/order-goods-cart/v1/add"

    /** 查询购物车列表 */
    const val SHOPPING_CAR_LIST = "api/ycshg-ai-app-service/yk/order-goods-cart/v1/query"

    /** 批量删除商品*/
    const val  SHOPPING_CAR_DELETE = "api/ycshg-ai-app-service/yk/order-goods-cart/v1/delete-by-ids"

    /** 企业功能 **/

    /**
     * 添加搜索企业
     * */
    const val  ERP_ADD_SEARCH = "api/ycshg-ai-app-service/yk/app/auth/real/v1/search"
    /**
     * 企业添加提交审核
     *
     * */
    const val  ERP_ADD_SUBMIT = "api/ycshg-ai-app-service/yk/app/auth/real/v1/enterprise/upload-sms-code"
    /**
     * 企业添加提交发送验证码
     *
     * */
    const val  ERP_ADD_SEND_CODE = "api/ycshg-ai-app-service/yk/app/auth/real/v1/enterprise/send-sms-code"

    /**
     * 当前企业列表
     *
     * */
    const val  ERP_CURRENT_BIND = "api/ycshg-ai-app-service/yk/app/enterprise/v1/enterprise-list-by-type"
    /**
     * 查看企业详情扩展
     * */
    const val  ERP_DETAIL_EXTEND = "api/ycshg-ai-app-service/yk/app/enterprise/v1/details-extend"
    /**
     * 查看企业详情
     * */
    const val  ERP_DETAIL = "api/ycshg-ai-app-service/yk/app/enterprise/v1/details"

    /**
     * 根据企业信息查询管理员列表接口
     * */
    const val  ERP_MANGER_LIST = "api/ycshg-ai-app-service/yk/app/enterprise/v1/manage-list"
    /**
     * 解绑企业
     * */
    const val  ERP_UNBIND = "api/ycshg-ai-app-service/yk/app/enterprise/v1/del"

    // 信息接口
    /**
     * 获取系统字典树
     * */
    const val COMMON_DICTIONARY =  "api/ycshg-ai-app-service/nk/setting/dictionary/v1/query-tree-book"

    // 首页

    /**
     * 相关店铺列表
     *
     * */
    const val  STORE_LIST = "api/ycshg-ai-app-service/nk/app/merchant/store/v1/page"

    /**
     * 店铺详情
     * */
    const val  STORE_DETAIL = "api/ycshg-ai-app-service/nk/app/merchant/store/v1/detail"


    /**
     * 获取上架版本
     * */
    const val  APP_UPGRADE = "api/ycshg-ai-app-service/nk/app/version/v1/putaway-version"

    /**
     * 获取菜单的按钮列表
     * */
    const val  COMMON_MENU = "api/ycshg-ai-app-service/nk/app/menu/v1/get-button-by-menu-code"

    /**
     * 意见反馈
     * */
    const val  FEEDBACK = "api/ycshg-ai-app-service/nk/setting/app/v1/report"

    /** AI 对话 */
    const val CHAT = "pig-ai-large-model/yk/interaction/v1/chat"
}
