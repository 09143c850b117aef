/*
 * Handles a brand selection by first recording the brand on the CategoryPresenter host, then
 * starting BrandActivity for that brand and the host presenter's product type.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Brand

class BrandClickListener internal constructor(private val host: CategoryPresenter) : BrandSelectListener {
    override fun onBrandSelected(brand: Brand) {
        this.host.selectBrand(brand)
        val intent = BrandActivity.newBrandIntent(this.host, this.host.presenterOf().productType(), brand)
        // Any exception from the cleanup is swallowed, so the activity still starts.
        try { TaskRegistry.cleanExpired() } catch (e: Exception) {}
        this.host.startActivity(intent)
    }
}
