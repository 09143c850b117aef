package app.ui

abstract class BaseViewTypeItem2 private constructor(private val viewType18: Int) : ViewType(viewType18) {

	override fun getViewType(): Int {
		return viewType18
	}
}
