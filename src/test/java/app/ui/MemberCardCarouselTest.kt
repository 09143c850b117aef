package app.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member card carousel: each card sits in a reflection frame, mirrored (a software layer) only when the carousel is circular. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MemberCardCarouselTest {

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
        val carousel = FastLotteryActivity(activity)
        val cards = Cards()

        val plain = cards.getView(0, null, carousel) as ReflectionView
        assertEquals("card 0", (plain.getChildAt(0) as TextView).text.toString())
        assertEquals(View.LAYER_TYPE_NONE, plain.layerType)

        carousel.isCircular = true
        val mirrored = cards.getView(1, plain, carousel) as ReflectionView
        assertEquals(1, mirrored.childCount)
        assertEquals("card 1", (mirrored.getChildAt(0) as TextView).text.toString())
        assertEquals(View.LAYER_TYPE_SOFTWARE, mirrored.layerType)
    }
}
