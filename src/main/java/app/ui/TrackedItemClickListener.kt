/*
 * Applies a chosen redeem filter to the host screen, then reports the choice with the current
 * search keyword and filter labels.
 */
package app.ui

class TrackedItemClickListener(private val host: BaseActivity2,
                               private val source: UtilityBaseB) : SelectionListener2 {
    override fun onSelected(filter: RedeemFilter, msgResId: Int) {
        BaseActivity2.setSelectedIndex(host, msgResId)

        BaseActivity2.applySelection(host)
        host.getPacketsPresenter().applyFilter(filter)

        val keyword = host.getBinding().searchBar.searchInput.text?.toString() ?: ""

        // The cast throws ClassCastException unless source also implements AggregateHolder.
        val aggregateCountInfo = BindingFactory6.buildFilterLabels(filter,
                (source as AggregateHolder).getAggregates())

        // Each report is sent only when its source is non-null, so either, both or neither may
        // fire.
        BaseActivity2.getSearchSource(host)?.also {
            BroadcastListener.getInstance().registerEventHandler(
                    keyword,
                    it,
                    host.getPageState().value,
                    aggregateCountInfo)
        }


        BaseActivity2.getGaSource(host)?.also {

            EventLogger.getInstance().logFilterSelected(host.getPageState().value, it, keyword, aggregateCountInfo)
        }

    }


}
