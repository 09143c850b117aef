/*
 * Declares a memberless sealed type, used as the value of PolicyViewModel's state stream.
 */
package app.ui

sealed class SealedVoucherBase
