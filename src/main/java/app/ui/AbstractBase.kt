/*
 * Empty sealed root type; every subclass must live in this package and module.
 */
package app.ui

sealed class AbstractBase
