/*
 * Declares an empty sealed class that has no members and cannot be instantiated.
 */
package app.ui

sealed class BaseRegistry
