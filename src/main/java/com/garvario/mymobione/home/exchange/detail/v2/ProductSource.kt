/*
 * Tells the exchange screen how to find its product and carries that choice as a Parcelable. Each
 * subclass writes its identifier, then the selection's name, and has its own creator, so a parcel
 * is read back by the class that wrote it.
 */
package com.garvario.mymobione.home.exchange.detail.v2

import android.os.Parcel
import android.os.Parcelable
import app.ui.DeepLinkCreator
import app.ui.ProductSourceRegularCreator
import com.garvario.mymobione.data.response.usepoints2.ProductSelection

/** How the exchange screen finds its product: from the catalogue by serial, or from a deep link. */
sealed class ProductSource : Parcelable {
    /**
     * Mutable in both subclasses, so a changed selection is what a later parcel carries.
     */
    abstract var selection: ProductSelection

    override fun describeContents(): Int = 0

    class Regular(val serialId: String, override var selection: ProductSelection) : ProductSource() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(serialId)
            // The selection goes as its name string after the serial, and the creator must read
            // the two in that order.
            parcel.writeString(selection.name)
        }

        companion object {
            @JvmField
            val CREATOR = ProductSourceRegularCreator()
        }
    }

    class DeepLink(val relationId: String, override var selection: ProductSelection) : ProductSource() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(relationId)
            parcel.writeString(selection.name)
        }

        companion object {
            @JvmField
            val CREATOR = DeepLinkCreator()
        }
    }
}
