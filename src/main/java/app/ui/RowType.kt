/*
 * Base class for rows that carry an integer view type, with four predefined type constants.
 */
package app.ui

abstract class RowType(open val viewType: Int) {
    companion object {
        const val TYPE_1: Int = 1
        const val TYPE_2: Int = 2
        const val TYPE_3: Int = 3
        const val TYPE_4: Int = 4
    }
}
