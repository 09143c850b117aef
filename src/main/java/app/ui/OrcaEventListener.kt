/*
 * Declares a listener that adds primary and secondary action callbacks to ClickCallback.
 */
package app.ui

interface OrcaEventListener : ClickCallback {
    fun onPrimaryAction()

    fun onSecondaryAction()

}
