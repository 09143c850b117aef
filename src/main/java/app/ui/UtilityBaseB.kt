/*
 * Sealed class with no members, used only as a closed parent type.
 */
package app.ui

sealed class UtilityBaseB
