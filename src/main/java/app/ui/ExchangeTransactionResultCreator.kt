/*
 * Rebuilds ExchangeTransactionResultSuccess from a Parcel. It reads a string, the done data, an
 * item detail and then another string. newArray gives the Parcelable framework arrays of the right
 * type.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionDoneData
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionResultSuccess

/**
 * 兌換交易結果 Parcelable建立器
 * 從 Parcel 還原交易結果
 */
class ExchangeTransactionResultCreator : Parcelable.Creator<ExchangeTransactionResultSuccess> {
    override fun createFromParcel(parcel: Parcel): ExchangeTransactionResultSuccess {
        // Reads must follow the write order, since one mismatch shifts every later field. The
        // detail is loaded with this class's class loader.
        return ExchangeTransactionResultSuccess(
            parcel.readString(),
            ExchangeTransactionDoneData.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<BaseExchangeItemDetail>(ExchangeTransactionResultSuccess::class.java.classLoader),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ExchangeTransactionResultSuccess?> {
        // Every slot starts null.
        return arrayOfNulls(size)
    }
}
