/*
 * Declares a class with only a private constructor, so outside code cannot create it.
 */
package app.ui

class ConstantsHolder11 private constructor()
