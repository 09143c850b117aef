/*
 * Provides one shared empty-state entry, built as a TypeBase with argument 1.
 */
package app.ui

object EmptyStateItem : TypeBase(1)
