/*
 * Reacts to a check result from the host screen. On success nothing happens. When the screen
 * reports ready, its presenter opens the secondary field's text as a URL under the screen title.
 * Otherwise the field shows a searching helper text, and that same string goes to the listener as
 * a query.
 */
package app.ui

import com.garvario.mymobione.R

class ResultHandler2(
    private val receiver: HostScreen,
    private val binding: TextInputView
) : BooleanCallback {
    override fun onChecked(success: Boolean) {
        val isSecondaryExpanded = receiver.isReady()
        when {
            success -> {
                // do nothing
            }
            isSecondaryExpanded -> {
                val presenter = receiver.getPresenter()
                // Skipped silently when the host returns no presenter.
                presenter?.openUrlWithTitle(
                    context = binding.context,
                    url = receiver.getBindingRef().secondaryBinding.getText(),
                    title = receiver.title
                )
            }
            else -> {
                receiver.getBindingRef().secondaryBinding.apply {
                    val text = R.string.searching
                    setHelperText(true, receiver.getString(text))
                    receiver.getListener()?.onQuerySubmitted(query = receiver.getString(text))
                }
            }
        }
    }
}
