/*
 * Rebuilds ProductSource.DeepLink objects from a Parcel by reading two strings in order and
 * turning the second into a ProductSelection constant.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.garvario.mymobione.data.response.usepoints2.ProductSelection
import com.garvario.mymobione.home.exchange.detail.v2.ProductSource

class DeepLinkCreator() : Parcelable.Creator<ProductSource.DeepLink> {
    override fun createFromParcel(parcelIn: Parcel): ProductSource.DeepLink {
        // Reads must follow the write order; a null or unknown second string throws here.
        return ProductSource.DeepLink(
            parcelIn.readString(),
            ProductSelection.valueOf(parcelIn.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<ProductSource.DeepLink?> {
        return arrayOfNulls(size)
    }
}
