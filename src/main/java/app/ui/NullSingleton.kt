/*
 * Declares the single shared instance of UtilityBaseB, which adds no members.
 */
package app.ui

object NullSingleton : UtilityBaseB()
