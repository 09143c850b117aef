/*
 * A singleton ConstantsHolder7 with no members of its own, so every reference is the same
 * instance.
 */
package app.ui

object NoneState4 : ConstantsHolder7()
