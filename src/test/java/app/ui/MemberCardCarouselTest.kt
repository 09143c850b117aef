/*
 * Exercises how a GroupedListAdapter wraps each child view in a ReflectionView and how that frame
 * draws. The first test drives getView with a FastLotteryActivity as parent. It flips the parent's
 * isCircular flag between calls and hands the first frame back as convertView. The second test
 * renders a lone frame with native graphics into a bitmap and samples a single pixel of its
 * reflection.
 */
package app.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The member card carousel: each card sits in a reflection frame, mirrored (a software layer) only when the carousel is circular. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MemberCardCarouselTest {

    /**
     * Two fixed cards; createChildView builds only the inner TextView, and the frame around it
     * comes from the adapter's getView.
     */
    private class Cards : GroupedListAdapter() {
        override fun createChildView(position: Int, convertView: View?, parent: ViewGroup): View =
            TextView(parent.context).apply { text = "card $position"; layoutParams = GalleryLayoutParams(200, 120) }

        override fun getCount() = 2
        override fun getItem(position: Int) = position
        override fun getItemId(position: Int) = position.toLong()
    }

    @Test
    fun eachCardIsFramedAndMirroredOnlyInACircularCarousel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The carousel serves as the parent view, and flipping its isCircular flag is what changes
        // the frame's layer type between the two getView calls.
        val carousel = FastLotteryActivity(activity)
        val cards = Cards()

        val plain = cards.getView(0, null, carousel) as ReflectionView
        assertEquals("card 0", (plain.getChildAt(0) as TextView).text.toString())
        assertEquals(View.LAYER_TYPE_NONE, plain.layerType)

        carousel.isCircular = true
        // The first frame is passed back as convertView; the result still holds a single child,
        // now card 1, so the old child is replaced rather than joined.
        val mirrored = cards.getView(1, plain, carousel) as ReflectionView
        assertEquals(1, mirrored.childCount)
        assertEquals("card 1", (mirrored.getChildAt(0) as TextView).text.toString())
        assertEquals(View.LAYER_TYPE_SOFTWARE, mirrored.layerType)
    }

    /** A small reflection (a quarter of the frame) fades from its own first row, not from a quarter of the way down the frame, and mirrors the card: it begins with the card's bottom edge. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSmallReflectionFadesFromItsTopRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = object : View(activity) {
            override fun onDraw(canvas: Canvas) {
                // A red card with a 5-pixel blue strip along its bottom, so the reflection's first
                // row shows which edge of the card it mirrors.
                canvas.drawColor(Color.RED)
                canvas.drawRect(0f, height - 5f, width.toFloat(), height.toFloat(), Paint().apply { color = Color.BLUE })
            }
        }
        // With a fade fraction of 0.25 on a 100-pixel frame, the reflection covers the bottom
        // quarter, starting at row 75.
        val frame = ReflectionView(activity).apply { setLayerEnabled(true); setFadeFraction(0.25f); addView(card) }
        val size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        frame.measure(size, size)
        frame.layout(0, 0, frame.measuredWidth, frame.measuredHeight)
        val picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        frame.draw(Canvas(picture))

        // Row 75 is the reflection's top row; its alpha is expected within 4 of 0x70, the fade's
        // starting strength rather than a value reached partway through.
        val firstRow = picture.getPixel(10, 75)
        assertEquals(0x70.toFloat(), Color.alpha(firstRow).toFloat(), 4f)
        // Forcing the alpha byte to 0xff leaves only the colour channels, which must be pure blue:
        // the mirrored bottom strip, not the red body.
        assertEquals(Color.BLUE, firstRow or (0xff shl 24))
    }
}
