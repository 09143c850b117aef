/*
 * Singleton list item whose view type is fixed at 9999.
 */
package app.ui

object EmptyBrandList : ViewTypedItem(9999)
