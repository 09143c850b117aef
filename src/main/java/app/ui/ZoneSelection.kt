/*
 * Bundles the available zones, the chosen zone and the member type into one BaseStateA state.
 */
package app.ui

import com.garvario.mymobione.data.response.home.BestSellsZone

data class ZoneSelection(
    val zones: List<BestSellsZone>,
    val selectedZone: BestSellsZone,
    val memberType: Int
) : BaseStateA()
