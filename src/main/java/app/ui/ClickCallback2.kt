/*
 * Two-way callback for a positive or a negative user choice.
 */
package app.ui

interface ClickCallback2 {
    fun onPositive()
    fun onNegative()
}
