/*
 * Provides a single shared instance of RewardsState with no added members.
 */
package app.ui

object IdleState3 : RewardsState()
