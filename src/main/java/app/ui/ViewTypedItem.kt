/*
 * Sealed base whose viewType returns the item type given to its constructor.
 */
package app.ui

sealed class ViewTypedItem protected constructor(private val itemType: Int) :
    ItemViewType(itemType) {
    override val viewType: Int
        get() = itemType
}
