/*
 * Shows a privacy consent popup at app start unless the stored flag says it was already accepted.
 * Accepting saves the flag and runs the same delayed hand-off to the main screen that returning
 * users get. Any other choice closes the screen.
 */
package com.welsavo.zgy.ui

import android.content.Intent
import android.os.Bundle
import com.welsavo.zgy.BaseApplication
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivitySplashBinding
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.utils.XPopupManager
import com.tencent.mmkv.MMKV
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.PersistUtils
import com.cytefen.baselibrary.utils.StatusBarUtil

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * 初始化数据
     */
    override fun initData() {
        // The !! requires the stored lookup to return a non-null Boolean.
        if (!PersistUtils.getDataForLocal<Boolean>("private_agree")!!) {
            XPopupManager.showPrivacyPop {
                if (it.id == R.id.tv_agree) {
                    //保存数据
                    MMKV.defaultMMKV().putBoolean("private_agree", true)
                    countDown()
                } else {
                    finish()
                }
            }
        } else {
            //开启倒计时
            countDown()
        }
    }

    private fun countDown() {
        // App-wide setup runs here, so it only happens once consent exists.
        BaseApplication.getInstance().init()
        // The main screen opens 300 ms later, and finish keeps the splash out of the back stack.
        window.decorView.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 300)
    }

    override fun initListener() {
    }

    override fun netHandler() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is made immersive before the base onCreate runs.
        StatusBarUtil.immersive(this)
        super.onCreate(savedInstanceState)
    }
}
