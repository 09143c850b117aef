/*
 * Declares an abstract class whose only constructor is private, blocking outside instantiation.
 */
package app.ui

abstract class BaseHelper3 private constructor()
