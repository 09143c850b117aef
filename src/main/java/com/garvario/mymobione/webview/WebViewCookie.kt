package com.garvario.mymobione.webview

import android.os.Parcel
import android.os.Parcelable
import app.ui.WebViewCookieCreator

/** Cookies for a web page, name to value; parcelled as their count, then name and value in turn. */
class WebViewCookie(val cookies: Map<String, String>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cookies.size)
        for ((name, value) in cookies) {
            parcel.writeString(name)
            parcel.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = WebViewCookieCreator()
    }
}
