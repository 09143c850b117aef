/*
 * Rebuilds a regular product source from a parcel by reading two strings in order, mapping the
 * second to a ProductSelection constant.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.garvario.mymobione.data.response.usepoints2.ProductSelection
import com.garvario.mymobione.home.exchange.detail.v2.ProductSource

class ProductSourceRegularCreator : Parcelable.Creator<ProductSource.Regular> {

    override fun createFromParcel(parcel: Parcel): ProductSource.Regular {
        // A null string fails the !! check, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        return ProductSource.Regular(parcel.readString()!!, ProductSelection.valueOf(parcel.readString()!!))
    }

    override fun newArray(size: Int): Array<ProductSource.Regular?> {
        return arrayOfNulls(size)
    }
}
