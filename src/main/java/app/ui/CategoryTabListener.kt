/*
 * Handles a category tab choice by reading the current brand code and the chosen tab's label,
 * passing both to two reporting calls, and then selecting that tab and closing the popup.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.BrandsCategory

/**
 * Reports the chosen category tab, selects it and closes the category popup.
 */
class CategoryTabListener(
    private val presenter: CategoryPresenter
) : BrandCategoryListener {
    
    override fun onBrandSelected(category: BrandsCategory, tabIndex: Int) {
        val brandCode = presenter.brandCode.value
        val tab = presenter.binding.footerBinding.getTabAt(tabIndex)
        // A missing tab or tab text gives an empty label, and reporting still runs.
        val selectedCategory = tab?.text?.toString() ?: ""
        
        BroadcastListener.getInstance().submitDepositRequest(
            presenter.brandCode.value, 
            selectedCategory, 
            ViewBinders15.decryptString("", 
                (RandomSource4.nextInt() xor (RandomSource.getSeedInt() xor
                        ((633858553.inv() and 0x202397b3) or (539203507.inv() and 0x25c7e9f9)))).toShort())
        )
        
        AnalyticsTracker.getInstance().trackEvent(
            brandCode,
            selectedCategory, 
            LayoutBinder.decryptText("", 
                (RandomSource4.nextInt() xor (RandomSource3.nextInt3() xor -932475566)).toShort())
        )
        
        // The label is read before this selection changes the tab.
        presenter.selectTab(tabIndex, true)
        // If no popup is set, nothing is dismissed.
        presenter.popupWindow?.dismiss()
    }
}
