/*
 * Rebuilds UsePointsRequest objects from a Parcel by reading five strings, which must come in the
 * same order they were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsRequest

class UsePointsRequestCreator : Parcelable.Creator<UsePointsRequest> {
    override fun createFromParcel(parcel: Parcel): UsePointsRequest =
        UsePointsRequest(parcel.readString(), parcel.readString(),parcel.readString(), parcel.readString(), parcel.readString())

    /**
     * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
     * requires.
     */
    override fun newArray(size: Int): Array<UsePointsRequest?> = arrayOfNulls(size)
}
