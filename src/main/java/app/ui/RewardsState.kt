/*
 * Root of the closed set of states that RewardsViewModel publishes.
 */
package app.ui

sealed class RewardsState
