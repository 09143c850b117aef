/*
 * Each draw fetches the drawable through getCachedDrawable, which reloads it with getDrawable
 * whenever the weak reference is absent or cleared. The drawable is then drawn shifted so it sits
 * midway between the line's top and bottom.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

/**
 * Image span that keeps its drawable in a weak cache and draws it vertically centered
 * between the line's top and bottom.
 */
class WeakDrawableSpan(context: Context, resId: Int) : ImageSpan(context, resId) {

    private var cachedDrawableRef: WeakReference<Drawable>? = null

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Without a drawable the span draws nothing.
        val drawable = getCachedDrawable() ?: return
        // save and restore undo the translation, so later drawing keeps the original origin.
        canvas.save()
        // Example: top 0, bottom 40, drawable height 20 gives 20 - 10 = 10, so the drawable starts
        // 10 pixels below the top.
        val transY: Int = (bottom - top) / 2 - drawable.bounds.height() / 2
        canvas.translate(x, (top + transY).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    private fun getCachedDrawable(): Drawable? {
        var drawable = cachedDrawableRef?.get()
        if (drawable == null) {
            drawable = getDrawable()
            cachedDrawableRef = WeakReference(drawable)
        }
        return drawable
    }
}
