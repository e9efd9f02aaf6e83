/*
 * Holds the shared string keys used across the app. These include storage keys for user,
 * enterprise, location and dialog state, server menu and dictionary codes, web page addresses,
 * in-page route fragments, order filter field names and keys for passed values. Because these are
 * compile-time constants, changing a value changes the key on both the writing and reading sides,
 * and data already stored under the old value is no longer found.
 */
package com.welsavo.zgy.utils

object Constants {

  const val STORE_DATADICT_BIZ = "YCSHG_BIZ_TYPE"


  //子数据池url
  const val COCKPIT_DATA = "ZGY_DataCockpit"
  const val  DATA_POOL = "https://www.portal.example/qfpt/data.html"
  const val  EERP_POOL = "https://www.portal.example/qfpt/enterprise.html"
  const val  PERSONAL_POOL = "https://www.portal.example/qfpt/personal.html"
  const val  PLATFORM_POOL = "https://www.portal.example/qfpt/platform.html"
  const val  FACE_POOL = "https://www.portal.example/qfpt/face.html"
  const val  PRIVACY_POOL = "https://www.portal.example/qfpt/privacy.html"
  const val  USER_POOL = "https://www.portal.example/qfpt/user.html"
  /**
   * These are hash routes beginning with "#/", not full addresses, so they only make sense
   * appended to a page address.
   */
  const val PATH_H5_QUALITY = "#/pages/publicity/quality"
  const val PATH_H5_JOINUS = "#/pages/publicity/joinus"
  const val PATH_H5_REPORT_DATA_ANALYSIS = "#/pages/login/index"


  const val USER_INFO = "userInfo"


  /**
   * 本地地址数据
   */
  const val LOCAL_AREA_INFO = "local_area"

  /**
   * 本地位置数据
   */
  const val LOCAL_POSITION_INFO = "local_position"


  /**
   * 弹框弹窗时间，
   */
  const val DIALOG_DATE = "dialog_date"
  const val DIALOG_UPDATE_DATE = "dialog_update_date"

  const val COCKPIT_DEMONSTRATION_DATE = "cockpit_demonstration_date"

  const val USER_PHONE = "userName"

  //基础banner
  const val MENU_HOME_BASE_BANNER = "ZGY_Home_base_banner"
  //顶部banner
  const val MENU_HOME_TOP_BANNER = "ZGY_Home_top_banner"

  const val MENU_HOME_SERVER = "ZGY_Home_Serve"//服务生态
  /**
   * This has the same value as MENU_ERP_SERVER below, so both names request the same menu code.
   */
  const val MENU_HOME_POLICY = "ZGY_Item_Serve"//服务政策
  const val MENU_HOME_AI_TOOL = "ZGY_Home_Tool"//AI工具

  const val MENU_ERP_SERVER = "ZGY_Item_Serve"

  const val PRIVATE_AGREE = "private_agree"

  const val ERP_AI_TOOL = "ZGY_Company_Home"
  const val ERP_INFO = "erpInfo"

  const val ZGYMenu_Code_Main = "MainHome"
  //企业vip
  const val ERP_VIP = "ZGY_VIP_Item"
  const val ERP_INFO_LIST = "erpInfo_list"
  const val ERP_BIND_INFO = "erpInfo_new"
  const val AUTH_STATE = "authState"
  const val UPDATE_ERP_INFO = "updateErpInfo"
  const val CHANGE_IDENTITY_STATE = "changeIdentityState"
  const  val STORE_SELECT_INFO = "store_select" //专属商城选择蛋篮
  const val SEARCH_HISTORY = "search_history"
  const val ERP_RANDOM = "erp_random"
  const val HOME_RANDOM = "YCSHG_GREET_WORDS"

  const val MAIN_ENTERPRISE = "ZGY_Main_Enterprise"//首页展示入口
  const val HOME_AREA = "AREA"//首页地区展示列表
  const val HOME_HOT_SPU = "homeHotSpu"//首页热销产品池
  const val ORDER_DETAIL_SPU = "orderDetailSpu"//订单页面
  
  /**
   *  订单筛选字段
   * buyFs 购买形式
   * orderTime 日期
   * classifyId 项目分类
   * queryString 搜索字符串
   */
  const val ORDER_SCREEN_SERVICE_USAGE = "buyFs"
  const val ORDER_SCREEN_ORDER_TIME = "orderTime"
  const val ORDER_SCREEN_SERVICE_CATEGORY = "classifyId"
  const val ORDER_SCREEN_SEARCH = "queryString"
  
  const val HOME_AI = "ZGY_ZZX_AI"//云手管端首页

  //微信
  const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
  /**
   * From here on, the values are names for data handed between screens or stored, so every writer
   * and reader must use the same constant.
   */
  const val KEY_TOKEN = "userToken"
  const val EXTRA_PARAM_KEY = "extra_param"
  const val STORE_ID_KEY = "merchantId"
  const val AREA_CODE_KEY = "areaCode"
  const val SPU_ID_KEY = "spuId"
  const val SKU_ID_KEY = "skuId"
  const val PAGE_TITLE_KEY = "title"
  const val WEB_URL_KEY = "webUrl"
  const val WEB_FEEDBACK = "webfeedback"
  const val WEB_POSITION = "webPosition"
  const val WEB_TOKEN_KEY = "webToken"
}
