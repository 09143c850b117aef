/*
 * Passes every index change straight to the host's listener, adding nothing.
 */
package app.ui

class ForwardingCallback internal constructor(internal val host: BannerViewHolder2) : IndexChangeListener, IndexListener {
    override fun onIndexChanged(index: Int) {
        host.listener.onIndexChanged(index)
    }
}
