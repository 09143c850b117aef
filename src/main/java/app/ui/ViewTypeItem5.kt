package app.ui

abstract class ViewTypeItem5 constructor(private val viewType5: Int) :
    ViewType(
        viewType5
    ) {
    override fun getViewType(): Int {
        return viewType5
    }

}
