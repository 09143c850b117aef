/*
 * Singleton view-type item registered with the fixed type value 10.
 */
package app.ui

object EmptyHeaderView : ViewTypeItem7(10)
