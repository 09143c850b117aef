/*
 * Singleton empty state that adds no members to EmptyStateBase.
 */
package app.ui

internal object EmptyState17 : EmptyStateBase()
