/*
 * Declares one shared ItemBase instance with no members of its own.
 */
package app.ui

object IdleState2 : ItemBase()
