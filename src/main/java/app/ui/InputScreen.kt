package app.ui

/** A screen with a text field whose keyboard "done" action it handles ([ViewBindingFactory2.isImeDone]). */
interface InputScreen {
    fun onDonePressed()
}
