/*
 * Passes a pending exchange between screens as a Parcel: the quantity, then the currency list,
 * then the voucher ids. CREATOR reads them back in that order, and each currency entry is
 * flattened and rebuilt by TransactionItemCurrency's own writer and CREATOR.
 */
package com.garvario.mymobione.data.response.exchange.transaction

import android.os.Parcel
import android.os.Parcelable

/** An exchange about to be made: how many, paid in which points, and the vouchers it uses. */
data class TransactionItem(
    val quantity: String,
    val currency: List<TransactionItemCurrency>?,
    val voucherSeqIds: List<String>?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quantity)
        parcel.writeTypedList(currency)
        parcel.writeStringList(voucherSeqIds)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionItem> {
            // A null quantity comes back as empty. The typed list and the string list carry a null
            // marker, so a null list is read back as null, not as an empty list.
            override fun createFromParcel(parcel: Parcel) = TransactionItem(
                parcel.readString() ?: "",
                parcel.createTypedArrayList(TransactionItemCurrency.CREATOR),
                parcel.createStringArrayList(),
            )

            override fun newArray(size: Int) = arrayOfNulls<TransactionItem>(size)
        }
    }
}
