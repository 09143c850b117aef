package app.ui

/** The actions of the home page's terms dialog, and the one its confirm button runs. */
interface TaskActions {
    fun showEmpty()
    fun hideLoading()
    fun showLoading()

    /** The confirm action: nothing unless the listener gives one. */
    fun run() {}
}
