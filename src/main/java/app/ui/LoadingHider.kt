/*
 * Chooses what hide does from the owner's readiness: a ready screen opens the secondary field's
 * text with the screen title and shows a menu anchored there. Otherwise that field gets a helper
 * hint, which is also passed to the listener.
 */
package app.ui

class LoadingHider(
    private val owner: HostScreen,
    private val host: TextInputView,
) : Hideable2 {

    override fun hide() {
        if (owner.isReady()) {
            owner.getPresenter()?.openUrlWithTitle(
                host.context,
                owner.getBindingRef().secondaryBinding.getText(),
                owner.getTitle()
            )
            owner.showAnchoredMenu(owner.getBindingRef().secondaryBinding)
        } else {
            // The same hint string goes to both the field and the listener, so both show identical
            // text.
            val hintText = owner.getString(0x7f12018d)
            owner.getBindingRef().secondaryBinding.setHelperText(true, hintText)
            owner.getListener()?.onQuerySubmitted(hintText)
        }
    }
}
