/*
 * Variant holding a single search keyword.
 */
package app.ui

data class SearchKeyword(val keyword: String) : SealedBase4()
