package com.garvario.mymobione.data.response.coupon

import android.os.Parcel
import android.os.Parcelable

/** A coupon's detail: the store and coupon names, its picture, where it is used and its vouchers. */
data class CouponDetail(
    val voucherSeqId: String = "",
    val storeName: String = "",
    val voucherName: String = "",
    val voucherType: VoucherType = VoucherType.UNKNOW_ERROR,
    val voucherPicURL: String = "",
    val exchangeUrl: String = "",
    val logSerialId: String = "",
    val vouchers: List<CouponVoucher> = emptyList(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(voucherSeqId)
        parcel.writeString(storeName)
        parcel.writeString(voucherName)
        parcel.writeString(voucherType.name)
        parcel.writeString(voucherPicURL)
        parcel.writeString(exchangeUrl)
        parcel.writeString(logSerialId)
        parcel.writeTypedList(vouchers)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CouponDetail> {
            override fun createFromParcel(parcel: Parcel) = CouponDetail(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                VoucherType.valueOf(parcel.readString() ?: VoucherType.UNKNOW_ERROR.name),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.createTypedArrayList(CouponVoucher.CREATOR) ?: emptyList(),
            )

            override fun newArray(size: Int) = arrayOfNulls<CouponDetail>(size)
        }
    }
}
