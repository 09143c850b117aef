package app.ui

abstract class ViewTypeItem9 constructor(
    private val viewType: Int
): ViewType(viewType) {
    override fun getViewType() = viewType
}
