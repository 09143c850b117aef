/*
 * Bundles a chosen transaction with the points, amount and coupon to redeem, and parcels itself by
 * hand. The detail goes into the parcel as Gson JSON, the same form its own parcelling uses.
 */
package com.garvario.mymobione.data.response.creditcard

import app.ui.PromoItem
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** A statement-credit redemption about to be made: the transaction, the points and amount, the coupon. */
data class StatementCreditCardTransactionItem(
    val isMaxRedeem: Boolean,
    val couponCode: String?,
    val detail: StatementCreditCardDetail,
    val redeemPoint: String,
    val redeemAmount: String,
    val couponId: String,
    val couponTitle: String,
) : PromoItem, Parcelable {
    /**
     * Writes seven values in a fixed order, and createFromParcel reads them back in that same
     * order, so moving or adding one here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isMaxRedeem) 1 else 0)
        parcel.writeString(couponCode)
        parcel.writeString(Gson().toJson(detail))
        parcel.writeString(redeemPoint)
        parcel.writeString(redeemAmount)
        parcel.writeString(couponId)
        parcel.writeString(couponTitle)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatementCreditCardTransactionItem> {
            // A null string comes back as an empty string for the four non-null text fields, while
            // couponCode stays null.
            override fun createFromParcel(parcel: Parcel) = StatementCreditCardTransactionItem(
                parcel.readInt() != 0,
                parcel.readString(),
                Gson().fromJson(parcel.readString(), StatementCreditCardDetail::class.java),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
            )

            override fun newArray(size: Int) = arrayOfNulls<StatementCreditCardTransactionItem>(size)
        }
    }
}
