/*
 * Declares a singleton object that inherits all behaviour from PrivateUtilities and adds none.
 */
package app.ui

object EmptyState13 : PrivateUtilities()
