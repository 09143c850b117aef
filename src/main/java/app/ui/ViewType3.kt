package app.ui

sealed class ViewType3(val viewType: Int) {
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}
