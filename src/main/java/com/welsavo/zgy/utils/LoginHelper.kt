package com.welsavo.zgy.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cytefen.baselibrary.entity.TokenData
import com.cytefen.baselibrary.utils.PersistUtils
import com.welsavo.zgy.ui.login.LoginActivity

/**
 * Login state. The user counts as logged in while a token is stored under "userToken" (written
 * at login, cleared at logout and on a 401).
 */
object LoginHelper {

    /**
     * Posted on login (true) and logout (false). It has no starting value, so observers run only
     * on a change.
     */
    @JvmField
    val loginStatus = MutableLiveData<Boolean>()

    fun getLoginStatus(): LiveData<Boolean> = loginStatus

    /**
     * Whether a token with an access token is stored. With [toLogin] true a logged-out user is
     * also sent to the login screen.
     */
    fun isLogin(toLogin: Boolean = false): Boolean {
        val token = PersistUtils.getDataForLocal<TokenData>("userToken")
        val logged = !token?.access_token.isNullOrEmpty()
        if (!logged && toLogin) {
            IntentUtil.startActivity<LoginActivity>()
        }
        return logged
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    fun checkPhoneNum(phone: String): Boolean = Regex("^1\\d{10}$").matches(phone.trim())

    /**
     * The rule UpdatePassActivity sets passwords by: 6-20 characters without spaces, at least one
     * letter and at least one digit or symbol.
     */
    fun checkPassWord(pwd: String): Boolean =
        Regex("^(?=.*[a-zA-Z])(?=.*[\\d\\W])[a-zA-Z\\d\\S]{6,20}$").matches(pwd)
}
