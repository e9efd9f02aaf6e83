package com.welsavo.zgy.ui.setting

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytefen.baselibrary.utils.PersistUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.ui.setting.activity.SettingActivity

internal fun all(v: View): List<View> =
    listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

/** The list row that shows [title]. */
internal fun row(a: Activity, title: String): View {
    var v: View = all(a.window.decorView).first { it is TextView && it.text.toString() == title }
    while (v.parent !is RecyclerView) v = v.parent as View
    return v
}

/** The last view with [id]: a popup's rather than the screen's. */
internal fun topmost(a: Activity, id: Int) = all(a.window.decorView).last { it.id == id }

internal fun AppHost.openMain(): MainActivity {
    logIn()
    return launch(MainActivity::class.java)
}

/** Settings, opened from the Personal tab's gear once the user info is cached. */
internal fun AppHost.openSettings(main: MainActivity = openMain()): SettingActivity {
    main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_personal
    settleUntil { PersistUtils.getDataForLocal<Map<String, Any>>("userInfo") != null }
    main.findViewById<View>(R.id.iv_set).performClick()
    return next(main, SettingActivity::class.java)
}
