/*
 * Sealed base that passes its view type to ItemViewTypes.
 */
package app.ui

sealed class BaseViewTypeItem constructor(override val viewType: Int) : ItemViewTypes(viewType)
