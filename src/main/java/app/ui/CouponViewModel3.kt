/*
 * Wraps each posted StatementCreditCoupon in a CreditCouponItem and publishes it through read-only
 * LiveData for observers.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

class CouponViewModel3 : BaseMembershipViewModel() {
    private val _coupon = MutableLiveData<CreditCouponItem>()
    val liveData: LiveData<CreditCouponItem> = _coupon

    fun postCoupon(coupon: StatementCreditCoupon) {
        // Assigning value directly must happen on the main thread, so postCoupon has to be called
        // from it.
        this._coupon.value = CreditCouponItem(coupon)
    }
}
