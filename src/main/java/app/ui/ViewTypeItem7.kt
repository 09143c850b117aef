/*
 * A sealed item base that passes its viewType to ItemViewTypes and overrides it.
 */
package app.ui

sealed class ViewTypeItem7(override val viewType: Int) : ItemViewTypes(viewType) {

}
