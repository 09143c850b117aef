/*
 * Rebuilds ShareSheetEventTrackingData objects from a Parcel and allocates typed arrays for them.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.widget.receiver.ShareSheetEventTrackingData

public class ShareSheetEventTrackingDataCreator : Parcelable.Creator<ShareSheetEventTrackingData> {
    override fun createFromParcel(source: Parcel): ShareSheetEventTrackingData {
        // Reads three strings, so the parcel must hold exactly those three strings in the
        // constructor's argument order.
        return ShareSheetEventTrackingData(source.readString(), source.readString(), source.readString())
    }

    override fun newArray(size: Int): Array<ShareSheetEventTrackingData?> {
        return arrayOfNulls<ShareSheetEventTrackingData>(size)
    }
}
