package app.ui

/**
 * 視圖類型基類
 */
sealed class ViewTypeItem(val viewType: Int) {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
        const val TYPE_FOOTER = 2
    }
}
