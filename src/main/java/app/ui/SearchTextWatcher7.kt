/*
 * Watches the search input and acts only after an edit: it records the new query, refreshes the
 * results, and switches the fragment between history mode (TOP) and suggestion mode (SUGGESTION).
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher7(
    private val searchFragment: SearchFragment,
    private val searchBinding: SearchBarBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val newText = editable?.toString() ?: ""

        // Unchanged text returns early, so repeated events do not refresh again.
        if (newText == searchFragment.currentQuery) return
        searchFragment.currentQuery = newText
        searchFragment.refreshResults()

        if (newText.isEmpty()) {
            searchFragment.presenter.clearSuggestions()
            searchFragment.presenter.showHistory()
            searchFragment.searchType = SearchScreen.SearchFragmentType.TOP
        } else {
            // Suggestions need more than one trimmed char and focus: " a " trims to "a" and
            // fetches none, yet the mode still becomes SUGGESTION.
            val querySug = newText.trim().let { if (it.length > 1 && searchBinding.inputField.hasFocus()) it else null }
            querySug?.let {
                searchFragment.presenter.showSuggestions(it)
            }

            searchFragment.searchType = SearchScreen.SearchFragmentType.SUGGESTION
        }
    }
}
