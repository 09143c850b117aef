/*
 * Declares a class with a private constructor and no members, so code outside it cannot create
 * instances.
 */
package app.ui

class Utils3 private constructor()
