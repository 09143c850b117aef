package app.ui

/** The tree points pages' states under the name that their page holder (MainStateViewHolder) gives them. */
typealias NonInstantiableBase = TreePointState
