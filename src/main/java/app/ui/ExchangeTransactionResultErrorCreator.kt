package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.home.exchange.ExchangeType
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionResultError

class ExchangeTransactionResultErrorCreator : Parcelable.Creator<ExchangeTransactionResultError> {
    override fun createFromParcel(parcel: Parcel) = ExchangeTransactionResultError(ExchangeType.valueOf(parcel.readString()!!), MMOStatusCode.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<ExchangeTransactionResultError?> = arrayOfNulls(size)
}
