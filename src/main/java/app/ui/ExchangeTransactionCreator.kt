/*
 * Recreates ExchangeTransactionData from a Parcel that holds a BaseExchangeItemDetail parcelable
 * followed by five strings.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionData

class ExchangeTransactionCreator : Parcelable.Creator<ExchangeTransactionData> {
        /**
         * Reads must match the writer's order exactly: the item detail first, then the five
         * strings in constructor order, and readString may return null for any of them.
         */
        override fun createFromParcel(source: Parcel): ExchangeTransactionData = ExchangeTransactionData(
            source.readParcelable<BaseExchangeItemDetail>(ExchangeTransactionData::class.java.classLoader),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
        )
        /**
         * Gives Android an array of the requested size to fill when it unparcels lists, with every
         * slot starting as null.
         */
        override fun newArray(size: Int): Array<ExchangeTransactionData?> = arrayOfNulls(size)

    }
