/*
 * Holds a list of menu entry names; the list itself may be null.
 */
package app.ui

data class MenuItems(
    val menuList: List<String>?
)
