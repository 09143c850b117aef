/*
 * Declares a class with no members, whose private constructor blocks creation from outside it.
 */
package app.ui

class NonInstantiable2 private constructor()
