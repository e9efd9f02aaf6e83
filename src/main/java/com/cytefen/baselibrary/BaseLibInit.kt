/*
 * Stores the Application given to init, then starts MMKV and plants a Timber debug tree. init must
 * run first, because the MMKV setup and getContext both read the stored application.
 */
package com.cytefen.baselibrary

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV
import timber.log.Timber

object BaseLibInit {

    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
        initMMKV()
        initLogger()
    }

    private fun initLogger() {
        Timber.plant(Timber.DebugTree())
    }

    //初始化mmkv
    private fun initMMKV() {
        MMKV.initialize(application!!.applicationContext)
    }

    fun getContext(): Context {
        // Throws IllegalAccessException until init has stored an application.
        return application?.applicationContext
            ?: throw IllegalAccessException("BaseLibInit is not init")
    }
}
