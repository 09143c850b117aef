package app.ui

/** A filter tab: its title and the filter that it stands for. */
data class FilterTab<T>(val title: String, val filterType: T)
