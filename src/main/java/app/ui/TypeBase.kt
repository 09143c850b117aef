/*
 * Sealed base exposing an integer type tag; two tag constants provided.
 */
package app.ui

sealed class TypeBase protected constructor(private val type: Int) {

    fun getType(): Int {
        return type
    }

    companion object {
        const val TYPE_FIRST = 0

        const val TYPE_SECOND = 1
    }
}
