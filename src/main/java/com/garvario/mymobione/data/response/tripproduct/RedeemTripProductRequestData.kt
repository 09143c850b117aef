/*
 * Redemption confirmation data that travels in a Parcel: the TripProduct goes first as a Gson JSON
 * string, then four plain strings, and createFromParcel reads them in that same order.
 * RedeemTripProductDisplayData calls these methods directly to embed this data inline in its own
 * parcel, so the order of fields here fixes the layout of both.
 */
package com.garvario.mymobione.data.response.tripproduct

import app.ui.PromoItem
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** A trip product's redemption that the user confirms: the product, its units, and the points and miles shown. */
data class RedeemTripProductRequestData(
    val tripProduct: TripProduct,
    val redeemUnit: String,
    val displayRedeemPoint: String,
    val displayRedeemMile: String,
    val pointType: String,
) : PromoItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The product is written as JSON text, not as a Parcelable, so the reader has to parse the
        // same string with Gson.
        parcel.writeString(Gson().toJson(tripProduct))
        parcel.writeString(redeemUnit)
        parcel.writeString(displayRedeemPoint)
        parcel.writeString(displayRedeemMile)
        parcel.writeString(pointType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RedeemTripProductRequestData> {
        /**
         * Any of the four strings that comes back null falls back to "" to fit the non-null
         * fields.
         */
        override fun createFromParcel(parcel: Parcel) = RedeemTripProductRequestData(
            Gson().fromJson(parcel.readString(), TripProduct::class.java),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
        )

        override fun newArray(size: Int): Array<RedeemTripProductRequestData?> = arrayOfNulls(size)
    }
}
