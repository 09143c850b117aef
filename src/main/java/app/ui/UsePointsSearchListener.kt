/*
 * When a search filter option is picked, records the position on the fragment, refreshes its
 * filter cells and passes the filter to the view model. It then builds filter labels and sends
 * them, keyed or titled by the current keyword, to both a broadcast handler and analytics.
 */
package app.ui

import com.garvario.mymobione.eventtracking.GASource

class UsePointsSearchListener internal constructor(private val usePointsFragment: UsePointsFragment, private val  filterCategories: FilterCategories?) :SelectionListener2{

    override fun onSelected(item: RedeemFilter, position: Int) {
        usePointsFragment.position = position
        usePointsFragment.updateSearchFilterCells()
        usePointsFragment.usePointsProductsVM.updateSearchFilter(item)
        val filters = BindingFactory6.buildFilterLabels(item, filterCategories?.aggregates)
        BroadcastListener.instance().registerEventHandler(
            key = usePointsFragment.usePointsProductsVM.searchFilter.keyword ?:"",
            fromClass = LoadingState2, toMethod = "", message = filters)
        AnalyticsTracker.instance().trackEvent(
            fName = "",
            event = GASource.UsePointsSearch,
            title = usePointsFragment.usePointsProductsVM.searchFilter.keyword ?:"",
            label = filters
        )
    }

}
