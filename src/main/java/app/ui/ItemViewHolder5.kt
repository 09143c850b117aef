/*
 * Holds one pager slot's position, view and item, and binds them through CouponPagerAdapter2.
 * createView and loadItem can be called in either order, because binding happens only once both
 * the view and the item are set.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

internal class ItemViewHolder5<T> {

    private val adapter: CouponPagerAdapter2<T>
    var position: Int = 0
    var view: View? = null
    var item: T? = null

    constructor(adapter: CouponPagerAdapter2<T>) {
        this.adapter = adapter
    }

    fun createView(group: ViewGroup): View {
        val created = adapter.createView(group)
        view = created
        refreshView()
        return created
    }

    fun loadItem() {
        // The position must be set before this call and must be a valid index into the adapter's
        // items list.
        item = CouponPagerAdapter2.getItemsOf(adapter).get(position)
        refreshView()
    }

    /**
     * If either the view or the item is still null, nothing is bound.
     */
    private fun refreshView() {
        val view = this.view
        if (view != null) {
            val item = this.item
            if (item != null) {
                adapter.bindItem(view, item, position)
            }
        }
    }

}
