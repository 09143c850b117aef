/*
 * Carries the details of a finished exchange transaction between Android components by
 * implementing Parcelable by hand. The secondary constructor reads values in exactly the order
 * writeToParcel writes them, so the two must change together. CREATOR hands that constructor to
 * the framework.
 */
package com.garvario.mymobione.home.exchange.detail.transaction

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItemCurrency
import com.garvario.mymobione.home.exchange.ExchangeType
import com.google.gson.annotations.Expose

data class ExchangeTransactionDoneData(
    @Expose val exchangeType: ExchangeType,
    @Expose val brandName:String,
    @Expose val productName:String,
    @Expose val productPic:String,
    @Expose val quantity:String,
    @Expose val voucherSeqIds:List<String>?,
    @Expose var currency:List<TransactionItemCurrency>?,
    @Expose val sumPoints:String,
    @Expose val obtainedPoints:String,
) : Parcelable {
    /**
     * Each required string is asserted with !!, so a parcel missing one throws. An unknown enum
     * name makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        ExchangeType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()?.toList(),
        if (parcel.readInt() == 0) {
            null
        } else {
            buildList {
                repeat(parcel.readInt()) {
                    add(TransactionItemCurrency(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exchangeType.name)
        parcel.writeString(brandName)
        parcel.writeString(productName)
        parcel.writeString(productPic)
        parcel.writeString(quantity)
        parcel.writeStringList(voucherSeqIds)
        // Read into a local so the mutable property is read only once for both the null check and
        // the write.
        val cur = currency
        if(cur == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cur.size)
            cur.forEach { it.writeToParcel(parcel,flags) }
        }
        parcel.writeString(sumPoints)
        parcel.writeString(obtainedPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeTransactionDoneData> {
        override fun createFromParcel(parcel: Parcel): ExchangeTransactionDoneData {
            return ExchangeTransactionDoneData(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeTransactionDoneData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * An empty brand yields just the product name. Otherwise "Gift" and "Card" give "Gift Card".
     */
    val displayName get() = if (brandName.isEmpty()) productName else "$brandName $productName"
}
