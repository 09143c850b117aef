/*
 * Rebuilds an ExchangeTransactionRequest from a parcel, and makes empty arrays of it, for
 * Android's Parcelable machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionData
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionRequest

class ExchangeRequestCreator : Parcelable.Creator<ExchangeTransactionRequest> {

    /**
     * Parcel reads are sequential, so the transaction data must be read first and the string
     * second, in the same order they were written.
     */
    override fun createFromParcel(source: Parcel): ExchangeTransactionRequest {
        return ExchangeTransactionRequest(
            ExchangeTransactionData.CREATOR.createFromParcel(source),
            source.readString()
        )
    }

    override fun newArray(size: Int): Array<ExchangeTransactionRequest?> {
        return arrayOfNulls(size)
    }
}
