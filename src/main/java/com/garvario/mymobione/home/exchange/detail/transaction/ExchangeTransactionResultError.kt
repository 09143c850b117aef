/*
 * Immutable, parcelable pairing of an exchange type with a status code, so both can be passed
 * together through a Parcel or Bundle.
 */
package com.garvario.mymobione.home.exchange.detail.transaction

import android.os.Parcelable
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.home.exchange.ExchangeType
import common.DataModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExchangeTransactionResultError(	
    val exchangeType: ExchangeType,
    val mmoStatusCode: MMOStatusCode
	) : DataModel, Parcelable {

	/**
	 * Zero means the parcel holds no special objects such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}
	
}
