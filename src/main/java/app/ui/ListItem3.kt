/*
 * A sealed base for list rows, each carrying a header, item or footer view type.
 */
package app.ui

sealed class ListItem3(override val viewType: Int) : ViewTypeItem(viewType) {

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
        const val TYPE_FOOTER = 3
    }
}
