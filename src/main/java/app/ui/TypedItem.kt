package app.ui

sealed class TypedItem(private val viewType: Int) : ItemViewType(viewType) {
    override fun getViewType(): Int {
        return viewType
    }
}
