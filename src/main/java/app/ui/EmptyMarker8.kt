/*
 * Declares a stateless singleton subtype of SealedBase10 that adds no members.
 */
package app.ui

object EmptyMarker8 : SealedBase10()
