/*
 * Binds a coupon voucher row: tapping the number shows a toast, copies it to the clipboard and
 * logs an analytics event, while an exchange button, wired only for a non-empty exchange URL,
 * submits a request and then opens the URL as a deep link or in a web view. Toast, clip label,
 * action and request strings are built at run time.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.coupon.CouponDetail
import com.garvario.mymobione.data.response.coupon.CouponVoucher
import com.garvario.mymobione.data.response.coupon.VoucherType
import com.garvario.mymobione.webview.WebViewBlankActivity

class CouponViewHolder(
    private val adapter: CouponVoucherAdapter,
    private val rootView: View
) : VoucherViewHolder(adapter, rootView) {
    override fun bind(detail: CouponDetail, voucher: CouponVoucher) {
        val lblVoucherNo = itemView.findViewById<TextView>(R.id.lbl_voucher_no)
        val btnExchange = itemView.findViewById<TextView>(R.id.btn_voucher_exchange)

        val voucherNo: String = voucher.voucherNo
        val exchangeUrl: String = detail.exchangeUrl
        val storeName: String = detail.storeName
        val voucherName: String = detail.voucherName
        val voucherType: VoucherType = detail.voucherType
        val logSerialId: String = detail.logSerialId

        lblVoucherNo.text = voucherNo
        // The listener passes the tapped label, whose current text copyVoucherNo puts on the
        // clipboard.
        lblVoucherNo.setOnClickListener {
            copyVoucherNo(detail, it)
        }

        if (exchangeUrl.isNotEmpty()) {
            btnExchange.visibility = View.VISIBLE
            btnExchange.setOnClickListener {
                openExchange(storeName, voucherName, voucherType, logSerialId, exchangeUrl, it)
            }
        }
    }

    private fun copyVoucherNo(detail: CouponDetail, view: View) {
        // If the root view yields no context, the method returns before any toast, copy or
        // tracking.
        val context = rootView.context ?: return
        // decode the toast text
        val toastKey = (MaskSource.get() xor 0x10EF).toShort()
        // Sized by the source's UTF-16 length, which is never below its code-point count, so every
        // index the loop writes fits.
        val toastCodes = IntArray("".length)
        val toastReader = CodePointIterator("")
        var toastLength = 0
        while (toastReader.hasNext()) {
            val codePoint = toastReader.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            val table = ShiftTable.KEYS
            // Table entries cycle by index modulo table size: with four entries, index 5 uses
            // entry 1.
            val tableKey = table[toastLength % table.size].toInt()
            toastCodes[toastLength] =
                shifter.encode(shifter.decode(codePoint) - (tableKey xor (toastKey + toastLength)))
            toastLength++
        }
        Toast.makeText(context, String(toastCodes, 0, toastLength), Toast.LENGTH_SHORT).show()
        // The service name comes from SingleKeyDecoder with a masked key; the as-cast throws if
        // the result is not a ClipboardManager.
        val clipboard = context.getSystemService(
            SingleKeyDecoder.decode("", (MaskSource.get() xor 0x2328).toShort())
        ) as ClipboardManager
        // decode the clip label
        val labelKey = (MaskSeed.get() xor -0x2B9D).toShort()
        val labelCodes = IntArray("".length)
        val labelReader = CodePointIterator("")
        var labelLength = 0
        while (labelReader.hasNext()) {
            val codePoint = labelReader.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            // Unlike the toast loop, no table is used: each decoded value is shifted up by
            // labelKey * 3 plus its index.
            labelCodes[labelLength] =
                shifter.encode(labelKey * 3 + labelLength + shifter.decode(codePoint))
            labelLength++
        }
        // The clipped text is read from the tapped view, so anything other than a TextView would
        // make the cast throw.
        val clip = ClipData.newPlainText(
            String(labelCodes, 0, labelLength),
            (view as TextView).text.toString()
        )
        clipboard.setPrimaryClip(clip)
        val tracker = AnalyticsTracker.getInstance()
        // decode the tracked action
        val actionKey = (KeySeed.get() xor 0x6590).toShort()
        val actionCodes = IntArray("".length)
        val actionReader = CodePointIterator("")
        var actionLength = 0
        while (actionReader.hasNext()) {
            val codePoint = actionReader.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            actionCodes[actionLength] =
                shifter.encode(actionKey + actionKey + actionLength + shifter.decode(codePoint))
            actionLength++
        }
        tracker.trackVoucherEvent(
            detail.voucherName,
            detail.storeName,
            String(actionCodes, 0, actionLength)
        )
    }

    private fun openExchange(
        storeName: String,
        voucherName: String,
        voucherType: VoucherType,
        logSerialId: String,
        exchangeUrl: String,
        view: View
    ) {
        // The request is sent before navigation on both paths; its last argument is decoded with
        // two keys derived from KeySalt.
        AppServices.getInstance().submitYieldRequest(
            storeName,
            voucherName,
            voucherType.name,
            logSerialId,
            DoubleKeyDecoder.decode(
                "",
                (KeySalt.get() xor 0x6D4E).toShort(),
                (KeySalt.get() xor 0x7298).toShort()
            )
        )
        // Deep links use the root view's context and stop if it is null; other URLs open in
        // WebViewBlankActivity via the item view's context.
        if (DeepLinkChecker.isDeepLink(exchangeUrl)) {
            val c = rootView.context ?: return
            DeepLinkLauncher.startDeepLink(c, exchangeUrl)
        } else {
            val context = itemView.context
            val intent = WebViewBlankActivity.newIntent(
                context,
                ValueMask.get() xor 0xCB3CEABA.toInt(),
                exchangeUrl
            )
            // Any Exception from the pre-launch hook is caught and ignored, so the activity is
            // still started.
            try {
                ActivityLaunchHook.beforeLaunch()
            } catch (e: Exception) {
            }
            context.startActivity(intent)
        }
    }

}
