/*
 * Caps animated GIFs loaded through Glide at a single play by setting their loop count once the
 * resource is ready. Failures and non-GIF drawables pass through untouched.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 載入完成時限制 GIF 只播放一次。
 */
internal class GifLoopListener2 : RequestListener<Drawable> {
    /**
     * Returning false leaves failure handling, such as error placeholders, to Glide.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning false afterwards still lets Glide set the drawable on its target.
        if (resource is GifDrawable) {
            resource.setLoopCount(1)
        }
        return false
    }
}
