/*
 * Declares a class whose private constructor prevents instantiation from outside.
 */
package app.ui

class UtilityHolder5 private constructor()
