/*
 * Rebuilds a HomeFragmentData from a Parcel. A leading int flag says whether a DeeplinkSource
 * follows, and newArray supplies arrays filled with nulls.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.deeplink.DeeplinkSource
import com.garvario.mymobione.home.home.HomeFragmentData

class HomeFragmentDataCreator : Parcelable.Creator<HomeFragmentData> {
    override fun createFromParcel(parcel: Parcel): HomeFragmentData {
        // The flag is read before the source, so the writer must put them in that order, with zero
        // meaning no deep link.
        return HomeFragmentData(
            deepLinkSource = if (parcel.readInt() == 0) null else DeeplinkSource.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<HomeFragmentData?> {
        return arrayOfNulls(size)
    }

}
