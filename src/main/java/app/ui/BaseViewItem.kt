package app.ui

sealed class BaseViewItem(private val viewType: Int): ItemViewType(viewType){

    override fun getViewType(): Int {
        return viewType
    }
}
