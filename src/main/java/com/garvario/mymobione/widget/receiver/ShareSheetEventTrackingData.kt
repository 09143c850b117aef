/*
 * Lets the three share-sheet analytics values, each of which may be null, travel through a Parcel.
 */
package com.garvario.mymobione.widget.receiver

import android.os.Parcel
import android.os.Parcelable
import app.ui.ShareSheetEventTrackingDataCreator

/** What analytics records when the member shares through the share sheet. */
data class ShareSheetEventTrackingData(
    val gaScreenName: String?,
    val gaPromotionCampaign: String?,
    val mixpanelTag: String?,
) : Parcelable {
    /**
     * Fields go out in declaration order, and ShareSheetEventTrackingDataCreator has to read them
     * back in this same order or values land in the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gaScreenName)
        parcel.writeString(gaPromotionCampaign)
        parcel.writeString(mixpanelTag)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ShareSheetEventTrackingDataCreator()
    }
}
