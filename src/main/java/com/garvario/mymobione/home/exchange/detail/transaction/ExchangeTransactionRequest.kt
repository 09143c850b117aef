/*
 * Parcelable request that pairs exchange transaction data with a verification type, which can be
 * reassigned and defaults to empty.
 */
package com.garvario.mymobione.home.exchange.detail.transaction

import android.os.Parcelable
import common.DataModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExchangeTransactionRequest(
    val data: ExchangeTransactionData,
    var verifyType: String=""
) : DataModel, Parcelable {

    /**
     * Reports no special parcel contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
