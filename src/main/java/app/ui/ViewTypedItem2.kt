package app.ui

/**
 * Sealed base class that stores a view type, with constants for list and grid types.
 */
sealed class ViewTypedItem2(val viewType: Int) {
    companion object {
        const val LIST_TYPE = 0x01
        const val GRID_TYPE = 0x02
    }
}
