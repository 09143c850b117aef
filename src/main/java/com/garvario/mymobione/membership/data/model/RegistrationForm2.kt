/*
 * Carries the stepwise registration's nine string fields, each defaulting to empty, and parcels
 * them as nine strings in constructor order.
 */
package com.garvario.mymobione.membership.data.model

import android.os.Parcel
import android.os.Parcelable

/** The stepwise registration's form, filled in step by step. */
data class RegistrationForm2(
    val id: String = "",
    val useName: String = "",
    val birthday: String = "",
    val phone: String = "",
    val inviteCode: String = "",
    val imageCode: String = "",
    val verifyCode: String = "",
    val otp: String = "",
    val password: String = "",
) : Parcelable {

    /** The phone as the OTP step shows it. */
    fun getMaskPhone(): String = phone

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes in the same order as the constructor parameters, which createFromParcel relies on
        // when it rebuilds by position.
        listOf(id, useName, birthday, phone, inviteCode, imageCode, verifyCode, otp, password).forEach(parcel::writeString)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegistrationForm2> {
            override fun createFromParcel(parcel: Parcel): RegistrationForm2 {
                // Reads exactly nine strings, and a null one becomes "", so a rebuilt form never
                // holds null.
                val v = List(9) { parcel.readString().orEmpty() }
                return RegistrationForm2(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8])
            }

            override fun newArray(size: Int) = arrayOfNulls<RegistrationForm2>(size)
        }
    }
}
