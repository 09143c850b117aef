/*
 * Wraps an inflated binding's root view as a RecyclerView row holder; create builds one from a
 * ShapeImageBinding through the private constructor.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Simple ViewHolder that binds to the FrameBinding.
 */
class BindingViewHolder : RecyclerView.ViewHolder {
    private constructor(binding: ShapeImageBinding) : super(binding.root)

    constructor(binding: FrameBinding) : super(binding.root)

    companion object {
        // attachToRoot is false because RecyclerView attaches rows itself.
        fun create(parent: ViewGroup): BindingViewHolder =
            BindingViewHolder(BindingInflaters.inflateShapeImage(LayoutInflater.from(parent.context), parent, false))
    }
}
