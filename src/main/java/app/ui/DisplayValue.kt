/*
 * Holds one display string as a PlaceholderBase2 data subtype.
 */
package app.ui

data class DisplayValue(
    val display: String
) : PlaceholderBase2()
