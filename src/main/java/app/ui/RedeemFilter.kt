package app.ui

import com.garvario.mymobione.data.response.usepoints2.Point
import com.garvario.mymobione.home.usepoints2.filter.ProductType
import com.garvario.mymobione.home.usepoints2.filter.RedeemType

data class RedeemFilter(
    val productType: ProductType,
    val point: Point,
    val redeemTypes: Set<RedeemType>,
    val brandIds: Set<String>
)
