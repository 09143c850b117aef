/*
 * Defines one singleton instance of ViewType2, constructed with the value 3.
 */
package app.ui

object EmptyContent : ViewType2(3)
