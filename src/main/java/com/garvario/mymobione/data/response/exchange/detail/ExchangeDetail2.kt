/*
 * Carries an exchangeable product's detail between screens through a Parcel. MR writes its ten
 * text fields in declaration order and then the stock flag as an int, and its CREATOR reads them
 * back in that same order. Any field that is added or moved has to change the writer and the
 * reader together.
 */
package com.garvario.mymobione.data.response.exchange.detail

import android.os.Parcel
import android.os.Parcelable

/** The detail of an item that can be exchanged for points; [MR] is a product's. */
sealed class ExchangeDetail2 : Parcelable {

    data class MR(
        val serialId: String = "",
        val point: String = "",
        val storeName: String = "",
        val productName: String = "",
        val productPic: String = "",
        val exchangeDesc: String = "",
        val infoUrl: String = "",
        val noteDesc: String = "",
        val restQuantity: String = "",
        val selection: String = "",
        val sufficientStock: Boolean = false,
    ) : ExchangeDetail2() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            listOf(serialId, point, storeName, productName, productPic, exchangeDesc, infoUrl, noteDesc,
                restQuantity, selection).forEach(parcel::writeString)
            // The flag is stored as an int: true becomes 1, and reading treats any non-zero value
            // as true.
            parcel.writeInt(if (sufficientStock) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<MR> {
            override fun createFromParcel(parcel: Parcel): MR {
                // The ten strings are read before the flag, matching the write order, and a null
                // read becomes an empty string.
                val text = List(10) { parcel.readString() ?: "" }
                return MR(text[0], text[1], text[2], text[3], text[4], text[5], text[6], text[7], text[8], text[9],
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MR?> = arrayOfNulls(size)
        }
    }
}
