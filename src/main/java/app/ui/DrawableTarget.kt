/*
 * Feeds Glide load results into BrandActivity.showPlaceholder for the held activity: the loaded
 * drawable when ready, the placeholder when the load is cleared, and the error drawable on
 * failure.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class DrawableTarget(private val holder: BrandActivity) :
    CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        BrandActivity.showPlaceholder(holder, resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // The placeholder may be null and is passed on unchanged.
        BrandActivity.showPlaceholder(holder, placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        BrandActivity.showPlaceholder(holder, errorDrawable)
    }
}
