package app.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.garvario.mymobione.data.response.usepoints.banner.BannerOptions
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.data.response.usepoints2.Category
import com.garvario.mymobione.data.response.usepoints2.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The use-points tabs (ShippingFragment, CouponFragment): the tab's list, set up as
 * BaseFragment3 sets it (two staggered columns, GridSpacingDecoration, MixedItemAdapter2), shows a
 * product section as its title row (icon and title, ItemViewHolderFactory4) over the products, and
 * hands a tapped product to the tab's click listener. The tabs themselves stop when they are made:
 * their presenter asks MainApplication.getInstance(), whose static start ends at a hidden-name lookup;
 * nothing in the app creates them (ShippingFragment's ItemFactory is never called).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UsePointsTabTest {

    private val tapped = mutableListOf<Product>()

    private val listener = object : CatalogListener {
        override fun onBannerClick(banner: Banner) {}
        override fun onBrandClick(brand: Brand, index: Int) {}
        override fun onEmpty() {}
        override fun onProductAdd(product: Product) {}
        override fun onProductClick(product: Product) { tapped += product }
        override fun onRefresh() {}
        override fun onCategorySelected(category: Category) {}
        override fun setLoading(enabled: Boolean) {}
    }

    private fun tabList(): Pair<RecyclerView, MixedItemAdapter2> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        list.addItemDecoration(GridSpacingDecoration())
        val adapter = MixedItemAdapter2(listener)
        list.adapter = adapter
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 4000) })
        return list to adapter
    }

    private fun RecyclerView.settle() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun productSectionShowsItsTitleOverItsProductsAndATapReachesTheTab() {
        val (list, adapter) = tabList()
        val tea = Product(exPid = "p1", productName = "Green tea")
        val cake = Product(exPid = "p2", productName = "Cheese cake")
        adapter.addProductSection(ProductSection("Hot picks", "", listOf(tea, cake)))
        list.settle()

        val title = list.getChildAt(0)
        assertEquals("Hot picks", title.findViewById<TextView>(R.id.title_header_text).text.toString())
        assertTrue((title.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan)
        val product = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertFalse((product.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan)

        product.performClick()
        assertEquals(listOf(tea), tapped)
    }

    @Test
    fun aNewSectionTakesTheOldOnesPlace() {
        val (list, adapter) = tabList()
        adapter.setItems(mutableListOf(EmptyHolder4, PlaceholderItem3))
        adapter.addProductSection(ProductSection("Hot picks", "", listOf(Product(exPid = "p1"), Product(exPid = "p2"))))
        adapter.addProductSection(ProductSection("New", "", listOf(Product(exPid = "p3"))))
        list.settle()

        val items = adapter.getItems()
        assertEquals(listOf(EmptyHolder4, PlaceholderItem3, TitleHeader("New", ""), ProductItem2(Product(exPid = "p3"))), items)
    }

    /** The banner row's pager, set up as BannerViewHolder2 sets it up (its dots left out), bound to an answer without banners. */
    @Test
    fun aBannerRowWithoutBannersShowsNoPage() {
        val pager = ViewPager(Robolectric.buildActivity(Activity::class.java).setup().get())
        val banners = BannerPagerAdapter().also { it.attachPager(pager) }
        pager.adapter = banners
        banners.submitBanners(BannerClickListener(listener), emptyList(), BannerOptions())

        assertEquals(0, pager.adapter!!.count)
    }
}
