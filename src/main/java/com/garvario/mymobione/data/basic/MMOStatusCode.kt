package com.garvario.mymobione.data.basic

import android.os.Parcel
import android.os.Parcelable

/**
 * A request's outcome as the screens show it: the code and the message that the back-end or the
 * request layer gave; either may be missing.
 */
data class MMOStatusCode(
    @get:JvmName("code") val code: String? = null,
    val message: String? = null,
) : Parcelable {

    /** The form that compiled callers of the defaulting constructor use: bit 1 drops [code], bit 2 drops [message]. */
    constructor(code: String?, message: String?, defaults: Int, marker: Any?) :
        this(if (defaults and 1 != 0) null else code, if (defaults and 2 != 0) null else message)

    fun getCode(): String? = code

    val validCode: String
        @JvmName("validCode") get() = code ?: ""

    val validMessage: String
        @JvmName("validMessage") get() = message ?: ""

    /** The message with its code after it in brackets, as the error dialogs show it. */
    val validPopupMessage: String
        @JvmName("validPopupMessage") get() = if (validCode.isEmpty()) validMessage else "$validMessage($validCode)"

    fun getValidCode(): String = validCode

    fun getValidMessage(): String = validMessage

    fun getValidPopupMessage(): String = validPopupMessage

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val SUCCESS = MMOStatusCode()

        @JvmField
        val CREATOR = object : Parcelable.Creator<MMOStatusCode> {
            override fun createFromParcel(parcel: Parcel) = MMOStatusCode(parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<MMOStatusCode>(size)
        }
    }
}
