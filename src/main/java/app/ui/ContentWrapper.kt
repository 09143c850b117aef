package app.ui

/** The state that a product's exchange detail posts once the member's points are known. */
data class ContentWrapper(val content: PointBase) : BaseObject()
