/*
 * Declares a class whose only constructor is private, so no outside code can create one.
 */
package app.ui

class ConstantsHolder3 private constructor()
