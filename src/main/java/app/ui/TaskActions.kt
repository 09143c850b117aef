package app.ui

/** The actions of the home page's terms dialog (a [LoadingStateView]), and the one its confirm button runs. */
interface TaskActions : LoadingStateView {

    /** The confirm action: nothing unless the listener gives one. */
    fun run() {}
}
