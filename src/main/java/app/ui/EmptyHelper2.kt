/*
 * Declares a class whose sole constructor is private, preventing instances outside its body.
 */
package app.ui

class EmptyHelper2 private constructor()
