/*
 * Sealed base for list rows that carry a view type, with constants 1 for headers and 2 for items.
 */
package app.ui

public sealed class ListItem2(open val viewType: Int) {
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}
