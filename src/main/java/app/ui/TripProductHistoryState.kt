/*
 * List item for one trip-product history, with a seed-derived view type and a mutable expanded
 * flag.
 */
package app.ui

import com.garvario.mymobione.data.response.tripproduct.TripProductHistory

/**
 * Being a constructor property, the flag affects data-class equality.
 */
data class TripProductHistoryState(private val history: TripProductHistory, var isExpandDetail: Boolean = false) : ViewType3(
    ViewKeySeed.current() xor 0x9b800e5d.toInt()
) {
    val tripProductHistory: TripProductHistory
        get() = history

    val isExpanded: Boolean
        get() = isExpandDetail

    fun setExpanded(expanded: Boolean) {
        isExpandDetail = expanded
    }
}
