package app.ui

/**
 * 視圖類型基類
 */
sealed class ViewTypeItem(open val viewType: Int) {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
        const val TYPE_FOOTER = 2
    }
}

/** The item's view type under the name that some adapters read it by. */
fun ViewTypeItem.getViewType(): Int = viewType
