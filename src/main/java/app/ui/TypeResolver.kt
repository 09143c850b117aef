/*
 * Maps a display name back to one of three fixed LabeledType objects and wraps any other string in
 * a new NamedValue.
 */
package app.ui

object TypeResolver {

    fun String.toEmployeeType(): LabeledType =
        when (this) {
            SharedEmptyState.displayName -> SharedEmptyState
            DefaultItem2.displayName -> DefaultItem2
            CarrierDefault.displayName -> CarrierDefault
            else -> NamedValue(this)
        }
}
