package app.ui

import android.view.View
import android.view.ViewGroup

internal class ItemViewHolder5 {

    private val adapter: CouponPagerAdapter2
    var position: Int = 0
    var view: View? = null
    var item: Any? = null

    constructor(adapter: CouponPagerAdapter2) {
        this.adapter = adapter
    }

    fun createView(group: ViewGroup): View? {
        view = adapter.createView(group)
        refreshView()
        return view
    }

    fun loadItem() {
        item = CouponPagerAdapter2.getItemsOf(adapter).get(position)
        refreshView()
    }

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
