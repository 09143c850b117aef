/*
 * Single shared instance used as one fixed subtype of SealedBase6.
 */
package app.ui

object EmptyItem5 : SealedBase6()
