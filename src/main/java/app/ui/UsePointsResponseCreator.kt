/*
 * Rebuilds UsePointsResponse objects from a Parcel and allocates empty arrays of them for
 * Android's Parcelable machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItem
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsResponse

class UsePointsResponseCreator : Parcelable.Creator<UsePointsResponse> {
    override fun newArray(size: Int): Array<UsePointsResponse?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): UsePointsResponse {
        // Reads fields in the order the writer wrote them: an int flag then, if nonzero, the
        // transaction, and the same for the status code, then the token. A zero flag yields null.
        return UsePointsResponse(
            transaction = if (parcel.readInt() == 0) null else TransactionItem.CREATOR.createFromParcel(
                parcel
            ),
            statusCode = if (parcel.readInt() == 0) null else MMOStatusCode.CREATOR.createFromParcel(
                parcel
            ),
            token = parcel.readString()
        )
    }

}
