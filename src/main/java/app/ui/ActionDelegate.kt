/*
 * Forwards each refresh action to the wrapped catalog listener unchanged.
 */
package app.ui

class ActionDelegate internal constructor(private val target: CatalogListener) : OnActionListener {
    override fun onRefresh() = target.onRefresh()
}
