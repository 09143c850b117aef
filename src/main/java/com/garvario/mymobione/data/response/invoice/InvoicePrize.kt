/*
 * Moves an invoice's prize through a Parcel: the name, then the prize type by its enum name, then
 * the MR flag as 1 or 0. CREATOR reads them back in that same order.
 */
package com.garvario.mymobione.data.response.invoice

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A prize that an invoice won; the MR prize is the app's own draw. */
class InvoicePrize(
    val name: String,
    val prizeType: PrizeType,
    val isMRPrize: Boolean,
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(prizeType.name)
        parcel.writeInt(if (isMRPrize) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoicePrize> {
            override fun createFromParcel(parcel: Parcel) = InvoicePrize(
                parcel.readString() ?: "", PrizeType.valueOf(parcel.readString()!!), parcel.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<InvoicePrize>(size)
        }
    }
}
