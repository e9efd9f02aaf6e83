/*
 * Fetches menu buttons, dictionary trees, published app version info and feedback replies from the
 * backend. Each call runs in a coroutine on viewModelScope through the base class's executeHttp,
 * and on success the result goes into one of the LiveData fields below. Menu results are pruned
 * recursively before they are published: filterVisibleMenus drops hidden entries and asks
 * isVisibleVersion about each one's version rule. The calls are independent, and each successful
 * response replaces the earlier value of its LiveData.
 */
package com.welsavo.zgy.viewMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.repository.common.AppInfo
import com.welsavo.zgy.repository.common.DicData
import com.welsavo.zgy.repository.common.MenuChildData
import com.welsavo.zgy.repository.common.visibleVersionData
import com.welsavo.zgy.utils.AppUtils
import com.cytefen.baselibrary.RetrofitManager
import com.cytefen.baselibrary.base.BaseViewModel
import kotlinx.coroutines.launch
import java.util.stream.Collectors

class CommonViewModel : BaseViewModel() {
    var menuList = MutableLiveData<List<MenuChildData>>()
    var dicData = MutableLiveData<List<DicData>>()
    var appInfoData = MutableLiveData<AppInfo>()
    var feedData = MutableLiveData<String>()

    /** 获取菜单 */
    fun getMenuList(menuCode: String, showLoading: Boolean = false) {
        viewModelScope.launch {
            executeHttp(
                block = {
                    CommonService.commonApi.getMenuList(
                        "api/ycshg-ai-app-service/nk/app/menu/v1/get-button-by-menu-code",
                        menuCode
                    )
                },
                showLoading = showLoading,
                loadTxt = "请求中..."
            ).onSuccess { data ->
                data?.let {
                    val filteredMenuList = filterVisibleMenus(it.menus)
                    menuList.value = filteredMenuList
                }
            }
        }
    }

    /** 获取字典数据 */
    fun getDictionaryList(menuCode: Map<String, String>, showLoading: Boolean = false) {
        viewModelScope.launch {
            executeHttp(
                block = {
                    val data = RetrofitManager.getRequestBody(menuCode)
                    CommonService.commonApi.getDictionaryMap(
                        "api/ycshg-ai-app-service/nk/setting/dictionary/v1/query-tree-book",
                        data
                    )
                },
                showLoading = showLoading,
                loadTxt = "请求中..."
            ).onSuccess {
                // Set directly rather than posted, because viewModelScope's coroutine runs on the
                // main thread, so observers see the value at once.
                dicData.value = it
            }

        }
    }


    // 获取app数据
    fun getAppInfo(showLoading: Boolean = false) {
        viewModelScope.launch {
            executeHttp(
                block = {
                    CommonService.commonApi.getAppInfo(
                        "api/ycshg-ai-app-service/nk/app/version/v1/putaway-version",
                        "APP_ZGY",
                        "APP_ANDROID"
                    )
                },
                showLoading = showLoading,
                loadTxt = "请求中..."
            ).onSuccess {
                // postValue delivers on the main thread later, so a read right after this line may
                // still return the old AppInfo.
                appInfoData.postValue(it)
            }
        }
    }

    /**
     * 递归过滤菜单列表，移除visible为false的菜单
     */
    private fun filterVisibleMenus(menus: List<MenuChildData>): List<MenuChildData> {
        // Menus that pass are kept in their original order, and their children are filtered by the
        // same rules at every depth.
        return menus.stream().filter { menu ->
            if (!menu.visible) {
                return@filter false
            }
            if (!isVisibleVersion(menu.visibleVersion)) {
                return@filter false
            }
            true
        }.map { menu ->
            menu.children = filterVisibleMenus(menu.children ?: ArrayList())
            menu
        }.collect(Collectors.toList())
    }

    // 判断当前版本是否可见
    private fun isVisibleVersion(visibleVersion: String?): Boolean {
        // No version rule means the menu is shown.
        if (visibleVersion.isNullOrEmpty()) {
            return true
        }
        return try {
            val data = Gson().fromJson(visibleVersion, visibleVersionData::class.java)
            // The menu is hidden only on the version it names: with Android "1.2.0" it is hidden
            // when the app is 1.2.0 and shown when it is 1.3.0.
            AppUtils.getVersionName() != data.Android
        } catch (e: Exception) {
            // Unparseable JSON hides the menu rather than showing it.
            false
        }
    }

    // 反馈
    fun feedbackApp(body: String, showLoading: Boolean = true) {
        viewModelScope.launch {
            executeHttp(
                block = {
                    CommonService.commonApi.feedbackApp(
                        "api/ycshg-ai-app-service/nk/setting/app/v1/report",
                        body
                    )
                }, loadTxt = "请求中...", showLoading = showLoading
            ).onSuccess {
                feedData.postValue(it)
            }
        }
    }
}
