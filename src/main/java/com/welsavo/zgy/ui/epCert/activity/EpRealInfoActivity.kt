/*
 * An empty screen bound to ActivityEpRealInfoBinding. All three BaseActivity hooks are overridden
 * with no body, so it loads nothing.
 */
package com.welsavo.zgy.ui.epCert.activity

import com.welsavo.zgy.databinding.ActivityEpRealInfoBinding
import com.cytefen.baselibrary.base.BaseActivity

class EpRealInfoActivity : BaseActivity<ActivityEpRealInfoBinding>() {
    override fun initData() {
    }

    override fun netHandler() {
    }

    override fun initListener() {
    }
}
