/*
 * Sealed base for list rows, each tagged with a view type such as header or item.
 */
package app.ui

sealed class ListItem4(open val viewType: Int) {
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}
