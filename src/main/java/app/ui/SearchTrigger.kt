package app.ui

/** What started a product search that analytics records. */
enum class SearchTrigger : TrackingSource {
    SORT,
}
