package app.ui

/** A list item of its own view type. */
abstract class ItemGroup(viewType: Int) : ItemViewType(viewType)
