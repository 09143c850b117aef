/*
 * Glide listener for GIF loads that can cap playback at one loop; both callbacks return false, so
 * Glide still delivers the result or failure to the target itself.
 */
package app.ui

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GifLoopListener(private val loopOnce: Boolean): RequestListener<GifDrawable>{
    override fun onResourceReady(
        drawable: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Play the animation a single time instead of looping forever
        if (loopOnce) {
            // The safe call skips this when Glide passes no drawable.
            drawable?.setLoopCount(1)
        }
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean = false

}
