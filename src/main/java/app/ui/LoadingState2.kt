/*
 * Singleton TaggedEvent, built by passing an empty string argument.
 */
package app.ui

object LoadingState2 : TaggedEvent("")
