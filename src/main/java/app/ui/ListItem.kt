package app.ui

sealed class ListItem(
    open val viewType: Int
) {
    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
    }
}
