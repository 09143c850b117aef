package app.ui

abstract class BaseItemViewHolder private constructor(private val viewType: Int) : ItemViewType(viewType) {
    override fun getViewType() = viewType
}
