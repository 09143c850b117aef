package app.ui

/** A list item of its own view type. */
sealed class ViewTypeItem6(viewType: Int) : ItemViewType(viewType)
