package app.ui

sealed class ViewType3(val viewType: Int) {
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}

/** The item's view type under the name that its adapter reads it by. */
fun ViewType3.getViewType(): Int = viewType
