/*
 * Shows the tree points history in a ViewPager2 whose pages come from the CouponAdapter held in
 * pages. onCreate wraps the inflated root, toolbar and pager in PagerBinding2, then wires the
 * toolbar, adapter and PagerScrollListener. It then observes the view model's pages and asks for
 * the first page, so that page's state, cached or loaded, reaches the adapter through the
 * observer.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R

/** The tree points history, a page a month (CouponAdapter's pages); a record opens its detail page. */
class TreePointsActivity : AppBaseActivity() {

    lateinit var binding: PagerBinding2

    private val viewModel: TreePointsViewModel by lazy {
        ViewModelProvider(this)[TreePointsViewModel::class.java]
    }

    private val pages = CouponAdapter(PointHistoryListener(this))

    fun viewModelOf(): TreePointsViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_tree_points, null) as LinearLayout
        binding = PagerBinding2(root, root.findViewById<Toolbar>(R.id.tree_points_toolbar), root.findViewById<ViewPager2>(R.id.tree_points_pager))
        setContentView(binding.root)
        setToolbar(binding.toolbar, R.string.nav_bar_title_points_record, ToolbarStyle.V2)
        binding.pager.adapter = pages
        binding.pager.registerOnPageChangeCallback(PagerScrollListener(this))
        // A null from consume() leaves the adapter untouched; otherwise the pair's index picks the
        // page that the state is set on.
        viewModel.pages.observe(this) { page -> page.consume()?.let { (index, state) -> pages.setItem(index, state) } }
        // Asks for page 0 without a forced refresh, so a cached state is posted again at once
        // instead of sending a new request.
        viewModel.itemCache(0, false)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, TreePointsActivity::class.java)
    }
}
