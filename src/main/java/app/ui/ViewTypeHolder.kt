/*
 * Sealed base class that passes its view type to ViewType.
 */
package app.ui

sealed class ViewTypeHolder constructor(override val viewType: Int) : ViewType(viewType)
