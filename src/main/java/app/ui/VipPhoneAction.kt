/*
 * Phone action for one VIP right: it opens SMS code input, records the phone in analytics, then
 * shows the dialog's detail.
 */
package app.ui

import com.garvario.mymobione.data.firebase.VipRight

class VipPhoneAction(private val vipRight: VipRight, private val owner: VipRightsDialog) : OnActionListener {
    override fun onRefresh() {
        BroadcastListener.getInstance().openSmsCodeInput()
        val phone = vipRight.phone
        AnalyticsTracker.getInstance().trackPhone(phone)
        VipRightsDialog.showDetail(owner, phone)
    }
}
