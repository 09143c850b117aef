/*
 * Declares an empty class with only a private constructor, so nothing can create it.
 */
package app.ui

class Companion private constructor()
