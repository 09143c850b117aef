/*
 * Creates an ActivityInfoViewHolder from a dialog layout inflated against a parent group.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory16 {

    companion object {
        /**
         * Passes false so the inflated view is not attached to group; isPopUp goes straight to the
         * holder.
         */
        fun createHolder(group: ViewGroup, isPopUp: Boolean): ActivityInfoViewHolder =
                ActivityInfoViewHolder(BindingInflater.inflateDialog(LayoutInflater.from(group.context), group, false), isPopUp)
    }
}
