/*
 * Extends LoadingView for ValueChangeListener with a loading call and a message display.
 */
package app.ui

interface MessageView : LoadingView<ValueChangeListener> {
    fun showLoading4()

    fun showMessage(message: String)
}
