/*
 * A class whose private constructor blocks creating instances from outside it.
 */
package app.ui

class Constants6 private constructor()
