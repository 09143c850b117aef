/*
 * A class that cannot be instantiated, because its only constructor is private.
 */
package app.ui

class Defaults3 private constructor()
