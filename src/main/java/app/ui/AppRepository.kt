package app.ui

/** The app's data repository that the category screen's view model is made with (one instance). */
class AppRepository private constructor() {
    companion object {
        private val instance = AppRepository()

        @JvmStatic
        fun getInstance(): AppRepository = instance
    }
}
