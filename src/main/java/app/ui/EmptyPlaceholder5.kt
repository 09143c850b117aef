/*
 * A singleton PlaceholderState with no fields, so every reference is the same instance.
 */
package app.ui

object EmptyPlaceholder5 : PlaceholderState()
