/*
 * Empty sealed root; its subclasses must be in this package and module.
 */
package app.ui

sealed class SealedBase3
