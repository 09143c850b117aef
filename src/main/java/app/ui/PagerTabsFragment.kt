/*
 * Hosts a two-page tabbed pager of mission lists and keeps its view binding only between
 * onCreateView and onDestroyView. onViewCreated builds the adapter with both pages and their
 * titles, picks the start page from the arguments, links the tab strip to the pager, and attaches
 * page-change and tab-selection listeners that are handed this fragment.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.RandomSource3 as OffsetKey

class PagerTabsFragment : Fragment() {
    /**
     * Non-null only while the view exists; reading requireBinding outside that window throws a
     * NullPointerException from the !! in its getter.
     */
    private var binding: PagerBinding? = null
    private val requireBinding: PagerBinding
        get() {
            return this.binding!!
        }

    companion object {
        // decoded once when the class is loaded
        private val tag = (MaskKey.get() xor 0x2E35).toShort()
            .let { key -> (MaskKey.get() xor 0x274A).toShort().let { offset -> IntArray("".length).let { array -> var index = 0; val cursor = StringCursor(""); while (cursor.hasNext()) { val c = cursor.next(); CipherOperation.forIndex(c).let { op -> array[index] = op.unmask(op.mask(c) - (key + index) - offset) }; index++ }; String(array, 0, index) } } }

        /**
         * Lets outside code reach a fragment's binding, under the same rule that the view must
         * currently exist.
         */
        fun getBinding(_this: PagerTabsFragment): PagerBinding = _this.requireBinding

        fun newInstance(position: Int): PagerTabsFragment = FragmentFactory2.newFragment(position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = BindingFactory4.inflateGroup(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance may live on.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BroadcastListener.Companion.getInstance().openCouponList()
        val pager = requireBinding.pager
        // Titles are listed in the same order as the pages, so the first title labels the first
        // page.
        pager.adapter = TabPagerAdapter(getChildFragmentManager(), listOf(MissionListFragment.Companion.newFirstPage(), MissionListFragment.Companion.newSecondPage()), arrayOf(getString(0x7F120383), getString(OffsetKey.get() xor 0x48865A4D)))
        requireBinding.pager.addOnPageChangeListener(TabPageChangeListener(this))
        // start page comes from the arguments, 0 when there are none
        pager.setCurrentItem(getArguments()?.getInt((MaskKey.get() xor 0x2428).toShort().let { key -> (MaskKey.get() xor 0x42D8).toShort().let { step -> IntArray("".length).let { array -> var index = 0; val cursor = StringCursor(""); while (cursor.hasNext()) { val c = cursor.next(); CipherOperation.forIndex(c).let { op -> array[index] = op.unmask(op.mask(c) - (ShortLookup.values[index % ShortLookup.values.size].toInt() xor (index * step + key))) }; index++ }; String(array, 0, index) } } }) ?: 0, false)
        // Runs after the adapter is set, so the tabs can be built from the adapter's pages and
        // titles.
        requireBinding.tabs.setupWithViewPager(requireBinding.pager)
        requireBinding.tabs.addOnTabSelectedListener(MainTabListener(this))
    }
}
