package app.ui

abstract class ViewTypeItem9 private constructor(
    override val viewType: Int
): ViewType(viewType) {
}
