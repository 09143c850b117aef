package app.ui

interface StringCallback : ClickCallback {
    fun onResult(value: String)
}
