/*
 * Carries one redemption attempt in a Parcel: the request data is written inline first, then the
 * redemption number and the error message, and createFromParcel reads them back in that order.
 */
package com.garvario.mymobione.data.response.tripproduct

import android.os.Parcel
import android.os.Parcelable

/** A trip product redemption's result: the redemption number when it went through, else the error code. */
data class RedeemTripProductDisplayData(
    val requestData: RedeemTripProductRequestData,
    val validRedeemNo: String? = null,
    val errorMessage: String? = null,
) : Parcelable {

    val redeemNo: String get() = validRedeemNo ?: ""

    /**
     * Success depends only on errorMessage; with validRedeemNo null and no error, redeemNo is ""
     * and isRedeemSuccess is still true.
     */
    val isRedeemSuccess: Boolean get() = errorMessage == null

    val errorCode: String? get() = errorMessage

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The request writes its own fields straight into this parcel, so they must come back
        // before the two strings.
        requestData.writeToParcel(parcel, flags)
        parcel.writeString(validRedeemNo)
        parcel.writeString(errorMessage)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RedeemTripProductDisplayData> {
        override fun createFromParcel(parcel: Parcel) = RedeemTripProductDisplayData(
            RedeemTripProductRequestData.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<RedeemTripProductDisplayData?> = arrayOfNulls(size)
    }
}
