package app.ui

abstract class BaseItemViewHolder private constructor(override val viewType: Int) : ItemViewType(viewType) {
}
