/*
 * Sealed base whose subclasses pass their view type up to ItemViewTypes.
 */
package app.ui

sealed class TypedItem2(override val viewType: Int) : ItemViewTypes(viewType)
