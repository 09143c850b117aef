/*
 * A data-less singleton variant of SealedBase8.
 */
package app.ui

object NullHolder : SealedBase8()
