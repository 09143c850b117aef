/*
 * Singleton case of SealedBase2 that holds no data of its own.
 */
package app.ui

object PlaceholderState2 : SealedBase2()
