package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.garvario.mymobione.R
import com.garvario.mymobione.home.creditcard.trip.TripProductPageType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * The trip products page of TripProductActivity (written from its callers): a tab per page of
 * TripPagerAdapter, opened on the page type it is made with (TripProductFragmentFactory). pageType
 * is the page shown, which the activity's info button explains.
 */
class CouponDetailFragment : Fragment() {
    internal var pagerAdapter: TripPagerAdapter? = null
    private var viewPager: ViewPager2? = null

    val pageType: TripProductPageType
        get() = TripPageTypeResolverObject.pageTypeAt(viewPager?.currentItem ?: 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_trip_products, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.trip_products_pager)
        val tabs = view.findViewById<TabLayout>(R.id.trip_products_tabs)
        val adapter = TripPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        pagerAdapter = adapter
        viewPager = pager
        pager.adapter = adapter
        val titles = resources.getStringArray(R.array.trip_product_tabs)
        TabLayoutMediator(tabs, pager) { tab, position -> tab.text = titles[position] }.attach()
        val initial = arguments?.let { args -> args.keySet().firstNotNullOfOrNull { args.getSerializable(it) as? TripProductPageType } }
        if (initial != null) {
            pager.setCurrentItem(initial.ordinal, false)
        }
        pager.registerOnPageChangeCallback(PageChangeListener2(Ref.IntRef().apply { element = pager.currentItem }, Ref.ObjectRef<Job?>(), this))
        tabs.addOnTabSelectedListener(TabSelectionListener2(this))
    }

    companion object {
        @JvmStatic
        fun create(type: TripProductPageType? = null): CouponDetailFragment = TripProductFragmentFactory.newInstance(type)

        /** A tab chosen by the member: the page's name goes to the app's analytics. */
        @JvmStatic
        fun onTabTextSelected(fragment: CouponDetailFragment, text: String) {
            Analytics.getInstance().logEvent(text)
        }
    }
}
