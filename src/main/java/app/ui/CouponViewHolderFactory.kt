package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object CouponViewHolderFactoryFactory {

    fun create(parent: ViewGroup): ImageTextViewHolder2 {
        return ImageTextViewHolder2(
            inflateAndAttachThird(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}

object CouponViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, listener: CouponListener): CouponViewHolder {
        return CouponViewHolder(
            CouponBindingInflater.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    fun createViewHolder(parent: ViewGroup): CouponViewHolder{
        val binding = inflateAttached(LayoutInflater.from(parent.context),parent,false)
        return CouponViewHolder(binding)
    }
}
