package com.garvario.mymobione.data.response.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A coupon's detail: the store and coupon names, its picture, where it is used and its vouchers. */
@Parcelize
data class CouponDetail(
    val voucherSeqId: String = "",
    val storeName: String = "",
    val voucherName: String = "",
    val voucherType: VoucherType = VoucherType.UNKNOW_ERROR,
    val voucherPicURL: String = "",
    val exchangeUrl: String = "",
    val logSerialId: String = "",
    val vouchers: List<CouponVoucher> = emptyList(),
) : Parcelable
