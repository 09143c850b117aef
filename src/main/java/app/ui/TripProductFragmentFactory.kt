/*
 * Creates a coupon detail fragment that always gets an arguments bundle. A given page type is
 * stored in it as a serializable under a decoded key; otherwise the bundle stays empty.
 */
package app.ui

import android.os.Bundle
import com.garvario.mymobione.home.creditcard.trip.TripProductPageType

internal object TripProductFragmentFactory {
    fun newInstance(type: TripProductPageType? = null): CouponDetailFragment {
        val fragment = CouponDetailFragment()
        val bundle = Bundle()
        if (type != null) {
            val argsId: String = SwapDecoder.decode("", (ShiftSeed.value() xor 0xffff85c3.toInt()).toShort())
            bundle.putSerializable(argsId, type)
        }
        fragment.arguments = bundle
        return fragment
    }
}
