/*
 * Row that loads HTML into a WebView once, when the holder is created, and backs the view and its
 * layout with the given drawable.
 */
package app.ui

import android.app.Activity
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

class WebPageViewHolder(
    binding: WebPageBinding,
    contentDrawableId: Int,
    htmlContent: String
) : RecyclerView.ViewHolder(binding.root) {

    companion object {}

    init {
        binding.run {
            val wv = webView
            val context = wv.context
            // The WebView's context must be an Activity, because any other context makes this cast
            // throw.
            StringResolver.loadContent(context as Activity, htmlContent, wv)
            wv.setBackgroundResource(contentDrawableId)
            wv.setBackgroundColor(Color.TRANSPARENT)
            contentLayout.setBackgroundResource(contentDrawableId)
        }
    }
}
