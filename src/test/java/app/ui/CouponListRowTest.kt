/*
 * Binds one CouponViewHolder9 twice to the same views, as a list reuses a row, and checks that the
 * second bind undoes what the first one showed. The listener does nothing, since no tap is made.
 */
package app.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.garvario.mymobione.data.response.coupon.CouponListItem
import com.garvario.mymobione.data.response.coupon.ReceivedStatus
import com.google.android.material.imageview.ShapeableImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A row of the member's coupon list (CouponViewHolder9, as CouponAdapter2 makes and binds it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CouponListRowTest {

    private val context = RuntimeEnvironment.getApplication()

    private val listener = object : CouponListener {
        override fun onCouponApplied(coupon: CouponListItem) {}
        override fun onCouponRemoved(coupon: CouponListItem) {}
    }

    @Test
    fun aRecycledRowOfASentCouponShowsAnUnreceivedOneWithoutTheSentHeader() {
        // The row is built from plain views in the order of CardItemBinding8's constructor, so no
        // layout is inflated.
        val binding = CardItemBinding8(
            CardRootLayout(context), ShapeableImageView(context), RelativeLayout(context), TextView(context),
            TextView(context), TextView(context), TextView(context), TextView(context), TextView(context), TextView(context)
        )
        val row = CouponViewHolder9(binding, listener)
        // A SENT coupon shows the header and names its receiver as "To Amy".
        row.bind(CouponListItem(voucherName = "Latte", receiver = "Amy", receivedStatus = ReceivedStatus.SENT))
        assertEquals(View.VISIBLE, binding.headerLayout.visibility)
        assertEquals("To Amy", binding.valueView.text.toString())

        // Rebinding with an UNRECEIVED coupon has to hide the header and empty the value text
        // rather than keep what the SENT bind left.
        row.bind(CouponListItem(voucherName = "Latte", receivedStatus = ReceivedStatus.UNRECEIVED))
        assertEquals(View.GONE, binding.headerLayout.visibility)
        assertEquals("", binding.valueView.text.toString())
    }
}
