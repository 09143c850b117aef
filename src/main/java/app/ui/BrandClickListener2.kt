/*
 * Handles a brand pick inside ActivityHost. It first reports the enrollment with the host's state,
 * source tag, brand name and slot, then builds a product intent for that brand and starts it.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Brand

class BrandClickListener2(private val activity: ActivityHost) :
    BrandSelectListener2 {
    override fun onBrandSelected(brand: Brand, position: Int) {
        // Position arrives zero-based, so the reported slot is one-based: the first brand goes out
        // as 1.
        BroadcastListener.getInstance().submitZoneEnrollment(
            ActivityHost.getStateHolder(activity).value, ActivityHost.getSourceTag(activity), brand.brandName, position + 1
        )
        val intent = ProductIntentFactory.buildProductIntentWithStrings(
            activity,
            activity.viewModel.productType,
            brand,
            ActivityHost.getSourceTag(activity),
            ActivityHost.getExtraTag(activity)
        )
        try {
            NavigationHook.beforeLaunch()
        } catch (e: Exception) {
            // errors from the hook are ignored
        }
        activity.startActivity(intent)
    }
}
