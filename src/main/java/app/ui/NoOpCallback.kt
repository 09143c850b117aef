package app.ui

class NoOpCallback internal constructor() : Refreshable {
    override fun refresh() {
        // Intentionally empty
    }
}
