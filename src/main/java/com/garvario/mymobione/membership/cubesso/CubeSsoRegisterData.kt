package com.garvario.mymobione.membership.cubesso

import android.os.Parcel
import android.os.Parcelable
import app.ui.CubeSsoRegisterDataCreator
import com.garvario.mymobione.membership.data.model.RegistrationForm2

/** What the single sign-on hands the stepwise registration: the form it fills in, and the masked name. */
class CubeSsoRegisterData(val form: RegistrationForm2, val maskName: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        form.writeToParcel(parcel, flags)
        parcel.writeString(maskName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CubeSsoRegisterData> = CubeSsoRegisterDataCreator()
    }
}
