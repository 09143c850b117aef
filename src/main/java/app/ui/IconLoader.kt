package app.ui

import android.widget.ImageView

/** Shows a drawable resource in an image view, faded in when [animate] is set. */
object IconLoader {
    @JvmStatic
    fun loadIcon(resId: Int, view: ImageView, animate: Boolean) {
        view.setImageResource(resId)
        if (animate) {
            view.alpha = 0f
            view.animate().alpha(1f).start()
        }
    }
}
