/*
 * Hosts CouponDetailFragment2 for coupon "7" and checks both results of its detail request: first
 * the message that the failed request shows, then the filled page after a detail reaches the
 * presenter's callback. The voucher list has to be measured, laid out and the looper idled before
 * its first row can be read.
 */
package app.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.coupon.CouponDetail
import com.garvario.mymobione.data.response.coupon.CouponVoucher
import com.garvario.mymobione.data.response.coupon.VoucherFormat
import com.garvario.mymobione.data.response.coupon.VoucherType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A coupon's detail: CouponDetailActivity's page (CouponDetailFragment2.newInstance) asks for the
 * detail; the request cannot be sent, so the page shows the failure. A detail handed to the presenter's
 * callback shows the coupon and draws its voucher's barcode with its number under it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CouponDetailTest {

    @Test
    fun failedDetailShowsItsErrorAndADetailDrawsTheBarcode() {
        val fragment = CouponDetailFragment2.newInstance(false, "7")
        val activity = hostPage(fragment, FragmentActivity::class.java)
        val root = fragment.requireView()
        // The request fails while the page starts, so the message is already visible when the view
        // is first read.
        assertEquals(View.VISIBLE, root.findViewById<TextView>(R.id.coupon_detail_message).visibility)

        // isDisplayText true has the row print the number under the CODE128 barcode.
        val voucher = CouponVoucher("4710000000001", VoucherFormat.CODE128, isDisplayText = true)
        val detail = CouponDetail("7", "Cafe", "Latte", VoucherType.E, vouchers = listOf(voucher))
        // Calls the success path directly with the detail, as the presenter's callback would on a
        // reply.
        CouponDetailCallbackImpl(fragment.presenter).onCouponDetailSuccess(detail)
        val list = root.findViewById<RecyclerView>(R.id.coupon_detail_vouchers)
        // Rows are bound only after measure and layout, and idling then runs any posted work.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, root.findViewById<TextView>(R.id.coupon_detail_message).visibility)
        assertEquals("Latte", root.findViewById<TextView>(R.id.coupon_detail_name).text.toString())
        // The fragment gives back a detail equal to the one handed to the callback.
        assertEquals(detail, fragment.getDetail())
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // A drawn barcode arrives as a BitmapDrawable.
        assertTrue(row.findViewById<ImageView>(R.id.image_view_6).drawable is BitmapDrawable)
        assertEquals("4710000000001", row.findViewById<TextView>(R.id.text_view_6).text.toString())
    }
}
