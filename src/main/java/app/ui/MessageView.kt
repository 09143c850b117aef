package app.ui

interface MessageView : PresenterView<ValueChangeListener> {
    fun showLoading4()

    fun showMessage(message: String)
}
