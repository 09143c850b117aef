/*
 * Holds the views of one inflated product list page so callers reach them by field instead of
 * looking them up. inflate builds the whole tree, finds each view by its id once, and groups the
 * toolbar's and the sort bar's views into small holders. Callers then read these fields and attach
 * getRoot to their own container.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garvario.mymobione.R

/** The views of a product list page (layout product_list_page): toolbar, header, sort bar, list. */
class ProductListPageBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: ToolbarViews,
    val headerContainer: FrameLayout,
    val defaultState: SortBarViews,
    val statusText: TextView,
    val list: RecyclerView,
) : ViewBinding {

    /**
     * The toolbar's views are kept together here, and the sort bar's in SortBarViews below; both
     * hold only the references that inflate finds.
     */
    class ToolbarViews(val toolbar: Toolbar, val titleText: TextView, val searchButton: TextView)

    class SortBarViews(val root: LinearLayout, val sortText: TextView, val filterText: TextView)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ProductListPageBinding {
            // With no parent the root is not attached to anything, so the caller must place
            // getRoot itself.
            val root = inflater.inflate(R.layout.product_list_page, null, false) as LinearLayout
            // Each !! throws at once if an id is missing, and the last cast throws if that view is
            // not a RecyclerView, so a mismatched layout fails here rather than later.
            return ProductListPageBinding(
                root,
                ToolbarViews(
                    root.findViewById<Toolbar>(R.id.product_list_toolbar)!!,
                    root.findViewById<TextView>(R.id.product_list_title)!!,
                    root.findViewById<TextView>(R.id.product_list_search)!!,
                ),
                root.findViewById<FrameLayout>(R.id.product_list_header)!!,
                SortBarViews(
                    root.findViewById<LinearLayout>(R.id.product_list_sort_bar)!!,
                    root.findViewById<TextView>(R.id.product_list_sort)!!,
                    root.findViewById<TextView>(R.id.product_list_filter)!!,
                ),
                root.findViewById<TextView>(R.id.product_list_status)!!,
                root.findViewById<View>(R.id.product_list)!! as RecyclerView,
            )
        }
    }
}
