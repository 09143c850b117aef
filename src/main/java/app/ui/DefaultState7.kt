/*
 * Declares a single shared instance of ViewType3, built with argument 1.
 */
package app.ui

object DefaultState7 : ViewType3(1)
