/*
 * Declares a singleton object that only inherits from ConstantsHolder8.
 */
package app.ui

object EmptyState11 : ConstantsHolder8()
