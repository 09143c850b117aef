/*
 * Declares a sealed marker interface with no members, so its implementations must sit in this
 * package and module.
 */
package app.ui

public sealed interface ItemMarker
