/*
 * Handles the two coupon actions from a statement-credit coupon list. Selecting a coupon logs an
 * event under its activity name, asks AppActions to open the PDF viewer for it and, when the list
 * still has a context, shows a detail dialog. Cancelling first dismisses any toast the host
 * fragment kept, then branches on the coupon status. Other statuses do nothing. The host fragment
 * owns both the toast slot and the activity launcher.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon.Status.OUT_OF_EFFECTIVE_TERM
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon.Status.WITHOUT_TIMES_LIMIT

internal class CouponClickHandler(
    private val recyclerView: RecyclerView,
    private val host: StatementCreditCouponFragment
) : CouponActionListener {
    override fun onCouponSelected(coupon: StatementCreditCoupon) {
        val tracker = AppTracker.getInstance()
        val activityName = coupon.activityName
        // decode the event label
        val key = (SaltSource.salt() xor 0x2D18).toShort()
        val step = (SaltSource.salt() xor 0x2BB9).toShort()
        val encoded = ""
        // The array is sized by UTF-16 length, which bounds the code point count because each code
        // point takes at least one unit; length counts the filled slots.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted down by its index times step, xored with key, so every
            // position gets its own offset.
            codePoints[length] = codec.encode(codec.decode(codePoint) - ((length * step) xor key.toInt()))
            length++
        }
        tracker.trackEvent(activityName, String(codePoints, 0, length))
        AppActions.getInstance().openPdfViewer(coupon.activityName)
        val context: Context? = recyclerView.getContext()
        if (context != null) {
            CouponDetailDialog(context, coupon).show()
        }
    }

    override fun onCouponCancelled(coupon: StatementCreditCoupon) {
        host.toast?.cancel()
        when (coupon.status) {
            WITHOUT_TIMES_LIMIT -> {
                // Without a context, nothing is launched, tracked or recorded.
                if (recyclerView.getContext() == null) return
                val launcher: ActivityResultLauncher<Intent?> = host.activityLauncher
                launcher.launch(
                    CouponDetailIntents.createIntent(recyclerView.getContext(), coupon)
                )
                val tracker = AppTracker.getInstance()
                val activityName = coupon.activityName
                // decode the event label
                val labelMask = 0xFFFFCF8B.toInt()
                val firstSeed = SeedSource.seed()
                val labelStep = 0xA59A0124.toInt()
                val secondSeed = SeedSource.seed()
                // Both label arguments come from fresh seed reads xored with the fixed values
                // above, then narrowed to Short.
                tracker.trackEvent(
                    activityName,
                    StringDecoder.decode(
                        "",
                        (secondSeed xor labelMask).toShort(),
                        (SeedSource.seed() xor (firstSeed xor labelStep)).toShort()
                    )
                )
                AppActions.getInstance().recordCouponUse(coupon.activityName)
            }

            OUT_OF_EFFECTIVE_TERM -> {
                val toast = Toast.makeText(
                    recyclerView.getContext(),
                    R.string.coupon_out_of_time_place, Toast.LENGTH_SHORT
                )
                // The new toast is kept in the host so the next cancel call can dismiss it before
                // another shows.
                if (toast != null) {
                    host.toast = toast
                    toast.show()
                }
            }
            else -> Unit
        }
    }
}
