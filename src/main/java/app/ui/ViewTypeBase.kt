/*
 * Sealed base class that passes its view type to ViewType and overrides that property.
 */
package app.ui

sealed class ViewTypeBase(override val viewType: Int) : ViewType(viewType) {
}
