/*
 * Fragment for E_COUPON products whose ProductPointsPresenter is built from the fragment itself
 * and the application instance.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.ProductType

class CouponFragment : BaseFragment3() {

    companion object {}

    override val productType = ProductType.E_COUPON

    override val presenter : ProductPointsPresenter =
    ProductPointsPresenter(this, MainApplication.getInstance())

    override fun refreshFilters() {
        // Nothing is set when itemsView() returns null; otherwise the view gets a fixed list of
        // placeholder entries, with PrioritySection in it twice.
        itemsView()?.setItems(
            mutableListOf<ViewType>(
                EmptyMemberTerms,
                EmptyHolder4,
                DefaultPlaceholder4,
                ZoneDefaultItem,
                LoadingPlaceholder,
                Defaults,
                PrioritySection,
                PrioritySection
            )
        )
    }

}
