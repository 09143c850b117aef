/*
 * Sealed row type that carries an Int view type; the constants list the possible values.
 */
package app.ui

sealed class RowItem(val viewType: Int) {

    companion object Factory {
        const val TYPE_DEFAULT = 0
        const val TYPE_EMPTY = 1
        const val TYPE_BRAND = 2
    }

}
