/*
 * Forwards each index change to MixedItemAdapter2.setDisplayMode for the held adapter.
 */
package app.ui

class IndexListener2(private val presenter: MixedItemAdapter2) :
    IndexChangeListener {
    override fun onIndexChanged(index: Int) {
        MixedItemAdapter2.setDisplayMode(
            presenter,
            index
        )
    }
}
