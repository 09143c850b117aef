/*
 * Holds a single treepoints string as a data class extending NonInstantiable.
 */
package app.ui

data class TreePoints(
    val treepoints: String
) : NonInstantiable()
