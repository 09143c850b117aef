/*
 * Rebuilds CubeSsoRegisterData from a Parcel, which lets Android's Parcelable machinery restore
 * it.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.garvario.mymobione.membership.cubesso.CubeSsoRegisterData
import com.garvario.mymobione.membership.data.model.RegistrationForm2

class CubeSsoRegisterDataCreator : Parcelable.Creator<CubeSsoRegisterData> {

    /**
     * Reads the registration form first and then one string, so the writing side must use that
     * same order or the fields come out wrong.
     */
    override fun createFromParcel(parcel: Parcel): CubeSsoRegisterData {
        return CubeSsoRegisterData(
            RegistrationForm2.CREATOR.createFromParcel(parcel),
            parcel.readString())
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<CubeSsoRegisterData?> {
        return arrayOfNulls(size)
    }
}
