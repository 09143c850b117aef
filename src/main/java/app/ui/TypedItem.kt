/*
 * A sealed base whose subclasses pass their viewType on to ItemViewType.
 */
package app.ui

sealed class TypedItem(override val viewType: Int) : ItemViewType(viewType) {
}
