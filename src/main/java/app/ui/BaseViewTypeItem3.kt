package app.ui

sealed class BaseViewTypeItem(
        private val viewType: Int
) : ViewTypeItem(viewType) {

    override fun getViewType(): Int = viewType
}
