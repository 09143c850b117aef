package com.garvario.mymobione.data.response.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One voucher of a coupon: its number and how it is shown (barcode, image, text). */
@Parcelize
data class CouponVoucher(
    val voucherNo: String = "",
    val voucherFormat: VoucherFormat = VoucherFormat.S0,
    val isDisplayText: Boolean = false,
) : Parcelable
