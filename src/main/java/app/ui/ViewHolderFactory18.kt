package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory18 private constructor() {
    fun createViewHolder(parent: ViewGroup, isHighlight: Boolean, addSpaceBetweenLabelAndValue: Boolean): CountBadgeViewHolder {
        val view = ViewBinders2.inflateCountBadgeBinding(LayoutInflater
            .from(parent.context), parent, false)
        return CountBadgeViewHolder(view, isHighlight, addSpaceBetweenLabelAndValue)
    }
}
