/*
 * Checks the redeemable unit count of one TripProductViewModel. The product's 1000 points per unit
 * and limit of 5 can be read from the assertions (5 units give 5000 points). The member's points
 * arrive through CreditCardPointCallback, either as a currentPoint answer or as an error. The
 * tests then change the quantity with setQuantity or increment and read getRedeemItem for the
 * count, points, hint and add/subtract flags.
 */
package app.ui

import com.garvario.mymobione.data.response.tripproduct.TripProduct
import com.garvario.mymobione.home.creditcard.trip.detail.InputHintType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The units of a trip product that a member may redeem: within the product's limit and the member's points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TripProductLimitsTest {

    /**
     * A null points value means the point request fails through onErrorResponse(null); the main
     * looper is idled so the points reach the model before any quantity change.
     */
    private fun model(points: String?): TripProductViewModel {
        val model = TripProductViewModel(TripProduct("Taipei-Tokyo", 1000, 100, 5, "ticket"))
        val answer = CreditCardPointCallback(model, CreditCardPointTypeToken())
        if (points == null) answer.onErrorResponse(null) else answer.onResponse("""{"values":{"currentPoint":"$points"}}""")
        ShadowLooper.idleMainLooper()
        return model
    }

    @Test
    fun unitsStopAtTheProductsLimit() {
        val model = model("99999")
        // A request for 9 units gives 5: 99999 points would allow far more, so the product's limit
        // decides, with 5 × 1000 = 5000 points and the REDEEM_MAX hint.
        model.setQuantity(9)
        val item = model.getRedeemItem().value!!
        assertEquals(5, item.getCount())
        assertEquals(5000, item.getPoints())
        assertEquals(InputHintType.REDEEM_MAX, item.getHintType())
        assertFalse(item.isAddable())
    }

    @Test
    fun unitsStopAtTheMembersPoints() {
        val model = model("3500")
        // With 3500 points, three units cost 3000 and a fourth would need 4000, so the fourth
        // increment is refused and the hint becomes REDEEM_MAX_CURRENT.
        repeat(4) { model.increment() }
        val item = model.getRedeemItem().value!!
        assertEquals(3, item.getCount())
        assertEquals(InputHintType.REDEEM_MAX_CURRENT, item.getHintType())
        assertFalse(item.isAddable())
    }

    @Test
    fun withoutPointsNoUnitCanBeRedeemed() {
        val model = model(null)
        // After a failed point lookup, even one increment leaves the count at 0.
        model.increment()
        val item = model.getRedeemItem().value!!
        assertEquals(0, item.getCount())
        assertFalse(item.isAddable())
        assertFalse(item.isSubtractable())
    }
}
