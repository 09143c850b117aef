/*
 * Callback contract with two no-argument hooks, one primary action and one secondary.
 */
package app.ui

interface PointsActionListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
