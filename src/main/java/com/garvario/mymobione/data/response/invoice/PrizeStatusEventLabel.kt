package com.garvario.mymobione.data.response.invoice

import android.os.Parcel
import android.os.Parcelable

/** The prize status of an invoice period and the period's label, as the prize screen tracks it. */
data class PrizeStatusEventLabel(var prizeStatus: PrizeStatus, val displayPeriod: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prizeStatus.name)
        parcel.writeString(displayPeriod)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrizeStatusEventLabel> {
        override fun createFromParcel(parcel: Parcel) =
            PrizeStatusEventLabel(PrizeStatus.valueOf(parcel.readString()!!), parcel.readString() ?: "")

        override fun newArray(size: Int) = arrayOfNulls<PrizeStatusEventLabel>(size)
    }
}
