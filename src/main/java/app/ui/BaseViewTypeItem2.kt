package app.ui

sealed class BaseViewTypeItem2(private val viewType18: Int) : ViewType(viewType18) {

	override fun getViewType(): Int {
		return viewType18
	}
}
