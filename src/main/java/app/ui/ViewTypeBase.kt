package app.ui

sealed class ViewTypeBase(private val viewType: Int) : ViewType(viewType) {
    override fun getViewType(): Int = viewType
}
