/*
 * Keeps one Retrofit proxy per API interface, each created from RetrofitManager the first time its
 * property is read. SYNCHRONIZED laziness means concurrent first reads build a proxy only once,
 * and every later read returns that same instance. Only the cockpit proxy comes from
 * getRetrofit(true). The other proxies use the no-argument form. A top-level extension also
 * exposes erpApi as a function.
 */
package com.welsavo.zgy.api

import com.cytefen.baselibrary.RetrofitManager

object CommonService {


    /**
     * getRetrofit() runs on first read, not when the object loads, so any failure in it surfaces
     * at that first access.
     */
    val loginApi: LoginApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofit().create(LoginApi::class.java)
    }

    /** 订单服务 */
    val orderApi: OrderApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofit().create(OrderApi::class.java)
    }

    /** 个人服务 */
    val personalApi: PersonalApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofit().create(PersonalApi::class.java)
    }

    /** 企业服务 */
    val erpApi: ErpApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofit().create(ErpApi::class.java)
    }

    /** 通用服务 */
    val commonApi: CommonApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofit().create(CommonApi::class.java)
    }

    /** 资源服务 */
    val spuApi: SpuApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofit().create(SpuApi::class.java)
    }
    /** 店铺 */
    val storeApi: StoreApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofit().create(StoreApi::class.java)
    }
    /** 实名制 */
    val authInfoApi: AuthInfoApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofit().create(AuthInfoApi::class.java)
    }
    /** 购物车 */
    val shoppingCarApi: ShoppingCarApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofit().create(ShoppingCarApi::class.java)
    }

    /** 支付服务 */
    val paymentApi: PayApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.getRetrofit().create(PayApi::class.java)
    }

    /** 驾驶舱通用服务 */
    val cockpitApi: CockpitApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The true argument is the only difference from the other properties; the chat call's raw
        // ResponseBody goes through whichever instance it selects.
        RetrofitManager.getRetrofit(true).create(CockpitApi::class.java)
    }
}

/** 企业服务, for callers that ask for it as a function. */
fun CommonService.getErpApi(): ErpApi = erpApi
