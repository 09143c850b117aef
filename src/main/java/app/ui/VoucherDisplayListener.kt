/*
 * Callbacks a voucher screen uses to toggle brightness display, set its toolbar title by voucher
 * type, and react to a named brightness change.
 */
package app.ui

import com.garvario.mymobione.data.response.coupon.VoucherType

interface VoucherDisplayListener {
  fun shouldShowBrightness(shouldShow: Boolean)

  fun updateToolbarTitle(voucherType: VoucherType)

  fun onChangeBrightness(name: String)
}
