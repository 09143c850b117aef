package app.ui

sealed class BaseItemViewHolder(override val viewType: Int) : ItemViewType(viewType) {
}
