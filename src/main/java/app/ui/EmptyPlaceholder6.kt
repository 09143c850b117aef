/*
 * Singleton placeholder whose PlaceholderBase is constructed with null.
 */
package app.ui

object EmptyPlaceholder6 : PlaceholderBase(null)
