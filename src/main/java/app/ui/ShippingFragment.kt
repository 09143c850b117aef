/*
 * Supplies the base fragment with a ProductPointsPresenter built on the application instance and
 * the SHIPPING type. It also fills the section adapter with a fixed row list.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.ProductType

/**
 * 運送類商品 Fragment
 * 使用 BaseFragment 模式
 */
class ShippingFragment : BaseFragment3() {

    companion object {
        val companion = ItemFactory(null)
    }

    override val presenter = ProductPointsPresenter(this, MainApplication.getInstance())

    override val productType = ProductType.SHIPPING

    /**
     * PrioritySection is listed twice, so eight rows are set; if there is no section adapter,
     * nothing is set.
     */
    override fun setupDataSources() {
        getSectionAdapter()?.setItems(mutableListOf(*arrayOf<ViewType>(
            DefaultPolicyScreen,
            EmptyHolder4,
            OtherEmptyState,
            EmptyPlaceholder2,
            ZoneDefaultItem,
            PlaceholderItem3,
            PrioritySection,
            PrioritySection
        )))
    }
}
