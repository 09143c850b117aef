/*
 * Abstract base whose subclasses pass their view type through the protected constructor.
 */
package app.ui

abstract class BaseItemViewHolder protected constructor(override val viewType: Int) : ItemViewType(viewType) {
}
