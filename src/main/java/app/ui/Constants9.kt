/*
 * Declares a sealed root with no members of its own.
 */
package app.ui

sealed class Constants9
