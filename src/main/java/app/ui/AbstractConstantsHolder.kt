/*
 * Declares a sealed class with no members or subclasses shown.
 */
package app.ui

sealed class AbstractConstantsHolder
