package app.ui

/** A placeholder row shown while the product list loads. */
object EmptyRequestHolder : RowType(RowType.TYPE_2)
