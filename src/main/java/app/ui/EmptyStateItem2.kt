/*
 * A single shared item, built by passing 62 to BaseItemViewHolder.
 */
package app.ui

object EmptyStateItem : BaseItemViewHolder(62)
