/*
 * Wires a coupon row's use button so that a tap logs the use, submits a request built from the
 * coupon's fields, and opens the coupon's exchange URL. App links go to the deep link launcher,
 * and any other URL loads in a blank web view activity.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.garvario.mymobione.data.response.coupon.CouponDetail
import com.garvario.mymobione.data.response.coupon.CouponVoucher
import com.garvario.mymobione.data.response.coupon.VoucherType
import com.garvario.mymobione.webview.WebViewBlankActivity
import com.garvario.mymobione.R

class CouponDetailHolder(
    listener: CouponAdapter3,
    private val rootView: View
) : CouponViewHolder10(listener, rootView) {

    /**
     * Values are read from the coupon at bind time and captured by the listener, so a rebind
     * replaces both the listener and its values.
     */
    override fun bind(coupon: CouponDetail, voucher: CouponVoucher) {
        val useButton = itemView.findViewById<TextView>(R.id.useBtn)
        val deepLinkUrl = coupon.exchangeUrl
        val title = coupon.storeName
        val product = coupon.voucherName
        val type = coupon.voucherType
        val logSerial = coupon.logSerialId
        useButton.setOnClickListener {
            showDetailAndNavigate(coupon, useButton, title, product, type, logSerial, deepLinkUrl)
        }
    }

    private fun showDetailAndNavigate(
        coupon: CouponDetail,
        button: TextView,
        title: String,
        product: String,
        type: VoucherType,
        logSerial: String,
        deepLinkUrl: String
    ) {
        // The button text is read when the tap happens, not when the row was bound.
        Analytics.EventLogger.getInstance().logVoucherUse(coupon.voucherName, coupon.storeName, button.text.toString())

        // The voucher type is sent as its enum constant name.
        BroadcastListener.getInstance().submitYieldRequest(title, product, type.name, logSerial, "")

        // The check on the URL chooses the route: in-app deep link or web view.
        if (DeepLinks.isAppLink(deepLinkUrl)) {
            // If the root view has no context, the safe call skips the launch silently.
            rootView.context?.let { ctx ->
                DeepLinkLauncher.startDeepLink(ctx, deepLinkUrl)
            }
        } else {
            val context: Context = itemView.context
            val intent: Intent = WebViewBlankActivity.createIntent(context, R.string.title_main_visual, deepLinkUrl)
            // Any exception from cleanup is swallowed so the activity still starts.
            try { TaskRegistry.cleanExpired() } catch (ignore: Exception) {}
            context.startActivity(intent)
        }
    }
}
