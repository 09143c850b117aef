/*
 * Holds four values from an exchange result and flattens them into a Parcel in a fixed order,
 * while rebuilding is left to the external creator exposed as CREATOR.
 */
package com.garvario.mymobione.home.exchange.detail.transaction

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail
import app.ui.ExchangeTransactionResultCreator
import app.ui.PromoItem

data class ExchangeTransactionResultSuccess(
    val pointTypeEventTag: String,
    val doneData: ExchangeTransactionDoneData,
    val exchangeItemDetail: BaseExchangeItemDetail,
    val verifyType: String
) : PromoItem, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a string, doneData's own fields, the detail, then a string, so any reader must
     * consume them in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pointTypeEventTag)
        // Writing inline records no class name, unlike writeParcelable, so the reader must already
        // know this type.
        doneData.writeToParcel(parcel, flags)
        // The detail must also implement Parcelable, or this cast throws ClassCastException.
        parcel.writeParcelable(exchangeItemDetail as Parcelable, flags)
        parcel.writeString(verifyType)
    }

    companion object {
        /**
         * Generic casts are unchecked at runtime, so a mismatched creator surfaces only when
         * unparcelling.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeTransactionResultSuccess> =
            ExchangeTransactionResultCreator() as Parcelable.Creator<ExchangeTransactionResultSuccess>
    }
}
