/*
 * Creates a CouponViewHolder whose binding is inflated with the parent's context and the parent
 * itself.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object CouponViewHolderFactory {
    
    fun createViewHolder(parent: ViewGroup): CouponViewHolder{
        val binding = inflateAttached(LayoutInflater.from(parent.context),parent,false)
        return CouponViewHolder(binding)
    }
}
