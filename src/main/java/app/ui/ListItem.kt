/*
 * Base for list rows; view type 1 marks an item and 2 a footer.
 */
package app.ui

sealed class ListItem(
    override val viewType: Int
) : ViewType(viewType) {
    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
    }
}
