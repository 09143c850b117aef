package app.ui

sealed class ViewTypeItem7(private val viewType: Int) : ItemViewTypes(viewType) {

    override fun getViewType(): Int {
        return viewType
    }

}
