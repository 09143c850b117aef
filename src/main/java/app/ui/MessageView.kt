package app.ui

interface MessageView : Publisher<ValueChangeListener> {
    fun showLoading4()

    fun showMessage(message: String)
}
