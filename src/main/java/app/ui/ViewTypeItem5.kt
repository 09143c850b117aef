package app.ui

abstract class ViewTypeItem5 private constructor(override val viewType: Int) :
    ViewType(
        viewType
    ) {

}
