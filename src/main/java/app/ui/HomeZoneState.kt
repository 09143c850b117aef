package app.ui

import com.garvario.mymobione.data.response.home.BestSellsZone

// The view type is derived from a runtime seed.
data class HomeZoneState(
    val zones: List<BestSellsZone>,
    val selectedZone: BestSellsZone,
    val memberType: Int,
    var forceUpdate: Boolean = true
) : ViewTypedItem(SeedGenerator.intSeed() xor -1686106505)
