/*
 * Holds the result of a points exchange as a Parcelable; either the transaction or the status may
 * be null.
 */
package com.garvario.mymobione.home.exchange.detail.v2

import android.os.Parcel
import android.os.Parcelable
import app.ui.UsePointsResponseCreator
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItem

/** The outcome of a points exchange: the transaction made, or the status that refused it. */
data class UsePointsResponse(
    val transaction: TransactionItem?,
    val statusCode: MMOStatusCode?,
    val token: String?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable object is preceded by a 1 or 0 flag that tells the reader whether to read
        // it, so a null transaction writes only a 0.
        parcel.writeInt(if (transaction == null) 0 else 1)
        transaction?.writeToParcel(parcel, flags)
        parcel.writeInt(if (statusCode == null) 0 else 1)
        statusCode?.writeToParcel(parcel, flags)
        // The token goes last and may be null, which writeString accepts.
        parcel.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsePointsResponse> = UsePointsResponseCreator()
    }
}
