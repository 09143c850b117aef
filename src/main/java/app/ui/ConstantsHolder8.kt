/*
 * Declares an empty sealed class with no state or behaviour of its own.
 */
package app.ui

sealed class ConstantsHolder8
