/*
 * Sealed base holding an int type, with named constants for header, item, footer and empty.
 */
package app.ui

sealed class ViewType2(private val viewType: Int) {
    val type get() = viewType

    companion object {
        const val HEADER = 0
        const val ITEM = 1
        const val FOOTER = 2
        const val EMPTY = 3
    }
}
