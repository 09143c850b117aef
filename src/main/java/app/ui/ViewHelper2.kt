/*
 * Declares an empty sealed class that has no members of its own.
 */
package app.ui

sealed class ViewHelper2
