/*
 * Sealed base that tags each list item kind with an integer view type.
 */
package app.ui

sealed class ListItemType(val viewType: Int) {
    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_CONTENT = 2
        const val TYPE_FOOTER = 3
    }
}
