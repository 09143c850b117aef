/*
 * Declares an empty class whose private constructor blocks instantiation from outside it.
 */
package app.ui

class UtilityHolder3 private constructor()
