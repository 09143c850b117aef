package app.ui

interface Refreshable3 {
    fun refresh()
}
