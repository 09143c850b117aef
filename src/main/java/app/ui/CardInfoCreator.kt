/*
 * Rebuilds a CardInfo from a Parcel by reading values in a fixed sequence: two strings, a flag, an
 * open status name, a nested CardPoint, three strings and a final flag.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.data.response.creditcard.CreditCardOpenStatus
import com.garvario.mymobione.home.creditcard.CardInfo
import com.garvario.mymobione.home.creditcard.CardPoint

class CardInfoCreator : Parcelable.Creator<CardInfo> {
    /**
     * Reads must follow the order in which CardInfo was written; ints map to flags with nonzero
     * meaning true, and a null status string throws.
     */
    override fun createFromParcel(parcelIn: Parcel): CardInfo {
        return CardInfo(
                parcelIn.readString(),
                parcelIn.readString(),
                parcelIn.readInt() != 0,
                CreditCardOpenStatus.valueOf(parcelIn.readString()!!),
                CardPoint.CREATOR.createFromParcel(parcelIn),
                parcelIn.readString(),
                parcelIn.readString(),
                parcelIn.readString(),
                parcelIn.readInt() != 0)
    }

    override fun newArray(size: Int): Array<CardInfo?> = arrayOfNulls(size)
}
