/*
 * Empty sealed base class that declares no state or behavior.
 */
package app.ui

sealed class UtilityBase
