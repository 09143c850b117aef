package app.ui

sealed class BaseViewTypeItem3(
        private val viewType: Int
) : ViewTypeItem(viewType) {

    override fun getViewType(): Int = viewType
}
