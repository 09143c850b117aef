/*
 * Empty sealed class that serves only as a closed parent type.
 */
package app.ui

sealed class UtilityBaseA
