/*
 * Rebuilds CardPoint objects from a Parcel by reading the fields in a fixed order, and that order
 * must match the order in which they were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.home.creditcard.CardPoint
import java.util.Date

class CardPointCreator : Parcelable.Creator<CardPoint> {
    override fun createFromParcel(parcel: Parcel): CardPoint {
        // Each nullable Int comes after a marker Int. A marker of 0 means null and no value
        // follows; otherwise the next Int is the value, so a marker of 1 followed by 40 yields 40.
        return CardPoint(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readSerializable() as Date?
        )
    }

    /**
     * The slots start as null and the Parcelable machinery fills them in.
     */
    override fun newArray(size: Int): Array<CardPoint?> {
        return arrayOfNulls(size)
    }
}
