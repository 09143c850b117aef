package app.ui

/** A placeholder row shown while the product list loads. */
object EmptyRequestHolder : ViewTypeItem(ViewTypeItem.TYPE_FOOTER)
