/*
 * Defines compile-time integer codes: one for enabled, zero for disabled.
 */
package app.ui

internal object StateConstants {
    const val STATE_ENABLED = 1
    const val STATE_DISABLED = 0
}
