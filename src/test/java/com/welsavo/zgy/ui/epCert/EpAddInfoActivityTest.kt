/*
 * Tests the enterprise certification form end to end. form() clears the user's current tenant,
 * logs in and walks from the Personal tab through EpMangerActivity to EpAddInfoActivity. fill()
 * types the person's name and ID, picks an identity and picks a company found by a query, each
 * from a list. One test sends an SMS code, submits and checks the binding the server records. The
 * other checks that submit stays disabled until every field is valid, and that a refused audit
 * offers a retry. Server state is read or changed only inside synchronized(host.server.state).
 */
package com.welsavo.zgy.ui.epCert

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytefen.baselibrary.utils.PersistUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsavo.zgy.AppHost
import com.welsavo.zgy.R
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.welsavo.zgy.ui.epCert.activity.EpAddInfoActivity
import com.welsavo.zgy.ui.epCert.activity.EpMangerActivity
import com.welsavo.zgy.ui.home.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Adding and certifying an enterprise. */
@RunWith(RobolectricTestRunner::class)
class EpAddInfoActivityTest {
    @get:Rule
    val host = AppHost()

    private val phone = StubServer.SEED_PHONE
    /**
     * An ID number the form accepts; a variant that differs only in its last digit disables submit
     * in the second test.
     */
    private val id = "110101199003071233"

    private fun find(v: View, text: String): TextView? = when {
        v is TextView -> v.takeIf { it.text.toString() == text }
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Waits until the text is in the window, because the lists fill asynchronously. It then climbs
     * to the RecyclerView row that holds the text and clicks it.
     */
    private fun pick(a: Activity, text: String) {
        host.settleUntil { find(a.window.decorView, text) != null }
        var v: View = find(a.window.decorView, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    private fun Activity.edit(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * The submit button's enabled state is the form's validity as the tests see it.
     */
    private fun enabled(a: Activity) = a.findViewById<View>(R.id.tv_cert_btn).isEnabled

    /** Acting as a person, Personal "我的企业" opens the manager, whose "添加企业" opens the form. */
    private fun form(): EpAddInfoActivity {
        // Clearing currentTenantId on the seeded user puts them in the person role described above
        // before logging in.
        synchronized(host.server.state) { host.server.state.users.first().currentTenantId = "" }
        host.logIn()
        val main = host.launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_personal
        // Waits until both "erpInfo" and a non-empty "userInfo" are persisted, so the tap on
        // MyBusinessRoot comes after the login data has loaded.
        host.settleUntil { PersistUtils.getDataForLocal<ErpDetailData>("erpInfo") != null && PersistUtils.get("userInfo", "").isNotEmpty() }
        main.findViewById<View>(R.id.MyBusinessRoot).performClick()
        val m = host.next(main, EpMangerActivity::class.java)
        m.findViewById<View>(R.id.tv_add_erp).performClick()
        return host.next(m, EpAddInfoActivity::class.java)
    }

    /** Fills the person, the [identity] and the company found by [query]. */
    private fun fill(a: EpAddInfoActivity, query: String, company: String, identity: String = "财务负责人") {
        a.edit(R.id.et_name, "王小明")
        a.edit(R.id.et_idNum, id)
        // Opens the identity list; pick then waits for the option and taps its row.
        a.findViewById<View>(R.id.et_identity).performClick()
        pick(a, identity)
        a.edit(R.id.et_enterprises_name, query)
        // The query searches companies by the typed fragment, for example "星禾", and pick taps the
        // full company name among the results.
        a.findViewById<View>(R.id.tv_query).performClick()
        pick(a, company)
    }

    @Test
    fun certifyingAFoundCompanyBindsItAndOffersTheNextSteps() {
        val a = form()
        assertEquals(phone, a.findViewById<TextView>(R.id.et_phone).text.toString())
        fill(a, "星禾", "北京星禾财务咨询有限公司", "股东")
        // Picking the company fills its tax number into et_tax.
        assertEquals("91110108MA01D4E5FH", a.findViewById<TextView>(R.id.et_tax).text.toString())
        a.findViewById<View>(R.id.tv_send_code).performClick()
        // Waits for both the server-side code for the phone and the success toast, so the code can
        // be read back from the server and typed in.
        host.settleUntil { host.server.lastSmsCode(phone) != null && AppHost.lastToast() == "已成功发送验证码" }
        a.edit(R.id.et_code, host.server.lastSmsCode(phone)!!)
        // A valid code and fields are not enough: the agreement must also be ticked.
        assertFalse(enabled(a))
        a.findViewById<View>(R.id.ck_agreement).performClick()
        assertTrue(enabled(a))

        a.findViewById<View>(R.id.tv_cert_btn).performClick()
        assertTrue(a.shown(R.id.rl_loading))
        // The loading view comes first; the 8000 ms limit gives the certification time to reach
        // the result view.
        host.settleUntil(8000) { a.shown(R.id.rl_result) }
        assertEquals("恭喜您，您已完成认证", a.findViewById<TextView>(R.id.tv_result).text.toString())
        synchronized(host.server.state) {
            val u = host.server.state.users.first()
            // Picking "股东" made the server bind e2 with identity SHAREHOLDER and make it the
            // current tenant.
            assertEquals("e2", u.currentTenantId)
            assertTrue(u.bindings.any { it.enterpriseId == "e2" && it.identity == "SHAREHOLDER" })
        }
        a.findViewById<View>(R.id.tv_confirm).performClick()
        // "管理企业" on the result view starts EpMangerActivity and finishes the form.
        find(a.window.decorView, "管理企业")!!.performClick()
        assertEquals(EpMangerActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun submitNeedsEveryFieldValidAndARefusedAuditOffersRetry() {
        val a = form()
        fill(a, "朝阳", "北京朝阳文化传媒有限公司")
        // A well-formed code that was never sent still enables submit, so the button checks the
        // code's format, not the server.
        a.edit(R.id.et_code, "123456")
        a.findViewById<View>(R.id.ck_agreement).performClick()
        assertTrue(enabled(a))

        // Changing the ID's last digit disables submit, and tapping send code then records no code
        // on the server.
        a.edit(R.id.et_idNum, "110101199003071234")
        assertFalse(enabled(a))
        a.findViewById<View>(R.id.tv_send_code).performClick()
        host.settle()
        assertNull(host.server.lastSmsCode(phone))
        a.edit(R.id.et_idNum, id)
        // With five digits the button is disabled; six digits enable it again.
        a.edit(R.id.et_code, "12345")
        assertFalse(enabled(a))
        a.edit(R.id.et_code, "123456")
        // The agreement label toggles the tick too. The first tap clears it, and after a 600 ms
        // settle a second tap sets it again.
        a.findViewById<View>(R.id.tv_agreement).performClick()
        assertFalse(enabled(a))
        host.settle(600)
        a.findViewById<View>(R.id.tv_agreement).performClick()
        assertTrue(enabled(a))

        a.findViewById<View>(R.id.tv_cert_btn).performClick()
        host.settleUntil(8000) { a.shown(R.id.rl_result) }
        // This company's audit is refused, so the result shows the failure text and a tip, and the
        // confirm button reads "重新认证".
        assertEquals("您企业认证失败！", a.findViewById<TextView>(R.id.tv_result).text.toString())
        assertTrue(a.shown(R.id.tv_tip))
        assertEquals("重新认证", a.findViewById<TextView>(R.id.tv_confirm).text.toString())
        a.findViewById<View>(R.id.tv_confirm).performClick()
        // Retrying submits again at once, which shows the loading view.
        assertTrue(a.shown(R.id.rl_loading))
    }
}
