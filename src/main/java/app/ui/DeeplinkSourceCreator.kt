package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.deeplink.DeeplinkSource

class DeeplinkSourceCreator : Parcelable.Creator<DeeplinkSource> {
    override fun createFromParcel(parcel: Parcel): DeeplinkSource {
        return DeeplinkSource(parcel.readString(), parcel.readString(), parcel.readString())
    }

    /**
     * Create a new array of the Parcelable class.
     *
     * @param size Size of the array.
     * @return Returns an array of the Parcelable class, with every entry
     * initialized to null.
     */
    override fun newArray(size: Int): Array<DeeplinkSource?> {
        return arrayOfNulls(size)
    }
}
