/*
 * Carries a deep link's source, medium and campaign between components as a Parcelable.
 */
package com.garvario.mymobione.deeplink

import android.os.Parcel
import android.os.Parcelable
import app.ui.DeeplinkSourceCreator

/** Where a deep link came from: its three tracking values. */
data class DeeplinkSource(val source: String?, val medium: String?, val campaign: String?) : Parcelable {
    /**
     * Writes in source, medium, campaign order, and DeeplinkSourceCreator must read them back in
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(medium)
        parcel.writeString(campaign)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = DeeplinkSourceCreator()
    }
}
