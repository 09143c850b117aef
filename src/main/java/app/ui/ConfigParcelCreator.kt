/*
 * Rebuilds a PolicyFragment.Builder from a Parcel by reading four strings and then two ints.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

object ConfigParcelCreator : Parcelable.Creator<PolicyFragment.Builder> {
    /**
     * The read order must match the order the writer used. A null string becomes empty, and an int
     * counts as true only when it is exactly 1.
     */
    override fun createFromParcel(parcel: Parcel) = PolicyFragment.Builder()
        .setToolbarTitle(parcel.readString().orEmpty())
        .setMemberTermType(parcel.readString().orEmpty())
        .setUserId(parcel.readString().orEmpty())
        .setStyle(parcel.readString().orEmpty())
        .setIsReturnAllPolicy(parcel.readInt() == 1)
        .setIsShowBack(parcel.readInt() == 1)

    /**
     * Returns an array of the requested size filled with nulls.
     */
    override fun newArray(size: Int): Array<PolicyFragment.Builder?> = arrayOfNulls(size)
}
