package app.ui

/** A list item that tells its adapter which view type shows it. */
abstract class ItemViewType(open val viewType: Int)

/** The item's view type under the name that some adapters read it by. */
fun ItemViewType.getViewType(): Int = viewType
