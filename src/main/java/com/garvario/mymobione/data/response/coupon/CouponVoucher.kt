package com.garvario.mymobione.data.response.coupon

import android.os.Parcel
import android.os.Parcelable

/** One voucher of a coupon: its number and how it is shown (barcode, image, text). */
data class CouponVoucher(
    val voucherNo: String = "",
    val voucherFormat: VoucherFormat = VoucherFormat.S0,
    val isDisplayText: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(voucherNo)
        parcel.writeString(voucherFormat.name)
        parcel.writeInt(if (isDisplayText) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CouponVoucher> {
            override fun createFromParcel(parcel: Parcel) = CouponVoucher(
                parcel.readString() ?: "",
                VoucherFormat.valueOf(parcel.readString() ?: VoucherFormat.S0.name),
                parcel.readInt() == 1,
            )

            override fun newArray(size: Int) = arrayOfNulls<CouponVoucher>(size)
        }
    }
}
