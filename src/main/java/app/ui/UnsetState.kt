/*
 * A shared singleton of ConstantsHolder8 that adds no members of its own.
 */
package app.ui

object UnsetState: ConstantsHolder8()
