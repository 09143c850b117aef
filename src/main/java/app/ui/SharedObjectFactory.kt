/*
 * Returns a new HostFragment on every call; nothing is cached.
 */
package app.ui

object SharedObjectFactory {

    fun createInstance(): HostFragment {
        return HostFragment()
    }
}
