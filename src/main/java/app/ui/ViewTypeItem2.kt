package app.ui

abstract class ViewTypeItem2 private constructor(override val viewType: Int): ViewType(viewType)
