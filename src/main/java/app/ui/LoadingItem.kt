/*
 * Single shared EmptyStateBase instance with no members of its own.
 */
package app.ui

object LoadingItem : EmptyStateBase()
