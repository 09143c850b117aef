/*
 * Stateless singleton RewardsState case, matched by identity or an is check.
 */
package app.ui

object EmptyState2 : RewardsState()
