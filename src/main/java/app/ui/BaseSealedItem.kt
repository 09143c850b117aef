/*
 * Declares an empty sealed root type, so its subclasses must sit in this package and module.
 */
package app.ui

sealed class BaseSealedItem
