package app.ui

import com.garvario.mymobione.data.response.tripproduct.TripProduct

data class TripProductItem(val product: TripProduct) : ViewTypeItem(viewType = TYPE_PRODUCT) {
    companion object {
        // The view type is derived from a runtime key.
        val TYPE_PRODUCT: Int = THG.UU() xor ((0x6701b9ff or 0x2d98b0c4) and (1728166399.inv() or 764981444.inv()))
    }
}
