/*
 * A notification list entry that carries its id, title, time and read flag through a Parcel; only
 * the read flag can change, through setRead.
 */
package com.garvario.mymobione.notify.data.model

import android.os.Parcel
import android.os.Parcelable

/** A message of the member's notification list. */
class NotifyMessageItem(
    val serialid: String? = null,
    val notifyTitle: String? = null,
    val notifyTime: String? = null,
    var notifyIsRead: Boolean = false,
) : Parcelable {

    fun setRead() {
        notifyIsRead = true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialid)
        parcel.writeString(notifyTitle)
        parcel.writeString(notifyTime)
        // The flag travels last as 1 or 0 and createFromParcel treats only 1 as read; the strings
        // go first in the order the constructor takes them.
        parcel.writeInt(if (notifyIsRead) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotifyMessageItem> {
            override fun createFromParcel(parcel: Parcel) =
                NotifyMessageItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1)

            override fun newArray(size: Int) = arrayOfNulls<NotifyMessageItem>(size)
        }
    }
}
