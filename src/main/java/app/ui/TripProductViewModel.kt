/*
 * Holds the chosen redeem quantity for one TripProduct. Each time the quantity changes, it
 * publishes a RedeemItem with totals, button states and a hint. setQuantity is the single path for
 * changes: it clamps the request to the product maximum and to what the balance can pay for. The
 * balance is read from the inherited result each time it is used. increment and decrement step
 * through setQuantity, so they share its limits.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvario.mymobione.data.response.tripproduct.TripProduct
import com.garvario.mymobione.home.creditcard.trip.detail.InputHintType

class TripProductViewModel(product: TripProduct) : CouponViewModel() {

  private val product: TripProduct = product
  private var quantity: Int = INITIAL_QUANTITY

  private val mutableState = MutableLiveData<RedeemItem>()
  private val stateData: LiveData<RedeemItem> = mutableState

  /**
   * The first item shows quantity 1 at unit prices with increment enabled, without checking the
   * balance.
   */
  init {
    mutableState.value =
        RedeemItem(
            product.validProductName,
            product.validProductUnit,
            1,
            product.validProductPoint,
            product.validProductMile,
            true,
            false,
            InputHintType.NONE)
  }

  fun getProduct(): TripProduct {
    return product
  }

  fun getQuantity(): Int {
    return quantity
  }

  fun getRedeemItem(): LiveData<RedeemItem> {
    return stateData
  }

  fun increment() {
    setQuantity(quantity + 1)
  }

  fun decrement() {
    setQuantity(quantity - 1)
  }

  fun setQuantity(integer: Int?) {
    quantity = integer ?: INITIAL_QUANTITY
    when {
      // Before the balance check, the request is kept within 1 to validProductMax; a null request
      // becomes 1.
      quantity > product.validProductMax -> quantity = product.validProductMax
      quantity < 1 -> quantity = 1
    }
    if (!canAfford(quantity)) {
      // Can drop to 0 when the balance is below the points for one unit.
      quantity = maxAffordable()
    }
    // Totals are based on at least one unit, even though the published quantity can stay 0.
    // Example: balance 250, 100 points a unit, max 5, request 4. The result is 2 units and 200
    // points, with increment off, decrement on and hint REDEEM_MAX_CURRENT.
    val safeQuantity = if (quantity < 1) 1 else quantity
    val totalPoints = product.validProductPoint * safeQuantity
    val totalMiles = product.validProductMile * safeQuantity
    val hintType = hintTypeFor(product)
    mutableState.value =
        RedeemItem(
            product.validProductName,
            product.validProductUnit,
            quantity,
            totalPoints,
            totalMiles,
            quantity < product.validProductMax && quantity < maxAffordable(),
            quantity > 1,
            hintType)
  }

  /**
   * Reads the field quantity, not a parameter. Reaching the product maximum takes priority over
   * reaching the affordable maximum, and a name equal to DEFAULT_KEY selects REDEEM_MAX_HAINAN.
   */
  private fun hintTypeFor(product: TripProduct): InputHintType {
    return if (quantity == product.validProductMax && quantity > 0) {
      if (product.validProductName == DEFAULT_KEY) {
        InputHintType.REDEEM_MAX_HAINAN
      } else {
        InputHintType.REDEEM_MAX
      }
    } else if (quantity == maxAffordable() && quantity > 0) {
      InputHintType.REDEEM_MAX_CURRENT
    } else {
      InputHintType.NONE
    }
  }

  fun canAfford(i: Int): Boolean {
    return balance >= i * product.validProductPoint
  }

  private fun maxAffordable(): Int {
    // Integer division rounds down; a unit price of zero returns 0 instead of dividing by zero.
    return if (product.validProductPoint == 0) 0 else balance / product.validProductPoint
  }

  /**
   * Any value other than CreditPoints, including no value at all, counts as a balance of zero.
   */
  private val balance: Int
    get() =
        when (val value = result.value?.peek()) {
          is CreditPoints -> value.getCreditPointsAsInt()
          else -> 0
        }

  companion object {

    private const val INITIAL_QUANTITY = 1

    private val DEFAULT_TEXT = decodeString("")

    private val DEFAULT_KEY = decodeString("")
  }
}
