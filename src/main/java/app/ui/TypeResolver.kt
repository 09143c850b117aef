package app.ui

class TypeResolver private constructor() {

    fun String.toEmployeeType(): LabeledType =
        when (this) {
            SharedEmptyState.displayName -> SharedEmptyState
            DefaultItem2.displayName -> DefaultItem2
            CarrierDefault.displayName -> CarrierDefault
            else -> NamedValue(this)
        }
}
