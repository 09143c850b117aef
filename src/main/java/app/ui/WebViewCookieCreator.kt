/*
 * Rebuilds a WebViewCookie from a parcel as an ordered string map.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.webview.WebViewCookie

class WebViewCookieCreator : Parcelable.Creator<WebViewCookie> {
	override fun createFromParcel(parcel: Parcel): WebViewCookie {
		// Expects an Int count followed by that many key and value strings. A negative count makes
		// LinkedHashMap throw.
		val size = parcel.readInt()
		val map: MutableMap<String?, String?> = LinkedHashMap<String?, String?>(size)
		for (i in 0 until size) {
			// The key is read before the value. A repeated key keeps only its last value.
			map[parcel.readString()] = parcel.readString()
		}
		return WebViewCookie(map as Map<String, String>)
	}

	/**
	 * New array slots are null.
	 */
	override fun newArray(size: Int): Array<WebViewCookie?> = arrayOfNulls(size)
}
