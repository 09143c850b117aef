/*
 * Memberless class whose private constructor blocks creating instances from outside.
 */
package app.ui

class ConstantsHolder5 private constructor()
