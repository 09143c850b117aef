/*
 * Rebuilds ExchangeTransactionDoneData from a Parcel by reading its fields in a fixed order. That
 * order must match the writer exactly, because one field out of place shifts every later read. The
 * currency list is read as a presence flag, then a count, then that many items.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItemCurrency
import com.garvario.mymobione.home.exchange.ExchangeType
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionDoneData

class ExchangeTransactionDoneDataCreator : Parcelable.Creator<ExchangeTransactionDoneData> {
    override fun createFromParcel(parcel: Parcel): ExchangeTransactionDoneData {
        // Throws if the written name is null or is not an ExchangeType constant.
        val type: ExchangeType = ExchangeType.valueOf(parcel.readString()!!)
        val phoneNumber: String? = parcel.readString()
        val verifyMethod: String? = parcel.readString()
        val qrCodePath: String? = parcel.readString()
        val otpCode: String? = parcel.readString()
        val freezeClickToken: ArrayList<String>? = parcel.createStringArrayList()
        // a zero flag marks a null list; otherwise the size follows
        val currencies: ArrayList<TransactionItemCurrency>? = if (parcel.readInt() == 0) {
            null
        } else {
            // The count is used both to presize the list and as the number of items read through
            // the item CREATOR.
            val size = parcel.readInt()
            ArrayList<TransactionItemCurrency>(size).apply {
                repeat(size) {
                    add(TransactionItemCurrency.CREATOR.createFromParcel(parcel))
                }
            }
        }
        val phoneErrorDescription: String? = parcel.readString()
        val phoneErrorDescription1: String? = parcel.readString()
        // Each string marked !! throws if it was written as null; only freezeClickToken and
        // currencies may stay null.
        return ExchangeTransactionDoneData(type, phoneNumber!!, verifyMethod!!, qrCodePath!!, otpCode!!, freezeClickToken, currencies, phoneErrorDescription!!, phoneErrorDescription1!!)
    }

    override fun newArray(size: Int): Array<ExchangeTransactionDoneData?> {
        // Returns an array of the requested size with every slot null.
        return arrayOfNulls(size)
    }

}
