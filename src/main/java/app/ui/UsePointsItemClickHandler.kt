/*
 * Routes clicks from the use-points list to event reporting and navigation. Most handlers first
 * report the click to both BroadcastListener's handler and UsePointsTracker, using a 1-based
 * position looked up in the fragment's current view-model data. They then either start an activity
 * from the recycler view's context or pass the product to the fragment's presenter. Every
 * startActivity call here is preceded by LaunchHook.run(). The fragment's viewModel and pointsType
 * are read fresh on each call rather than cached.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.data.response.usepoints2.Category
import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource
import app.ui.RandomSource2 as OffsetTable

class UsePointsItemClickHandler(
    private val fragment: BaseFragment3,
    private val recyclerView: RecyclerView
) : ItemClickListener2 {

    /**
     * PromoNavigator is always called, but reporting runs only when sections currently holds a
     * BannerSection.
     */
    override fun onBannerClick(banner: Banner) {
        PromoNavigator.onBannerClick(
            banner,
            fragment.baseActivity,
            fragment.viewModel as BaseMembershipViewModel
        )

        (fragment.viewModel.sections.value as? BannerSection)?.let { bannerSection ->

            val totalSize = bannerSection.banners.size
            // indexOf plus one gives a 1-based position, so the third banner of five reports index
            // 3 and totalSize 5, and a banner not in the list reports 0.
            val index = bannerSection.banners.indexOf(banner) + 1
            BroadcastListener.getHandler().submitOfferClaim(banner.title.orEmpty(), index, totalSize, fragment.pointsType.value)

            UsePointsTracker.getInstance().trackBannerClick(
                fragment.pointsType.value,
                banner.title,
                index,
                totalSize
            )
        }
    }

    override fun onBrandClick(brand: Brand, index: Int) {
        // With no context the click is neither reported nor navigated.
        val context = recyclerView.context ?: return
        // index arrives 0-based, so the first brand is reported as position 1.
        val position = index + 1
        BroadcastListener.getHandler().sendZoneNotice(fragment.pointsType.value, position, brand.brandName)
        UsePointsTracker.getInstance().trackBrandClick(fragment.pointsType.value, brand.brandName, position)
        val intent = BrandActivity.newIntent(
            context,
            fragment.pointsType,
            brand
        )
        // A failing launch hook must not block navigation.
        try {
            LaunchHook.run()
        } catch (e: Exception) {
        }
        fragment.startActivity(intent)
    }

    /**
     * loadingDialog only chooses which event and label are reported; both branches then open the
     * category screen.
     */
    override fun setLoading(loadingDialog: Boolean) {
        val context = recyclerView.context ?: return
        val zones = fragment.pointsType.value
        if (loadingDialog) {
            BroadcastListener.getHandler().openVideoCall(zones)
            UsePointsTracker.getInstance().trackAction(zones, fragment.getString(R.string.home_membership_name_card_exchange))
        } else {
            BroadcastListener.getHandler().showToast(zones)
            // The label's string resource id is computed at runtime from OffsetTable instead of
            // being taken from R.
            UsePointsTracker.getInstance().trackAction(zones, fragment.getString(OffsetTable.offset() xor 0x4b36000b))
        }

        val categoryIntent = CategoryPresenter
            .newIntent(context, fragment.pointsType)
        // A failing launch hook must not block navigation.
        try {
            LaunchHook.run()
        } catch (e: Exception) {
        }
        fragment.startActivity(categoryIntent)
    }

    override fun onCategorySelected(category: Category) {
        (fragment.viewModel.categoryList.value as? CategoryList)?.let {
            val zones = fragment.pointsType.value
            BroadcastListener.getHandler().sendUsageEvent(zones, it.categories.indexOf(category) + 1, category.tagName)
            UsePointsTracker.getInstance().trackCategoryClick(fragment.pointsType.value, category.tagName)
        }
        // The context check comes after reporting, so a selection is reported even when navigation
        // is skipped.
        val context = recyclerView.context ?: return
        val host = ActivityHost.newIntent(
            context,
            fragment.pointsType,
            category
        )
        // A failing launch hook must not block navigation.
        try {
            LaunchHook.run()
        } catch (e: Exception) {
        }
        fragment.startActivity(host)
    }

    override fun onProductClick(product: Product) {
        (fragment.viewModel.productGroup.value as? ProductGroup)?.apply {
            val total = products.size
            val index = products.indexOf(product) + 1
            BroadcastListener.getHandler().addProductWithNote(index, product, title)
            UsePointsTracker.getInstance().trackProductSelect(product, index, total, title)
        }

        // Decodes the protected text argument.
        val seedKey = SeedTable.intSeed() xor 0xc86bce46.toInt()
        val shiftKey = 0xffff9c0d.toInt()
        val offset = (SaltTable.salt() xor seedKey).toShort()
        val extra = (SaltTable.salt() xor shiftKey).toShort()
        // The array is sized by the source's char length, which is never smaller than its number
        // of code points, so writing at count stays in bounds.
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.of(codePoint)
            decoded[count] = codec.fromValue(offset + count + codec.toValue(codePoint) + extra)
            count++
        }

        // Only the first count entries of decoded form the string passed on.
        fragment.presenter.onProductSelected(
            product,
            TreePointSource.usepoint,
            TreePointsMemberBindingSource.usepoint_terms,
            String(decoded, 0, count)
        )
    }

    /**
     * This follows the same flow as onProductClick, but the position comes from productSection's
     * productList. The text argument comes from TextDecoder with two keys derived from MaskTable.
     */
    override fun onProductAdd(product: Product) {
        (fragment.viewModel.productSection.value as? ProductSection)?.apply {
            val total = productList.size
            val index = productList.indexOf(product) + 1
            BroadcastListener.getHandler().addProductWithNote(index, product, title)
            UsePointsTracker.getInstance().trackProductSelect(product, index, total, title)
        }

        val saltKey = SaltTable.salt() xor 0xfa1ba415.toInt()
        val fixedKey = 0x1233
        fragment.presenter.onProductSelected(
            product,
            TreePointSource.usepoint,
            TreePointsMemberBindingSource.usepoint_terms,
            TextDecoder.decode(
                "",
                (MaskTable.mask() xor saltKey).toShort(),
                (MaskTable.mask() xor fixedKey).toShort()
            )
        )
    }

    override fun onEmpty() {
        val context = recyclerView.context ?: return
        // The VIP product type derived from pointsType, not pointsType itself, drives both
        // reporting and the launched intent.
        val memberCardType = fragment.pointsType.toVipProductType()
        BroadcastListener.getHandler().openZoneLegacy(memberCardType.value)
        UsePointsTracker.getInstance().trackVipClick(memberCardType.value)
        val vipProductIntent = VipProductIntents
            .createIntent(context, memberCardType)
        // A failing launch hook must not block navigation.
        try {
            LaunchHook.run()
        } catch (e: Exception) {
        }
        fragment.startActivity(vipProductIntent)
    }

    override fun onRefresh() {
        // Nothing is shown while the fragment is not attached to an activity.
        val activity = fragment.activity ?: return
        ViewBinders.showShareDialog(activity)
    }
}
