/*
 * A RecyclerView holder whose item view is the root of a LinearRootBinding3.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class CouponViewHolder8(binding: LinearRootBinding3) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {}
}
