package com.garvario.mymobione.data.response.tripproduct

import android.os.Parcel
import android.os.Parcelable

/** A trip product's redemption that the user confirms: the product, its units, and the points and miles shown. */
data class RedeemTripProductRequestData(
    val tripProduct: TripProduct,
    val redeemUnit: String,
    val displayRedeemPoint: String,
    val displayRedeemMile: String,
    val pointType: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tripProduct as Parcelable, flags)
        parcel.writeString(redeemUnit)
        parcel.writeString(displayRedeemPoint)
        parcel.writeString(displayRedeemMile)
        parcel.writeString(pointType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RedeemTripProductRequestData> {
        override fun createFromParcel(parcel: Parcel) = RedeemTripProductRequestData(
            parcel.readParcelable<Parcelable>(TripProduct::class.java.classLoader) as TripProduct,
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
        )

        override fun newArray(size: Int): Array<RedeemTripProductRequestData?> = arrayOfNulls(size)
    }
}
