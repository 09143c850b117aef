/*
 * Declares a class whose private constructor blocks creating instances from outside it.
 */
package app.ui

class NoInstance private constructor()
