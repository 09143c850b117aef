/*
 * Declares an empty sealed class that can only be subclassed, never created directly.
 */
package app.ui

sealed class BaseHelper2
