/*
 * A singleton UtilityBase instance that declares no members of its own.
 */
package app.ui

object DefaultState2 : UtilityBase()
