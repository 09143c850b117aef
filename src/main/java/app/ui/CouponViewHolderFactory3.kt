/*
 * Creates ExpiredPointViewHolder instances by inflating their binding against the parent without
 * attaching it. The public constructor only forwards to the private no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

import android.view.LayoutInflater
import android.view.ViewGroup

class CouponViewHolderFactory3 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()


    fun create(parent: ViewGroup): ExpiredPointViewHolder {
        val holderCompanion = ExpiredPointViewHolder
        // attachToRoot is false because RecyclerView adds holder views to the parent itself.
        return ExpiredPointViewHolder(
            ViewBindingHelper4.inflateSecured(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
