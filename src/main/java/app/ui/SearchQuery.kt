/*
 * A SearchState variant that carries a keyword along with a list of item strings.
 */
package app.ui

internal data class SearchQuery(val items: List<String>, val keyword: String) : SearchState()
