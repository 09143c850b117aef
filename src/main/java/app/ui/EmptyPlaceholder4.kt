/*
 * A single shared list item that passes the fixed view type 41 to ViewTypedItem.
 */
package app.ui

internal object EmptyPlaceholder4 : ViewTypedItem(41)
