/*
 * Handles picking an option from the card list: reports the choice with a one-based position to
 * broadcast and analytics, then sets the view model's keyword and dispatches an empty state
 * followed by a search.
 */
package app.ui

class CardSelectListener(private val fragment: CardFragment) : ItemSelectListener {
    override fun onItemSelected(
        item: String,
        index: Int
    ) {
        // Index is zero-based and the reported position one-based, so index 0 is sent as 1.
        val position = index + 1
        // Falls back to an empty string when the fragment's activity isn't a SearchFragment.
        val keywordSource = (fragment.activity as? SearchFragment)?.getKeywordString().orEmpty()
        BroadcastListener.getInstance().setSelectedOption(keywordSource, item, position)
        AnalyticsTracker.getInstance().trackSelectedOption(keywordSource, item, position)
        CardFragment.getViewModel(fragment).updateKeyword(item)
        // Dispatched ahead of SearchKeyword, so the empty state comes before the new search.
        CardFragment.getViewModel(fragment).dispatch(CardCategoryItemEmptyState)
        CardFragment.getViewModel(fragment).dispatch(SearchKeyword(item))
    }
}
