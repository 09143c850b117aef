package app.ui

/** A keyword that the member searched for, whose products the search then lists. */
data class SearchResult(val keyword: String)
