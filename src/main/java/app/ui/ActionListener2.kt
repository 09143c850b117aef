/*
 * Declares a single-method functional interface whose onComplete takes no arguments and returns
 * nothing.
 */
package app.ui

fun interface ActionListener2 {
    fun onComplete()
}
