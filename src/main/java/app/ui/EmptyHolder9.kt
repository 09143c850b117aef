/*
 * Declares a class that has only a private constructor and no members.
 */
package app.ui

class EmptyHolder9 private constructor()
