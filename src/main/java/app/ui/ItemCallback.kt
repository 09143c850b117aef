package app.ui

/** Told which item of a list was tapped; a tap handed in as a value counts as the same tap. */
interface ItemCallback<T> : ValueCallback<T> {
    fun onItemClick(item: T)

    override fun accept(value: T) = onItemClick(value)
}
